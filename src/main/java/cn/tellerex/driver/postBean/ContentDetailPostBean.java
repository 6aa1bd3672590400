/*
 * Content lookup bean with an id, a category code and an alias, all Strings that can be set after
 * construction.
 */
package cn.tellerex.driver.postBean;

public class ContentDetailPostBean {
    private String id;
    private String categoryCode;
    private String alias;

    public ContentDetailPostBean() {
    }

    /**
     * Sets the category code and alias but leaves id null, so only setId adds it.
     */
    public ContentDetailPostBean(String categoryCode, String alias) {
        this.categoryCode = categoryCode;
        this.alias = alias;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
