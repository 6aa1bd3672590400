/*
 * Holds a payment order made of an amount, description, title and outside order number, plus a
 * ParamsEntity of payment-request strings. Every value is a String stored as received, so the
 * amount is not a number here and the sign value is not checked. ParamsEntity is a non-static
 * inner class, so each instance is tied to an enclosing WinxinPayBean.
 */
package cn.tellerex.driver.bean;

public class WinxinPayBean {


    /**
     * totalAmount : 111
     * description : 支付同城运费
     * params : {"timeStamp":"TIMESTAMP","appId":"WX_APP_ID","sign":"SIGN","partnerId":"","prepayId":"PREPAY_ID","nonceStr":"NONCE_STR","wxPackage":"Sign=WXPay"}
     * title : 同城运费LJ0420
     * outOrderNo : LJ0420
     */

    private String totalAmount;
    private String description;
    /**
     * Null until setParams is called, so callers reading its fields must check for null first.
     */
    private ParamsEntity params;
    private String title;
    /**
     * outOrderNo and title are independent strings, and nothing here builds one from the other.
     */
    private String outOrderNo;

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getDescription() {
        return description;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    /**
     * Groups the request parameters, each kept as an opaque String with no formatting or
     * validation, so values reach the caller exactly as set. An empty string set for partnerId
     * stays empty rather than becoming null.
     */
    public class ParamsEntity {
        /**
         * timeStamp : TIMESTAMP
         * appId : WX_APP_ID
         * sign : SIGN
         * partnerId :
         * prepayId : PREPAY_ID
         * nonceStr : NONCE_STR
         * wxPackage : Sign=WXPay
         */

        private String timeStamp;
        private String appId;
        private String sign;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String wxPackage;

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setWxPackage(String wxPackage) {
            this.wxPackage = wxPackage;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getAppId() {
            return appId;
        }

        public String getSign() {
            return sign;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getWxPackage() {
            return wxPackage;
        }
    }

}
