/*
 * Holds a page number and a page size. The no-argument constructor leaves them at 0 and null,
 * while the two-argument constructor sets both at once. The setters allow later changes, such as
 * moving to the next page.
 */
package cn.tellerex.driver.postBean;

public class PayDetailPostBean {
    private int currentPage;
    private String pageSize;

    public PayDetailPostBean() {
    }

    public PayDetailPostBean(int currentPage, String pageSize) {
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
}
