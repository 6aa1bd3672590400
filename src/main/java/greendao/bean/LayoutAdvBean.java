package greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One advert of a layout position (banner), cached by LayoutAdvBizImpl. action is the JSON handed to
 * PushUtil when the advert is clicked. dbId is the local row key and is null until the bean is stored.
 */
@Entity
public class LayoutAdvBean {
    @Id(autoincrement = true)
    private Long dbId;
    private String imageUrl;
    private String action;

    public LayoutAdvBean(Long dbId, String imageUrl, String action) {
        this.dbId = dbId;
        this.imageUrl = imageUrl;
        this.action = action;
    }

    public LayoutAdvBean() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
