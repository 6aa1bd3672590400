/*
 * All three totals stay as the text the server sent. Nothing here formats them or checks that
 * total agrees with income and expenditure.
 */
package cn.tellerex.driver.bean;

/**
 * Monthly totals of the bill: all, income and expenditure.
 */
public class BillBean {

    private String total;
    private String income;
    private String expenditure;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }
}
