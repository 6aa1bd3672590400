/*
 * Body of UniversalApiService.bindDeviceToken, holding the device token passed to the constructor.
 */
package cn.tellerex.driver.postBean;

public class DeviceTokenBean {
    private String deviceToken;

    public DeviceTokenBean(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
