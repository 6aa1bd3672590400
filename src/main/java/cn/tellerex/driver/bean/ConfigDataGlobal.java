/*
 * Parsed from the global settings reply; every setting is text except loginErrorCount, an Integer,
 * which reads as null, not 0, when missing. Each field's name, underscores included, matches its
 * key in the reply and in SPUtil. Renaming a field or its accessors therefore changes the key it
 * binds to. Page sizes, the upload interval, times and switches are all kept as strings and must
 * be parsed by whoever reads them.
 */
package cn.tellerex.driver.bean;

/**
 * Global settings of the app; each value is kept in SPUtil under the same key.
 */
public class ConfigDataGlobal {

    private String areaDataFileUrl;
    private String areaDataFileVersion;
    private String autoSignConsignmentAgreement;
    private String dialogStyle;
    private String findGoodsEndTime;
    /**
     * The underscores are part of the key, so the accessor names keep them too.
     */
    private String findGoods_WaybillInfoType_Switch;
    /**
     * Text, so a reader must parse it to a number before scheduling with it; a null or non-numeric
     * value makes Integer.parseInt throw NumberFormatException.
     */
    private String locationUploadInterval;
    /**
     * The only non-String field. Being an Integer, it is null when absent, and unboxing that null
     * into an int throws NullPointerException.
     */
    private Integer loginErrorCount;
    /**
     * Each pageSize_ value is a page size as text; for example, "20" must become 20 before it is
     * used as a count.
     */
    private String pageSize_Default;
    private String pageSize_FindCarList;
    private String pageSize_MessageList;
    private String pageSize_UsualLineList;
    private String pageSize_UsualWaybillList;
    private String pageSize_WaybillInfoList;
    private String pageSize_WaybillOrderList;
    private String photoCompress;
    private String rechargeDescription;
    private String signInEntrance_Home_Driver;
    private String signInEntrance_MyPoints_Driver;
    /**
     * startImageStartTime and startImageEndTime bound the period for startImageUrl. All three are
     * text, in whatever format the server sends.
     */
    private String startImageEndTime;
    private String startImageStartTime;
    private String startImageUrl;
    /**
     * Switch values are strings rather than booleans, so a reader compares or parses them instead
     * of testing them directly.
     */
    private String transportAgreementSigningSwitch;
    private String uploadPhoto;
    private String viewWaybillInfoDeductionIntegral;

    public String getAreaDataFileUrl() {
        return areaDataFileUrl;
    }

    public void setAreaDataFileUrl(String areaDataFileUrl) {
        this.areaDataFileUrl = areaDataFileUrl;
    }

    public String getAreaDataFileVersion() {
        return areaDataFileVersion;
    }

    public void setAreaDataFileVersion(String areaDataFileVersion) {
        this.areaDataFileVersion = areaDataFileVersion;
    }

    public String getAutoSignConsignmentAgreement() {
        return autoSignConsignmentAgreement;
    }

    public void setAutoSignConsignmentAgreement(String autoSignConsignmentAgreement) {
        this.autoSignConsignmentAgreement = autoSignConsignmentAgreement;
    }

    public String getDialogStyle() {
        return dialogStyle;
    }

