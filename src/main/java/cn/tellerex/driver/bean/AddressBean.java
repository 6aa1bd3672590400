/*
 * Carries the three region levels as separate lists of one item type; any list is null if the
 * reply omits it.
 */
package cn.tellerex.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Province, city and district lists of the region picker.
 */
public class AddressBean implements Serializable {

    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    /**
     * Static and Serializable like the outer class, so the whole bean, lists included, can be put
     * in an Intent or Bundle; an item type that was not serializable would make that fail.
     */
    public static class AddressItemBean implements Serializable {

        private String id;
        private String name;
        /**
         * parentId is kept as sent; nothing here links items across the three lists.
         */
        private String parentId;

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

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
