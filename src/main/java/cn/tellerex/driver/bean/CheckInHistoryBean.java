/*
 * One day of check-in history: the date as text and whether the user checked in that day, false
 * when the reply leaves it out.
 */
package cn.tellerex.driver.bean;

public class CheckInHistoryBean {

    private String date;
    private boolean checkIn;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }
}
