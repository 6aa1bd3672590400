/*
 * Paging request holder with no checks on its values.
 */
package cn.tellerex.driver.bean;

/**
 * Request of one page of transport enterprise withdrawal records.
 */
public class DepositRecordPostBean {

    /**
     * Defaults to 0 until setCurrentPage runs; nothing here limits it to positive values.
     */
    private int currentPage;
    private String pageSize;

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
