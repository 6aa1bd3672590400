package greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One menu entry of the user centre, cached by LayoutBizImpl. icon and cornor are image URLs (cornor
 * is the corner badge); action is the JSON handed to PushUtil. dbId is the local row key and is null
 * until the bean is stored.
 */
@Entity
public class LayoutBean {
    @Id(autoincrement = true)
    private Long dbId;
    private String title;
    private String icon;
    private String cornor;
    private String action;

    public LayoutBean(Long dbId, String title, String icon, String cornor, String action) {
        this.dbId = dbId;
        this.title = title;
        this.icon = icon;
        this.cornor = cornor;
        this.action = action;
    }

    public LayoutBean() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCornor() {
        return cornor;
    }

    public void setCornor(String cornor) {
        this.cornor = cornor;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
