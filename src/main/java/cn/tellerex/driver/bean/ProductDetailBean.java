/*
 * Holds one product's details and implements Parcelable, so it can be put in an Intent or Bundle.
 * writeToParcel writes the nine String fields and then the image list, and the Parcel constructor
 * reads them back in exactly that order. CREATOR is the hook Android calls to rebuild the object
 * and to make arrays of it.
 */
package cn.tellerex.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ProductDetailBean implements Parcelable {

    private String id;
    private String name;
    private String score;
    private String money;
    private String goodsType;
    private String limitCount;
    private String leftCount;
    private String countdown;
    private String coverImageUrl;
    /**
     * Written with writeStringList and read back with createStringArrayList, so the rebuilt list
     * is an ArrayList.
     */
    private List<String> detailImageList;

    public ProductDetailBean() {
    }

    /**
     * Reads must mirror writeToParcel field for field. Adding, removing or reordering a field on
     * one side only shifts every later value into the wrong field, with no error raised.
     */
    protected ProductDetailBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        score = in.readString();
        money = in.readString();
        goodsType = in.readString();
        limitCount = in.readString();
        leftCount = in.readString();
        countdown = in.readString();
        coverImageUrl = in.readString();
        // Returns null when a null list was written, so detailImageList can still be null after
        // unparceling.
        detailImageList = in.createStringArrayList();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(String limitCount) {
        this.limitCount = limitCount;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(String leftCount) {
        this.leftCount = leftCount;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public List<String> getDetailImageList() {
        return detailImageList;
    }

    public void setDetailImageList(List<String> detailImageList) {
        this.detailImageList = detailImageList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(score);
        dest.writeString(money);
        dest.writeString(goodsType);
        dest.writeString(limitCount);
        dest.writeString(leftCount);
        dest.writeString(countdown);
        dest.writeString(coverImageUrl);
        dest.writeStringList(detailImageList);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so the name
     * must stay as it is.
     */
    public static final Creator<ProductDetailBean> CREATOR = new Creator<ProductDetailBean>() {
        @Override
        public ProductDetailBean createFromParcel(Parcel source) {
            return new ProductDetailBean(source);
        }

        @Override
        public ProductDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new ProductDetailBean[size];
        }
    };
}
