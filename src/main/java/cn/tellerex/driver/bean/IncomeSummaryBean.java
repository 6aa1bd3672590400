/*
 * Holds four count values as text and substitutes "0" on read when a value is missing. Each getter
 * checks its field with TextUtils.isEmpty, which is true for both null and "", so none of the four
 * getters returns null. The setters store the raw value, null included.
 */
package cn.tellerex.driver.bean;

import android.text.TextUtils;

public class IncomeSummaryBean {

    private String totalCount;
    private String registeredCount;
    private String authenticateCount;
    private String firstOrderCount;

    /**
     * For example, after setTotalCount(null) or setTotalCount("") this returns "0", while after
     * setTotalCount("12") it returns "12". A blank string such as " " is not empty, so it is
     * returned as is.
     */
    public String getTotalCount() {
        if (TextUtils.isEmpty(totalCount)) {
            return "0";
        }
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getRegisteredCount() {
        if (TextUtils.isEmpty(registeredCount)) {
            return "0";
        }
        return registeredCount;
    }

    public void setRegisteredCount(String registeredCount) {
        this.registeredCount = registeredCount;
    }

    public String getAuthenticateCount() {
        if (TextUtils.isEmpty(authenticateCount)) {
            return "0";
        }
        return authenticateCount;
    }

    public void setAuthenticateCount(String authenticateCount) {
        this.authenticateCount = authenticateCount;
    }

    public String getFirstOrderCount() {
        if (TextUtils.isEmpty(firstOrderCount)) {
            return "0";
        }
        return firstOrderCount;
    }

    public void setFirstOrderCount(String firstOrderCount) {
        this.firstOrderCount = firstOrderCount;
    }
}
