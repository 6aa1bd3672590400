/*
 * Holds one page of withdrawal records: a total count, a current-page count and a list of ListBean
 * entries, each with bank, amount and status data. ListBean is a static nested class, so entries
 * can be created on their own without an enclosing WithdrawLogBean.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class WithdrawLogBean {


    /**
     * totalCount : 1
     * currentCount : 1
     * list : [{"id":592,"money":"15999.50","bankName":"工商银行","bankCardNumber":"****1234","status":2}]
     */
    private double totalCount;
    private double currentCount;
    private List<ListBean> list;

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public double getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(double currentCount) {
        this.currentCount = currentCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * id : 592
         * money : 15999.50
         * bankName : 工商银行
         * bankCardNumber : ****1234
         * status : 2
         */

        private int id;
        /**
         * money is a String, so amounts keep their text form, and totals need parsing by the
         * caller.
         */
        private String money;
        private String bankName;
        /**
         * bankCardNumber is stored as received, and nothing here masks or checks it.
         */
        private String bankCardNumber;
        /**
         * status is an int that defaults to 0 when never set.
         */
        private int status;
        private String createTime;


        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
