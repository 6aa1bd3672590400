/*
 * Holds a driver's identity verification: its status and remark, the real name and ID card number,
 * a head image, the car license number and the Strings naming the pictures of each document. It
 * only stores values; every getter returns what its setter last stored, and nothing here checks
 * that the pictures are present.
 */
package cn.tellerex.driver.bean;

public class UserAuthBean {

    /**
     * Reads as 0 when never set, so a status of 0 and an unset status look the same here.
     */
    private int authStatus;
    private String authRemark;
    private String trueName;
    private String idCardNo;
    private String headImageUrl;
    /**
     * The two ID card pictures are held separately, front here and back in the next field.
     */
    private String idCardFrontPic;
    private String idCardBackPic;
    /**
     * Text, not a picture, unlike the fields after it that name license pictures.
     */
    private String carLicenseNumber;
    private String drivingLicensePic;
    /**
     * The vehicle license has two pictures, the main one here and the deputy one in the next
     * field.
     */
    private String vehicleLicensePic;
    private String vehicleLicenseDeputyPic;
    private String roadTransportLicensePic;
    private String qualificationLicensePic;
    /**
     * The last picture field; like the others it is a String, so whether it holds a link or a path
     * is decided by the code that sets it.
     */
    private String peopleWithTruckPic;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthRemark() {
        return authRemark;
    }

    public void setAuthRemark(String authRemark) {
        this.authRemark = authRemark;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public String getCarLicenseNumber() {
        return carLicenseNumber;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
        this.carLicenseNumber = carLicenseNumber;
    }

    public String getDrivingLicensePic() {
        return drivingLicensePic;
    }

    public void setDrivingLicensePic(String drivingLicensePic) {
        this.drivingLicensePic = drivingLicensePic;
    }

    public String getVehicleLicensePic() {
        return vehicleLicensePic;
    }

    public void setVehicleLicensePic(String vehicleLicensePic) {
        this.vehicleLicensePic = vehicleLicensePic;
    }

    public String getVehicleLicenseDeputyPic() {
        return vehicleLicenseDeputyPic;
    }

    public void setVehicleLicenseDeputyPic(String vehicleLicenseDeputyPic) {
        this.vehicleLicenseDeputyPic = vehicleLicenseDeputyPic;
    }

    public String getRoadTransportLicensePic() {
        return roadTransportLicensePic;
    }

    public void setRoadTransportLicensePic(String roadTransportLicensePic) {
        this.roadTransportLicensePic = roadTransportLicensePic;
    }

    public String getQualificationLicensePic() {
        return qualificationLicensePic;
    }

    public void setQualificationLicensePic(String qualificationLicensePic) {
        this.qualificationLicensePic = qualificationLicensePic;
    }

    public String getPeopleWithTruckPic() {
        return peopleWithTruckPic;
    }

    public void setPeopleWithTruckPic(String peopleWithTruckPic) {
        this.peopleWithTruckPic = peopleWithTruckPic;
    }
}
