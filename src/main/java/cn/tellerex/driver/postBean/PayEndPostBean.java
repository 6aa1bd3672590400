/*
 * Carries one orderNo, fixed by the constructor and exposed through a getter.
 */
package cn.tellerex.driver.postBean;

public class PayEndPostBean {
    private String orderNo;

    public PayEndPostBean(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
