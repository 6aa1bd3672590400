package cn.tellerex.driver.bean;

public class UserOilListBean {

    private boolean open;
    private String openCardModel;
    private String phone;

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
