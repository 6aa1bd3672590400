package cn.tellerex.driver.net;

import cn.tellerex.driver.application.Constant;

/**
 * The servers the api services talk to.
 */
public enum UrlEnum {
    URL(Constant.ALYTURL);

    private final String url;

    UrlEnum(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
