/*
 * BankCardBean itself has no fields or methods, so only the nested DataBean is ever filled.
 */
package cn.tellerex.driver.bean;

/**
 * Holder of DataBean, one bank card of a transport enterprise (the data is a JSON array of them).
 */
public class BankCardBean {

    /**
     * Static, so a JSON parser can create cards without an instance of the outer class.
     */
    public static class DataBean {

        private String id;
        private String bankName;
        /**
         * Kept as text, which preserves leading zeros and the full length of the number.
         */
        private String bankCardNumber;
        private String logoUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
