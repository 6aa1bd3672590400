/*
 * Carries a single stationId, set once by the constructor and only readable afterwards.
 */
package cn.tellerex.driver.postBean;

public class GasDetailPostBean {
    private String stationId;

    public GasDetailPostBean(String stationId) {
        this.stationId = stationId;
    }

    public String getStationId() {
        return stationId;
    }
}
