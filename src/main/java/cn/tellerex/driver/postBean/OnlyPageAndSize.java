/*
 * Holds paging values plus optional status, year and month fields. The two-argument constructor
 * sets only currentPage and pageSize. It leaves status null and year and month at 0, and a reader
 * cannot tell those zeros from a deliberate 0. The setters let one object be reused, for example
 * by calling setCurrentPage(2) to ask for the next page.
 */
package cn.tellerex.driver.postBean;

public class OnlyPageAndSize {
    private int currentPage;
    private String pageSize;
    private String status;
    private int year;
    private int month;

    public OnlyPageAndSize() {
    }

    public OnlyPageAndSize(int currentPage, String pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
