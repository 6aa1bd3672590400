/*
 * Carries the three values of a paged change-log request: which transport enterprise, which page
 * and how many entries per page.
 */
package cn.tellerex.driver.bean;

/**
 * Request of one page of a transport enterprise's change log.
 */
public class TransportPostBean {

    private String transportId;
    /**
     * An int, so an unset page reads as 0; pageSize below is kept as a String instead.
     */
    private int currentPage;
    private String pageSize;

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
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
}
