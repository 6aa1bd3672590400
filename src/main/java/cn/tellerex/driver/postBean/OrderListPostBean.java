/*
 * Holds paging values and an int mainStatus. Both int fields default to 0, so an unset mainStatus
 * reads as 0 rather than absent. pageSize is a String and defaults to null.
 */
package cn.tellerex.driver.postBean;

public class OrderListPostBean {
    private int currentPage;
    private String pageSize;
    private int mainStatus;

    public OrderListPostBean() {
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

    public int getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }
}