    public void setDialogStyle(String dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    public String getFindGoodsEndTime() {
        return findGoodsEndTime;
    }

    public void setFindGoodsEndTime(String findGoodsEndTime) {
        this.findGoodsEndTime = findGoodsEndTime;
    }

    public String getFindGoods_WaybillInfoType_Switch() {
        return findGoods_WaybillInfoType_Switch;
    }

    public void setFindGoods_WaybillInfoType_Switch(String findGoods_WaybillInfoType_Switch) {
        this.findGoods_WaybillInfoType_Switch = findGoods_WaybillInfoType_Switch;
    }

    public String getLocationUploadInterval() {
        return locationUploadInterval;
    }

    public void setLocationUploadInterval(String locationUploadInterval) {
        this.locationUploadInterval = locationUploadInterval;
    }

    public Integer getLoginErrorCount() {
        return loginErrorCount;
    }

    public void setLoginErrorCount(Integer loginErrorCount) {
        this.loginErrorCount = loginErrorCount;
    }

    public String getPageSize_Default() {
        return pageSize_Default;
    }

    public void setPageSize_Default(String pageSize_Default) {
        this.pageSize_Default = pageSize_Default;
    }

    public String getPageSize_FindCarList() {
        return pageSize_FindCarList;
    }

    public void setPageSize_FindCarList(String pageSize_FindCarList) {
        this.pageSize_FindCarList = pageSize_FindCarList;
    }

    public String getPageSize_MessageList() {
        return pageSize_MessageList;
    }

    public void setPageSize_MessageList(String pageSize_MessageList) {
        this.pageSize_MessageList = pageSize_MessageList;
    }

    public String getPageSize_UsualLineList() {
        return pageSize_UsualLineList;
    }

    public void setPageSize_UsualLineList(String pageSize_UsualLineList) {
        this.pageSize_UsualLineList = pageSize_UsualLineList;
    }

    public String getPageSize_UsualWaybillList() {
        return pageSize_UsualWaybillList;
    }

    public void setPageSize_UsualWaybillList(String pageSize_UsualWaybillList) {
        this.pageSize_UsualWaybillList = pageSize_UsualWaybillList;
    }

    public String getPageSize_WaybillInfoList() {
        return pageSize_WaybillInfoList;
    }

    public void setPageSize_WaybillInfoList(String pageSize_WaybillInfoList) {
        this.pageSize_WaybillInfoList = pageSize_WaybillInfoList;
    }

    public String getPageSize_WaybillOrderList() {
        return pageSize_WaybillOrderList;
    }

    public void setPageSize_WaybillOrderList(String pageSize_WaybillOrderList) {
        this.pageSize_WaybillOrderList = pageSize_WaybillOrderList;
    }

    public String getPhotoCompress() {
        return photoCompress;
    }

    public void setPhotoCompress(String photoCompress) {
        this.photoCompress = photoCompress;
    }

    public String getRechargeDescription() {
        return rechargeDescription;
    }

    public void setRechargeDescription(String rechargeDescription) {
        this.rechargeDescription = rechargeDescription;
    }

    public String getSignInEntrance_Home_Driver() {
        return signInEntrance_Home_Driver;
    }

    public void setSignInEntrance_Home_Driver(String signInEntrance_Home_Driver) {
        this.signInEntrance_Home_Driver = signInEntrance_Home_Driver;
    }

    public String getSignInEntrance_MyPoints_Driver() {
        return signInEntrance_MyPoints_Driver;
    }

    public void setSignInEntrance_MyPoints_Driver(String signInEntrance_MyPoints_Driver) {
        this.signInEntrance_MyPoints_Driver = signInEntrance_MyPoints_Driver;
    }

    public String getStartImageEndTime() {
        return startImageEndTime;
    }

    public void setStartImageEndTime(String startImageEndTime) {
        this.startImageEndTime = startImageEndTime;
    }

    public String getStartImageStartTime() {
        return startImageStartTime;
    }

    public void setStartImageStartTime(String startImageStartTime) {
        this.startImageStartTime = startImageStartTime;
    }

    public String getStartImageUrl() {
        return startImageUrl;
    }

    public void setStartImageUrl(String startImageUrl) {
        this.startImageUrl = startImageUrl;
    }

    public String getTransportAgreementSigningSwitch() {
        return transportAgreementSigningSwitch;
    }

    public void setTransportAgreementSigningSwitch(String transportAgreementSigningSwitch) {
        this.transportAgreementSigningSwitch = transportAgreementSigningSwitch;
    }

    public String getUploadPhoto() {
        return uploadPhoto;
    }

    public void setUploadPhoto(String uploadPhoto) {
        this.uploadPhoto = uploadPhoto;
    }

    public String getViewWaybillInfoDeductionIntegral() {
        return viewWaybillInfoDeductionIntegral;
    }

    public void setViewWaybillInfoDeductionIntegral(String viewWaybillInfoDeductionIntegral) {
        this.viewWaybillInfoDeductionIntegral = viewWaybillInfoDeductionIntegral;
    }
}
