/*
 * Holds one page of shipping addresses: a list of ShopingAddress plus an int totalCount that reads
 * 0 until set. ShopingAddress implements Parcelable. writeToParcel writes its eight String fields,
 * and its Parcel constructor reads them back in the same order. The outer bean is not Parcelable
 * and only holds the list.
 */
package cn.tellerex.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ShoppingAddressBean {

    private List<ShopingAddress> list;
    /**
     * Held apart from the list, so it need not equal list.size().
     */
    private int totalCount;

    public List<ShopingAddress> getList() {
        return list;
    }

    public void setList(List<ShopingAddress> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested, so an address can be parcelled and rebuilt without an outer
     * ShoppingAddressBean; every field is null until set.
     */
    public static class ShopingAddress implements Parcelable {

        private String id;
        private String consigneeName;
        private String telephone;
        private String province;
        private String city;
        private String district;
        private String detailAddress;
        /**
         * A String, not a boolean, so a check has to compare its text; nothing here fixes which
         * text marks the default address.
         */
        private String isDefault;

        public ShopingAddress() {
        }

        /**
         * Must read in the same order writeToParcel writes. A field added to one side only makes
         * every later field take its neighbour's value, with no error raised.
         */
        protected ShopingAddress(Parcel in) {
            id = in.readString();
            consigneeName = in.readString();
            telephone = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            detailAddress = in.readString();
            isDefault = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(consigneeName);
            dest.writeString(telephone);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(detailAddress);
            dest.writeString(isDefault);
        }

        /**
         * Android finds this field by the name CREATOR when unparceling, so it must stay public
         * static final with that name.
         */
        public static final Creator<ShopingAddress> CREATOR = new Creator<ShopingAddress>() {
            @Override
            public ShopingAddress createFromParcel(Parcel source) {
                return new ShopingAddress(source);
            }

            @Override
            public ShopingAddress[] newArray(int size) {
                // Returns an array of nulls of the requested size for the Parcelable framework to
                // fill.
                return new ShopingAddress[size];
            }
        };
    }
}
