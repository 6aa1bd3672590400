/*
 * Holds an invite code, link and description, plus two nested InviteData records that each carry
 * score and credit text. Only getInviteCode normalises its value, turning null or "" into "", so
 * it never returns null; every other getter returns whatever was stored, null included. The
 * three-argument constructor fills the code, link and description but leaves both InviteData
 * references null until their setters run.
 */
package cn.tellerex.driver.bean;

import android.text.TextUtils;

public class InviteCodeBean {

    private String inviteCode;
    private String inviteUrl;
    private String inviteDescription;
    /**
     * Holds one InviteData per side, shipper and driver; either one is null when absent, so
     * callers must check it before calling getScore or getCredit.
     */
    private InviteData shipperInviteData;
    private InviteData driverInviteData;

    public InviteData getShipperInviteData() {
        return shipperInviteData;
    }

    public void setShipperInviteData(InviteData shipperInviteData) {
        this.shipperInviteData = shipperInviteData;
    }

    public InviteData getDriverInviteData() {
        return driverInviteData;
    }

    public void setDriverInviteData(InviteData driverInviteData) {
        this.driverInviteData = driverInviteData;
    }

    /**
     * Non-static inner class: a new InviteData needs an enclosing InviteCodeBean, as in bean.new
     * InviteData().
     */
    public class InviteData {
        private String score;
        private String credit;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }
    }

    /**
     * Leaves every field null. It has to be written out because declaring the three-argument
     * constructor removes Java's implicit no-argument one.
     */
    public InviteCodeBean() {
    }

    public InviteCodeBean(String inviteCode, String inviteUrl, String inviteDescription) {
        this.inviteCode = inviteCode;
        this.inviteUrl = inviteUrl;
        this.inviteDescription = inviteDescription;
    }

    public String getInviteDescription() {
        return inviteDescription;
    }

    public void setInviteDescription(String inviteDescription) {
        this.inviteDescription = inviteDescription;
    }

    /**
     * Returns "" for both null and empty input, so the result can be concatenated or measured with
     * length() without a null check.
     */
    public String getInviteCode() {
        if (TextUtils.isEmpty(inviteCode)) {
            return "";
        }
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
