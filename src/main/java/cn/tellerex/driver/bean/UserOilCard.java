/*
 * Holds whether an oil card is open, its open-card model and a phone, plus the list of the user's
 * cards as UserOilListBean entries, which repeat those first three fields.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class UserOilCard {

    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean open;
    private String openCardModel;
    private String phone;
    private List<UserOilListBean> userOilList;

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

    public List<UserOilListBean> getUserOilList() {
        return userOilList;
    }

    public void setUserOilList(List<UserOilListBean> userOilList) {
        this.userOilList = userOilList;
    }
}
