/*
 * Wraps one nested AlipayTradeAppPayResponse, which here carries only out_trade_no.
 */
package cn.tellerex.driver.bean;

/**
 * The result an Alipay app payment hands back.
 */
public class PayBackBean {

    private AlipayTradeAppPayResponse alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponse alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponse {

        /**
         * Null until set, and the outer bean's response can itself be null, so check both before
         * reading the trade number.
         */
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
