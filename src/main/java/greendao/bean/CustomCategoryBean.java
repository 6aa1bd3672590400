/*
 * Holds one cached category as a greenDAO entity that can also be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must treat the fields in
 * one order (dbId, code, name, icon) because a parcel carries only values and no field names.
 * CREATOR is the hook the platform calls to rebuild the bean from that stream.
 */
package greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A content category of the service centre, cached by CustomCategoryBizImpl. dbId is the local row
 * key and is null until the bean is stored.
 */
@Entity
public class CustomCategoryBean implements Parcelable {
    /**
     * A nullable Long rather than a long, so a bean not yet stored can carry no key and the
     * database assigns one when it is inserted.
     */
    @Id(autoincrement = true)
    private Long dbId;
    private String code;
    private String name;
    private String icon;

    /**
     * Leaves dbId and icon null, so the stored cache gives the bean a fresh key when it is
     * inserted.
     */
    public CustomCategoryBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public CustomCategoryBean(Long dbId, String code, String name, String icon) {
        this.dbId = dbId;
        this.code = code;
        this.name = name;
        this.icon = icon;
    }

    public CustomCategoryBean() {
    }

    protected CustomCategoryBean(Parcel in) {
        // readValue pairs with writeValue in writeToParcel and restores the null written for an
        // unsaved bean.
        dbId = (Long) in.readValue(Long.class.getClassLoader());
        code = in.readString();
        name = in.readString();
        icon = in.readString();
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dbId);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(icon);
    }

    public static final Creator<CustomCategoryBean> CREATOR = new Creator<CustomCategoryBean>() {
        @Override
        public CustomCategoryBean createFromParcel(Parcel source) {
            return new CustomCategoryBean(source);
        }

        @Override
        public CustomCategoryBean[] newArray(int size) {
            return new CustomCategoryBean[size];
        }
    };
}
