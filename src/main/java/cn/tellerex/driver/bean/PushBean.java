package cn.tellerex.driver.bean;

/**
 * A push message or advert action: type and url choose the target, params is JSON text for it.
 */
public class PushBean {

    private String id;
    private String type;
    private String url;
    private String params;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
