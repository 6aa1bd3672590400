/*
 * Holds paging values plus a messageTypeCode for a paged query. currentPage defaults to 0 and the
 * two String fields to null. The setters store values without checking them.
 */
package cn.tellerex.driver.postBean;

public class MessageNotifyPostBean {
    private int currentPage;
    private String pageSize;
    private String messageTypeCode;

    public MessageNotifyPostBean() {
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

    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }
}
