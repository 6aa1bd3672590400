/*
 * Holds a name, an icon and a description as plain Strings, with one getter and one setter each
 * and no other logic.
 */
package cn.tellerex.driver.bean;

public class UpCreditBean {

    private String name;
    private String icon;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
