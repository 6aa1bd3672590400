/*
 * Paged filter bean built empty and filled through setters; fastjson writes it out through the
 * getters.
 */
package cn.tellerex.driver.postBean;

public class AskEarningsBean {
    /**
     * Page number and size are Strings here, while BillListBean keeps currentPage as an int.
     */
    private String currentPage;
    private String pageSize;
    /**
     * The mobile, name and task-status filters are independent Strings, each null until its setter
     * runs.
     */
    private String invitedUserMobile;
    private String invitedUserName;
    private String invitedUserTaskStatus;
    /**
     * An int, so it is sent as 0 when never set, whereas unset String filters stay null.
     */
    private int invitedUserType;

    public AskEarningsBean() {
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getInvitedUserMobile() {
        return invitedUserMobile;
    }

    public void setInvitedUserMobile(String invitedUserMobile) {
        this.invitedUserMobile = invitedUserMobile;
    }

    public String getInvitedUserName() {
        return invitedUserName;
    }

    public void setInvitedUserName(String invitedUserName) {
        this.invitedUserName = invitedUserName;
    }

    public String getInvitedUserTaskStatus() {
        return invitedUserTaskStatus;
    }

    public void setInvitedUserTaskStatus(String invitedUserTaskStatus) {
        this.invitedUserTaskStatus = invitedUserTaskStatus;
    }

    public int getInvitedUserType() {
        return invitedUserType;
    }

    public void setInvitedUserType(int invitedUserType) {
        this.invitedUserType = invitedUserType;
    }
}
