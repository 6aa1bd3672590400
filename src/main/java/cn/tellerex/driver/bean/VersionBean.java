/*
 * Carries an app version record (a description, an upgrade flag, a download URL, a package size
 * and a version number) and lets it pass between Android components as a Parcelable. writeToParcel
 * and the protected Parcel constructor handle the same five fields in the same order, and CREATOR
 * is the hook the platform calls to rebuild an instance from a Parcel.
 */
package cn.tellerex.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionBean implements Parcelable {


     /*description	版本描述	String
    needUpgrade	是否需要升级	Int
    downloadUrl	安装包下载路径	String
    packageSize	安装包大小	String
    versionNumber	版本号			*/


    private String description;
    /**
     * needUpgrade is an int, not a boolean, so a bean built with the no-arg constructor and never
     * set reports 0.
     */
    private int needUpgrade;
    private String downloadUrl;
    private String packageSize;
    private String versionNumber;

    public VersionBean() {
    }


    /**
     * Reads values by position, so the order here must match writeToParcel exactly: a string, an
     * int, then three strings. If two reads were swapped, the download URL would land in
     * packageSize, and a field added on one side only would shift every read after it.
     */
    protected VersionBean(Parcel in) {
        description = in.readString();
        needUpgrade = in.readInt();
        downloadUrl = in.readString();
        packageSize = in.readString();
        versionNumber = in.readString();
    }

    public void setDesciption(String desciption) {
        this.description = desciption;
    }

    public void setNeedUpgrade(int needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getDesciption() {
        return description;
    }

    public int getNeedUpgrade() {
        return needUpgrade;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written into the
        // Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeInt(needUpgrade);
        dest.writeString(downloadUrl);
        dest.writeString(packageSize);
        dest.writeString(versionNumber);
    }

    public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel source) {
            return new VersionBean(source);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };
}
