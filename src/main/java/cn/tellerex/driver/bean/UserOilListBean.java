/*
 * Describes one oil card: id, card number, company name, balance and whether it is the default,
 * plus the open, open-card model and phone fields that UserOilCard also carries.
 */
package cn.tellerex.driver.bean;

public class UserOilListBean {

    private boolean open;
    private String openCardModel;
    private String phone;
    private String id;
    private String cardNo;
    private String companyName;
    /**
     * The balance stays a String, so arithmetic on it needs parsing by the caller.
     */
    private String balance;
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * For a boolean named isDefault the getter is isIsDefault and the setter setIsDefault, which
     * JavaBeans introspection reads as a property named isDefault.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getOpenCardModel() {
        return openCardModel;
    }

    public void setOpenCardModel(String openCardModel) {
        this.openCardModel = openCardModel;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
