/*
 * Holds the full detail record of one waybill. It covers the parties, the route split into
 * province, city and district for each end, goods and vehicle data, freight and deposit amounts,
 * oil-card payment data, timestamps, status codes and a list of attachment groups. Almost every
 * value is a String stored exactly as received, with no parsing, validation or derived fields, so
 * formatting and unit handling belong to callers. PayDetailBean and AttachmentListEntity are
 * non-static inner classes, so each instance needs an enclosing WaybillDetail. Fields are declared
 * in several places between accessors, and their position has no effect in Java.
 */
package cn.tellerex.driver.bean;

import java.util.List;

public class WaybillDetail {


    /**
     * shipperDeposit : shipperDeposit
     * actualFreight : 100.11元
     * consigneeCompanyName : consigneeCompanyName shipperDeposit
     * backgroundIcon : ddg_icon_order_bj3x_1
     * waybillInfoType : waybillInfoType
     * driverDeposit : driverDeposit
     * shipperSignedTime : shipper signed time
     * goodsWeight : 999.9吨
     * payType : payType
     * attachmentList : [{"docUrlList":["docUrlList"],"docType":"1","docTypeName":"页面显示分类名字"},{"docUrlList":["docUrlList"],"docType":"1","docTypeName":"页面显示分类名字"}]
     * goodsFreight : 100.11元
     * carLength : 9.6米
     * id : 4
     * targetProvince : 北京市
     * otherDeal : otherDeal
     * fromProvince : 北京市
     * targetCity : 市辖区
     * goodsVolume : 99.99立方米
     * shipperImageUrl : shipperImageUrl
     * targetDistrict : 海淀区
     * subStatus : 4
     * goodsType : 新车
     * fromDistrict : 东城区
     * handingType : handingType
     * carModel : 货车
     * cancelReason : cancel reason
     */

    private String shipperDeposit;
    /**
     * Timestamps such as updateTime, payTime, loadingTime and unloadingTime are plain Strings.
     * Nothing here parses or compares them, so a caller must parse them before ordering them.
     */
    private String updateTime;

    /**
     * Defaults to false, so a record whose source never sets it reads as not using an oil card.
     * isOilCardPayment and getOilCardPayment both return this one field.
     */
    private boolean oilCardPayment;//是否使用油卡

    private String otherDeal;
    private String cancelStatus;
    /**
     * actualFreight and goodsFreight are separate strings. Nothing in this class relates them to
     * each other or to oilCardFreight, so any total must be computed by the caller after parsing.
     */
    private String actualFreight;
    /**
     * The route is kept as separate province, city and district pieces for each end, plus
     * loadingAddress and unloadingAddress. No combined place string exists in this class.
     */
    private String fromProvince;
    private String consigneeCompanyName;
    private String goodsName;
    private String payTime;
    private String backgroundIcon;
    private String targetCity;
    private String waybillInfoType;
    private String driverDeposit;
    private String loadingTime;
    /**
     * goodsWeight and goodsVolume are Strings, so any unit text that comes with them stays in the
     * value, and arithmetic needs parsing first.
     */
    private String goodsWeight;
    private String shipperSignedTime;
    /**
     * Names, telephones and image URLs for the shipper, consignee and driver are independent
     * strings with no format checks.
     */
    private String consigneeTelephone;
    private String driverImageUrl;
    private String consigneeName;
    private String payType;
    private String shipperUserId;
    private String goodsVolume;
    private String driverTelephone;
    private String unloadingTime;
    /**
     * Null until setAttachmentList is called, so code that loops over it must handle null as well
     * as an empty list.
     */
    private List<AttachmentListEntity> attachmentList;
    private String carLength;
    private String fromCity;
    private String unloadingAddress;
    /**
     * id is a String, unlike the int id in WithdrawLogBean.ListBean, so comparisons must use
     * equals rather than ==.
     */
    private String id;
    private String shipperImageUrl;
    private String targetDistrict;
    private String loadingAddress;
    /**
     * subStatus is a String here, while WaybillInfoStatusH5Bean stores its subStatus as an int, so
     * moving a value between the two needs parsing.
     */
    private String subStatus;
    private String goodsType;
    private String createTime;
    private String fromDistrict;
    private String driverName;
    private String handingType;
    private String carModel;
    private String targetProvince;
    private String driverUserId;
    private String shipperName;
    private String shipperTelephone;

