/*
 * Holds one page of records, each a nested ListBean, together with a count kept apart from the
 * list; nothing here computes or checks that count against the list's size.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class TransportRecordBean {

    private List<ListBean> list;
    /**
     * Set independently of list, so totalCount can be larger than list.size() when only one page
     * of records is carried.
     */
    private int totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One record: a display name, bank name and card number, an amount and a creation time, all
     * kept as received Strings with no parsing.
     */
    public static class ListBean {

        private String accountDisplayName;
        private String bankName;
        private String bankCardNumber;
        private String money;
        private String createTime;
        /**
         * The only numeric field of a record; it reads as 0 when never set.
         */
        private int status;

        public String getAccountDisplayName() {
            return accountDisplayName;
        }

        public void setAccountDisplayName(String accountDisplayName) {
            this.accountDisplayName = accountDisplayName;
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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
