/*
 * Paged bill-list filter filled through setters; page, year and month are ints, and the other
 * fields are Strings.
 */
package cn.tellerex.driver.postBean;

public class BillListBean {
    /**
     * Stays 0 until setCurrentPage runs, since it is an int.
     */
    private int currentPage;
    private String pageSize;
    /**
     * changeType and realAccountId stay null until set.
     */
    private String changeType;
    private String realAccountId;
    /**
     * Year and month are plain ints with no range check; if never set, both go out as 0.
     */
    private int year;
    private int month;

    public BillListBean() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getRealAccountId() {
        return realAccountId;
    }

    public void setRealAccountId(String realAccountId) {
        this.realAccountId = realAccountId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
