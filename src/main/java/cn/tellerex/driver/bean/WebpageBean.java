/*
 * Holds settings for showing a web page: whether login and authorization are needed, whether a
 * title bar shows, and the title text. The three flags default to false and the title to null when
 * never set.
 */
package cn.tellerex.driver.bean;

public class WebpageBean {

    /**
     * needLogin : true
     * needAuth : true
     * showTitleBar : true
     * title : h5title
     */

    private boolean needLogin;
    private boolean needAuth;
    private boolean showTitleBar;
    private String title;

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
