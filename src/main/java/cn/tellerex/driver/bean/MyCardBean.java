/*
 * Lists bank cards: int counters and a list of ListCard entries. Each entry holds a default flag,
 * card number, icon, bank name, id, background image link and needComplete text. ListCard is a
 * static nested class and can be created without a MyCardBean. The counters are not tied to the
 * list size, and the list stays null until setList runs, unlike the empty array in the sample.
 */
package cn.tellerex.driver.bean;

/**
 * 类功能描述：我的银行卡
 */

public class MyCardBean {

    /**
     * currentCount : 0
     * totalCount : 0
     * list : []
     */

    private int currentCount;
    private int totalCount;
    /**
     * Stored by reference, so later changes to the caller's list show through getList.
     */
    private java.util.List<ListCard> list;

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setList(java.util.List<ListCard> list) {
        this.list = list;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public java.util.List<ListCard> getList() {
        return list;
    }

    /**
     * Static, so new MyCardBean.ListCard() works without an outer instance.
     */
    public static class ListCard {

        /**
         * int flag that reads 0 when unset. Nothing here keeps only one card in the list marked as
         * default.
         */
        private int isDefault;
        /**
         * Stored and returned exactly as given; this class does no masking or formatting.
         */
        private String bankCardNumber;
        private String icon;
        private String bankName;
        private String id;
        private String backgroundImageUrl;
        /**
         * Held as text rather than a boolean, so checks on it must compare strings with equals.
         */
        private String needComplete;

        public String getNeedComplete() {
            return needComplete;
        }

        public void setNeedComplete(String needComplete) {
            this.needComplete = needComplete;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBackgroundImageUrl(String backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getIcon() {
            return icon;
        }

        public String getBankName() {
            return bankName;
        }

        public String getId() {
            return id;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }
    }
}