    /**
     * These accessors sit above the yybCompanyId field they use. Java resolves fields regardless
     * of declaration order, so the placement changes nothing.
     */
    public String getYybCompanyId() {
        return yybCompanyId;
    }

    public void setYybCompanyId(String yybCompanyId) {
        this.yybCompanyId = yybCompanyId;
    }

    private String yybCompanyId;

    public String getAddFrom() {
        return addFrom;
    }

    public void setAddFrom(String addFrom) {
        this.addFrom = addFrom;
    }

    private String addFrom;

    /**
     * isOilCardPayment and getOilCardPayment read the same field, so a bean-property tool may see
     * two readers for one property. Changing the field's type means updating both.
     */
    public boolean isOilCardPayment() {
        return oilCardPayment;
    }

    public String getShipperRemark() {
        return shipperRemark;
    }

    public void setShipperRemark(String shipperRemark) {
        this.shipperRemark = shipperRemark;
    }

    private String shipperRemark;

    public boolean getOilCardPayment() {
        return oilCardPayment;
    }

    public void setOilCardPayment(boolean oilCardPayment) {
        this.oilCardPayment = oilCardPayment;
    }

    /**
     * oilCardFreight, oilCardPayTime, oilCardType and oilCardDescription are stored independently
     * of oilCardPayment. Setting oilCardPayment to false does not clear them.
     */
    public String getOilCardFreight() {
        return oilCardFreight;
    }

    public void setOilCardFreight(String oilCardFreight) {
        this.oilCardFreight = oilCardFreight;
    }

    public String getOilCardPayTime() {
        return oilCardPayTime;
    }

    public void setOilCardPayTime(String oilCardPayTime) {
        this.oilCardPayTime = oilCardPayTime;
    }

    /**
     * Declared after their accessors, and both stay null until set.
     */
    private String oilCardFreight;

    private String oilCardPayTime;


    private String oilCardType;

    private String oilCardDescription;

    public String getOilCardType() {
        return oilCardType;
    }

    public void setOilCardType(String oilCardType) {
        this.oilCardType = oilCardType;
    }

    public String getOilCardDescription() {
        return oilCardDescription;
    }

    public void setOilCardDescription(String oilCardDescription) {
        this.oilCardDescription = oilCardDescription;
    }

    /**
     * Null until set. Its element type PayDetailBean has no fields, so each element carries no
     * data of its own.
     */
    private List<PayDetailBean> payDetailBeanList;

    public List<PayDetailBean> getPayDetailBeanList() {
        return payDetailBeanList;
    }

    public void setPayDetailBeanList(List<PayDetailBean> payDetailBeanList) {
        this.payDetailBeanList = payDetailBeanList;
    }

    /**
     * Has no members. As a non-static inner class, each instance holds a reference to an enclosing
     * WaybillDetail and can only be created through one, as in detail.new PayDetailBean().
     */
    public class PayDetailBean {
    }

    public String getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(String mainStatus) {
        this.mainStatus = mainStatus;
    }

    /**
     * mainStatus and subStatus are two separate strings, and nothing here checks that they form a
     * valid pair.
     */
    private String mainStatus;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getBackgroundIcon() {
        return backgroundIcon;
    }

    public void setBackgroundIcon(String backgroundIcon) {
        this.backgroundIcon = backgroundIcon;
    }

    public String getWaybillInfoType() {
        return waybillInfoType;
    }

    public void setWaybillInfoType(String waybillInfoType) {
        this.waybillInfoType = waybillInfoType;
    }

    public String getConsigneeCompanyName() {
        return consigneeCompanyName;
    }

    public void setConsigneeCompanyName(String consigneeCompanyName) {
        this.consigneeCompanyName = consigneeCompanyName;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
    }

    private String carLicenseNumber;


    public String getActualFreight() {
        return actualFreight;
    }

