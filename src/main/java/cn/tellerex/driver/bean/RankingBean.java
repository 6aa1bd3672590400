/*
 * Holds a list of ranking rows, each with a name, head image URL, check-in time and days count,
 * all as Strings and null until set.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class RankingBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a row can be built without a RankingBean. days is text, so "10" sorts
     * before "9" unless it is parsed to a number first.
     */
    public static class ListBean {
        private String name;
        private String headImageUrl;
        private String checkInTime;
        private String days;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }
}
