/*
 * Carries one entry through Intents and Bundles by writing its five string fields to a Parcel and
 * reading them back in the same order. The no-argument constructor serves JSON parsing, and the
 * Parcel constructor serves CREATOR.
 */
package cn.tellerex.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a server configuration list (reasons, bank names, deposit types...).
 */
public class ConfigDataBean implements Parcelable {

    private String code;
    private String name;
    private String value;
    private String description;
    private String logoUrl;

    /**
     * A public no-argument constructor lets a JSON parser create the bean before filling it
     * through the setters.
     */
    public ConfigDataBean() {
    }

    /**
     * Reads in the order writeToParcel writes: code, name, value, description, logoUrl. A new
     * field must go at the same place in both methods, or values shift into the wrong fields.
     */
    protected ConfigDataBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        value = in.readString();
        description = in.readString();
        logoUrl = in.readString();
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(description);
        dest.writeString(logoUrl);
    }

    /**
     * Android finds this through the exact name CREATOR, so it must stay public static final;
     * newArray supports arrays of the bean.
     */
    public static final Creator<ConfigDataBean> CREATOR = new Creator<ConfigDataBean>() {
        @Override
        public ConfigDataBean createFromParcel(Parcel source) {
            return new ConfigDataBean(source);
        }

        @Override
        public ConfigDataBean[] newArray(int size) {
            return new ConfigDataBean[size];
        }
    };
}
