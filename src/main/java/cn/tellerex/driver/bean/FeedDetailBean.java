/*
 * Holds one feedback record: its content, type, remark, a status code with a separate description,
 * two timestamps as strings, and a list of image URLs.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class FeedDetailBean {

    private String content;
    /**
     * Timestamps are plain text; no parsing or format check happens here.
     */
    private String createTime;
    private String updateTime;
    private String feedbackType;
    private String remark;
    /**
     * Status and statusDesc are set separately, so nothing here keeps the description in step with
     * the code.
     */
    private String status;
    private String statusDesc;
    /**
     * Null until setImageUrlList runs, so an unset record yields null rather than an empty list.
     */
    private List<String> imageUrlList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
