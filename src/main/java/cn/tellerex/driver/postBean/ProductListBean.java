/*
 * Holds a page number, a page size and a categoryId, all set by the constructor with no setters.
 * Each new page therefore needs a new object.
 */
package cn.tellerex.driver.postBean;

public class ProductListBean {
    private int currentPage;
    private String pageSize;
    private String categoryId;

    public ProductListBean(int currentPage, String pageSize, String categoryId) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
