/*
 * Holds one station id, set through setStationId after the no-arg constructor.
 */
package cn.tellerex.driver.postBean;

public class CollectGasPostBean {
    private String stationId;

    public CollectGasPostBean() {
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }
}
