/*
 * Holds one page of notification entries with numeric counters and a list of ListBean items.
 * totalCount and currentCount are doubles, so a count of 20 reads back as 20.0 and needs an (int)
 * cast for indexing or paging; the cast truncates, so 19.9 becomes 19. ListBean is a static nested
 * class, so entries can be built on their own with new MessageDataBean.ListBean(). Counters and
 * list are independent of each other, and the list is null until set.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class MessageDataBean {

    private double totalCount;
    private double currentCount;
    private List<ListBean> list;

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public double getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(double currentCount) {
        this.currentCount = currentCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class: it has no hidden reference to an outer MessageDataBean.
     */
    public static class ListBean {
        /**
         * id : 501666178926534656
         * title : 恭喜您完成实名认证
         * content : 恭喜您完成实名认证，快去抢单吧！
         * status : 2
         * time : 1502083520000
         * action : ToGoods
         */

        private String id;
        private String title;
        private String content;
        /**
         * The only int in the entry, reading 0 when unset; the meanings of its values are not
         * defined in this class.
         */
        private int status;
        /**
         * Kept as text, whereas MessageBean stores its time as a long. The sample shows a 13-digit
         * number, so numeric use needs Long.parseLong, which throws on null.
         */
        private String time;
        /**
         * Free-text action name stored as supplied; this class maps it to no behaviour.
         */
        private String action;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

    }
}
