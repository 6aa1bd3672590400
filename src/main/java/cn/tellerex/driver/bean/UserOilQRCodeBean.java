/*
 * Holds a QR code String and a refresh interval; both are only stored and returned.
 */
package cn.tellerex.driver.bean;

public class UserOilQRCodeBean {

    private String qrCode;
    /**
     * Seconds until the code is refreshed.
     */
    private long refreshTimes;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * A long, read as 0 when never set.
     */
    public long getRefreshTimes() {
        return refreshTimes;
    }

    public void setRefreshTimes(long refreshTimes) {
        this.refreshTimes = refreshTimes;
    }
}
