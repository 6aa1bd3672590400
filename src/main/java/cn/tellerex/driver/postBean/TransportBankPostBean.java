/*
 * Holds one transportId, set through its setter. No constructor is declared, so Java supplies the
 * default one.
 */
package cn.tellerex.driver.postBean;

public class TransportBankPostBean {

    private String transportId;

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }
}
