/*
 * Holds an id, a count and an addressId as Strings set through setters. The count is text, so the
 * bean does no numeric check on it.
 */
package cn.tellerex.driver.postBean;

public class ProductDetailsBean {
    private String id;
    private String count;
    private String addressId;

    public ProductDetailsBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