    public void setActualFreight(String actualFreight) {
        this.actualFreight = actualFreight;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getShipperDeposit() {
        return shipperDeposit;
    }

    public void setShipperDeposit(String shipperDeposit) {
        this.shipperDeposit = shipperDeposit;
    }

    /**
     * The setters from here down are grouped apart from their getters. Each stores its argument as
     * is, so null and empty strings pass through unchanged.
     */
    public void setDriverDeposit(String driverDeposit) {
        this.driverDeposit = driverDeposit;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setShipperSignedTime(String shipperSignedTime) {
        this.shipperSignedTime = shipperSignedTime;
    }

    public void setConsigneeTelephone(String consigneeTelephone) {
        this.consigneeTelephone = consigneeTelephone;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setDriverImageUrl(String driverImageUrl) {
        this.driverImageUrl = driverImageUrl;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setShipperUserId(String shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getAttachmentList.
     */
    public void setAttachmentList(List<AttachmentListEntity> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setTargetProvince(String targetProvince) {
        this.targetProvince = targetProvince;
    }

    public void setShipperTelephone(String shipperTelephone) {
        this.shipperTelephone = shipperTelephone;
    }

    public void setOtherDeal(String otherDeal) {
        this.otherDeal = otherDeal;
    }

    public void setFromProvince(String fromProvince) {
        this.fromProvince = fromProvince;
    }

    public void setTargetCity(String targetCity) {
        this.targetCity = targetCity;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperImageUrl(String shipperImageUrl) {
        this.shipperImageUrl = shipperImageUrl;
    }

    public void setTargetDistrict(String targetDistrict) {
        this.targetDistrict = targetDistrict;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromDistrict(String fromDistrict) {
        this.fromDistrict = fromDistrict;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public void setHandingType(String handingType) {
        this.handingType = handingType;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }


    public String getDriverDeposit() {
        return driverDeposit;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getShipperSignedTime() {
        return shipperSignedTime;
    }

    public String getConsigneeTelephone() {
        return consigneeTelephone;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getPayType() {
        return payType;
    }

    public String getShipperUserId() {
        return shipperUserId;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this bean's
     * state.
     */
    public List<AttachmentListEntity> getAttachmentList() {
        return attachmentList;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public String getId() {
        return id;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public String getTargetProvince() {
        return targetProvince;
    }

    public String getShipperTelephone() {
        return shipperTelephone;
    }

    public String getOtherDeal() {
        return otherDeal;
    }

    public String getFromProvince() {
        return fromProvince;
    }

    public String getTargetCity() {
        return targetCity;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperImageUrl() {
        return shipperImageUrl;
    }

    public String getTargetDistrict() {
        return targetDistrict;
    }

    /**
     * driverSignedTime and shipperSignedTime are set independently, and either may be null while
     * the other is set.
     */
    public String getDriverSignedTime() {
        return driverSignedTime;
    }

    public void setDriverSignedTime(String driverSignedTime) {
        this.driverSignedTime = driverSignedTime;
    }

    private String driverSignedTime;

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getHandingType() {
        return handingType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * These declarations back the cancelReason, goodsFreight and waybillNo accessors defined
     * earlier in the class.
     */
    private String cancelReason;
    private String goodsFreight;
    private String waybillNo;

    /**
     * Describes one attachment group as a docType code, a docTypeName and a list of document URL
     * strings. Being non-static, it can only be constructed through an enclosing WaybillDetail
     * instance.
     */
    public class AttachmentListEntity {
        private String docTypeName;

        public String getDocTypeName() {
            return docTypeName;
        }

        public void setDocTypeName(String docTypeName) {
            this.docTypeName = docTypeName;
        }

        /**
         * docUrlList : ["docUrlList"]
         * docType : 1
         * docTypeName : 页面显示分类名字
         */





        private List<String> docUrlList;
        /**
         * docType is a String, so a numeric code must be compared with equals or parsed first.
         */
        private String docType;


        public void setDocUrlList(List<String> docUrlList) {
            this.docUrlList = docUrlList;
        }

        public void setDocType(String docType) {
            this.docType = docType;
        }


        public List<String> getDocUrlList() {
            return docUrlList;
        }

        public String getDocType() {
            return docType;
        }

    }
}
