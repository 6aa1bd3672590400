/*
 * Holds the parsed list and the total count. The list is null, not empty, when the reply has none,
 * and totalCount then reads as 0.
 */
package cn.tellerex.driver.bean;

import java.util.List;

/**
 * One page of the user's complaint and feedback records.
 */
public class BalanceListBean {

    private List<ListEntity> list;
    private int totalCount;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static, so a JSON parser can create entries without an instance of the outer class.
     */
    public static class ListEntity {

        /**
         * Every entry field, id and createTime included, is text, so no number or date parsing
         * happens here; callers show or convert the values themselves.
         */
        private String id;
        private String content;
        private String createTime;
        private String feedbackType;
        private String statusDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }
    }
}
