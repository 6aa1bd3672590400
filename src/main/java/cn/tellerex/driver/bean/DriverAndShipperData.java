/*
 * Holds a list of invited-user entries, each with a name, a mobile number and a task status as
 * strings, plus a count held apart from the list.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class DriverAndShipperData {

    private List<ListBean> list;
    /**
     * Set independently of list, so it can differ from list.size(); it defaults to 0.
     */
    private int totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static class ListBean {
        private String invitedUserName;
        private String invitedUserMobile;
        /**
         * Status is kept as text with no set of allowed values checked here.
         */
        private String invitedUserTaskStatus;

        public String getInvitedUserName() {
            return invitedUserName;
        }

        public void setInvitedUserName(String invitedUserName) {
            this.invitedUserName = invitedUserName;
        }

        public String getInvitedUserMobile() {
            return invitedUserMobile;
        }

        public void setInvitedUserMobile(String invitedUserMobile) {
            this.invitedUserMobile = invitedUserMobile;
        }

        public String getInvitedUserTaskStatus() {
            return invitedUserTaskStatus;
        }

        public void setInvitedUserTaskStatus(String invitedUserTaskStatus) {
            this.invitedUserTaskStatus = invitedUserTaskStatus;
        }
    }
}
