/*
 * Holds paging values, an oilCardId, and a year and month for a paged query. The int fields
 * currentPage, year and month read 0 until set, so a reader of an unset bean gets 0 rather than a
 * missing value. The setters store any int, so a month such as 13 is kept as given.
 */
package cn.tellerex.driver.postBean;

public class GasOrderPostBean {
    private int currentPage;
    private String pageSize;
    private String oilCardId;
    private int year;
    private int month;

    public GasOrderPostBean() {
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

    public String getOilCardId() {
        return oilCardId;
    }

    public void setOilCardId(String oilCardId) {
        this.oilCardId = oilCardId;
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
