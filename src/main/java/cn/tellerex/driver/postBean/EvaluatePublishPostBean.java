/*
 * Holds a page number and a page size for a paged request. The page is an int that starts at 0,
 * while the size is a String that stays null until setPageSize runs.
 */
package cn.tellerex.driver.postBean;

public class EvaluatePublishPostBean {
    private int currentPage;
    private String pageSize;

    public EvaluatePublishPostBean() {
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
