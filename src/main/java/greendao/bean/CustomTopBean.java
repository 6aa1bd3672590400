/*
 * Holds one cached top article as a greenDAO entity that can also travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order (dbId, id, title, categoryCode, categoryName), since the parcel holds only values. A field
 * added to one must be added to the other at the same place. categoryName is stored beside
 * categoryCode, so a cached article carries its category's name with it.
 */
package greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A top article of the service centre, cached per category code (see CustomTopBizImpl). id is the
 * server's article id; dbId is the local row key and is null until the bean is stored.
 */
@Entity
public class CustomTopBean implements Parcelable {
    @Id(autoincrement = true)
    private Long dbId;
    /**
     * The server's id is a String and is separate from dbId. Only dbId is the key, so two local
     * rows may hold the same id.
     */
    private String id;
    private String title;
    private String categoryCode;
    private String categoryName;

    public CustomTopBean(Long dbId, String id, String title, String categoryCode, String categoryName) {
        this.dbId = dbId;
        this.id = id;
        this.title = title;
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
    }

    public CustomTopBean() {
    }

    protected CustomTopBean(Parcel in) {
        // writeValue and readValue keep a null dbId null across the parcel, which a primitive long
        // read and write could not.
        dbId = (Long) in.readValue(Long.class.getClassLoader());
        id = in.readString();
        title = in.readString();
        categoryCode = in.readString();
        categoryName = in.readString();
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dbId);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
    }

    public static final Creator<CustomTopBean> CREATOR = new Creator<CustomTopBean>() {
        @Override
        public CustomTopBean createFromParcel(Parcel source) {
            return new CustomTopBean(source);
        }

        @Override
        public CustomTopBean[] newArray(int size) {
            return new CustomTopBean[size];
        }
    };
}
