/*
 * Paged content query: an int page number, a String page size and a category code, filled through
 * setters.
 */
package cn.tellerex.driver.postBean;

public class ContentPostBean {
    /**
     * Stays 0 until setCurrentPage runs.
     */
    private int currentPage;
    /**
     * Page size is text, unlike the int page number.
     */
    private String pageSize;
    private String categoryCode;

    public ContentPostBean() {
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

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
