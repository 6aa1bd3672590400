/*
 * Holds paging values plus category, feedbackType and status strings. Unlike the page holders that
 * use a String size, pageSize here is an int, so it defaults to 0 rather than null. currentPage is
 * also an int that starts at 0.
 */
package cn.tellerex.driver.postBean;

public class TSZXLogPostBean {
    private int currentPage;
    private int pageSize;
    private String category;
    private String feedbackType;
    private String status;

    public TSZXLogPostBean() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
