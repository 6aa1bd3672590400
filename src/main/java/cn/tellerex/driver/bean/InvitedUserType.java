/*
 * A selectable entry: a type id and display name paired with a checked flag. The no-argument
 * constructor leaves the strings null and the flag false, and the three-argument form sets all
 * three at once.
 */
package cn.tellerex.driver.bean;

public class InvitedUserType {
    private String typeId;
    private String typeName;
    private boolean checked;

    public InvitedUserType() {
    }

    public InvitedUserType(String typeId, String typeName, boolean checked) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.checked = checked;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only stores the flag on this instance. It does not clear the flag on other instances, so any
     * single-choice behaviour has to be enforced by the caller.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
