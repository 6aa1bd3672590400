/*
 * Carries one shipping order: waybill number, sender and send details, consignee and receive
 * details, driver and vehicle, goods totals, precautions and a list of GoodsDetailListEntity
 * lines. Every value is a String and every field is null until set, so readers must handle nulls
 * and parse numbers themselves. The totals are stored as given and are not derived from the detail
 * list here.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class ShippingOrderBean {

    private String waybillNo;
    /**
     * sendTime and receiveTime are plain text; nothing here parses them or checks that receiving
     * comes after sending.
     */
    private String sendTime;
    private String senderName;
    private String senderTelephone;
    private String factoryName;
    private String sendAddress;
    private String receiveTime;
    private String consigneeName;
    private String consigneeTelephone;
    private String consigneeUnit;
    private String receiveAddress;
    private String driverName;
    private String driverTelephone;
    /**
     * Driver and vehicle fields are independent Strings; carLength keeps whatever text it was
     * given, with no unit conversion.
     */
    private String carLicenseNumber;
    private String carModel;
    private String carLength;
    /**
     * The three totals are held as given rather than summed from goodsDetailList, so they can
     * differ from the lines. For example, lines with goodsWeight "1.5" and "2" add up to 3.5, yet
     * goodsWeightTotal keeps whatever was set. Recomputing a total means parsing each line, and
     * Double.parseDouble throws on null or non-numeric text.
     */
    private String goodsCountTotal;
    private String goodsWeightTotal;
    private String goodsVolumeTotal;
    private String precautions;
    /**
     * getGoodsDetailList returns the stored reference, so changes to that list show in the bean;
     * it is null until set, not empty.
     */
    private List<GoodsDetailListEntity> goodsDetailList;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderTelephone() {
        return senderTelephone;
    }

    public void setSenderTelephone(String senderTelephone) {
        this.senderTelephone = senderTelephone;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeTelephone() {
        return consigneeTelephone;
    }

    public void setConsigneeTelephone(String consigneeTelephone) {
        this.consigneeTelephone = consigneeTelephone;
    }

    public String getConsigneeUnit() {
        return consigneeUnit;
    }

    public void setConsigneeUnit(String consigneeUnit) {
        this.consigneeUnit = consigneeUnit;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getGoodsCountTotal() {
        return goodsCountTotal;
    }

    public void setGoodsCountTotal(String goodsCountTotal) {
        this.goodsCountTotal = goodsCountTotal;
    }

    public String getGoodsWeightTotal() {
        return goodsWeightTotal;
    }

    public void setGoodsWeightTotal(String goodsWeightTotal) {
        this.goodsWeightTotal = goodsWeightTotal;
    }

    public String getGoodsVolumeTotal() {
        return goodsVolumeTotal;
    }

    public void setGoodsVolumeTotal(String goodsVolumeTotal) {
        this.goodsVolumeTotal = goodsVolumeTotal;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public List<GoodsDetailListEntity> getGoodsDetailList() {
        return goodsDetailList;
    }

    public void setGoodsDetailList(List<GoodsDetailListEntity> goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }

    /**
     * One goods line of the order, static nested so it can be created on its own. Its count,
     * weight and volume are text, like the order-level totals.
     */
    public static class GoodsDetailListEntity {

        private String goodsName;
        private String goodsCount;
        private String goodsWeight;
        private String goodsVolume;
        /**
         * Free text for this line, separate from the order-level precautions.
         */
        private String remark;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
