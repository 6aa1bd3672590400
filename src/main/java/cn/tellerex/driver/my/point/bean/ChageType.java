/*
 * Pairs a display name with an integer sign; the two-argument constructor sets both, while the
 * empty one leaves name null and sign zero.
 */
package cn.tellerex.driver.my.point.bean;

public class ChageType {
    private String name;
    private int sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSign() {
        return this.sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public ChageType(String itemName, int sign) {
        this.name = itemName;
        this.sign = sign;
    }

    public ChageType() {
    }
}
