/*
 * Plain holder of a page title and its body, with no checks; both fields stay null until set.
 */
package cn.tellerex.driver.bean;

/**
 * A content page; detail is HTML.
 */
public class ContentDetailBean {

    private String title;
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
