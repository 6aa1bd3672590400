package cn.tellerex.driver.bean;

/**
 * Body of Share/WaybillInfo: the id of the listing to share (ShareUtils).
 */
public class ShareWaybillInfoPostBean {
    private String id;

    public ShareWaybillInfoPostBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
