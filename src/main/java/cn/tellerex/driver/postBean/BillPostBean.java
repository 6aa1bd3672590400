/*
 * Carries a year and a month as ints, fixed by the constructor with no range check.
 */
package cn.tellerex.driver.postBean;

public class BillPostBean {
    private int year;
    private int month;

    public BillPostBean(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
