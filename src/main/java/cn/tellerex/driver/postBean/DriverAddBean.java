/*
 * Driver data held in twelve String fields (name, id card number, car license number and picture
 * fields) that Android components can pass between them as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must stay in step. Outside parceling it is a plain bean filled
 * through setters.
 */
package cn.tellerex.driver.postBean;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverAddBean implements Parcelable {
    private String trueName;
    private String idCardNo;
    private String headImageUrl;
    private String idCardFrontPic;
    private String idCardBackPic;
    private String carLicenseNumber;
    private String drivingLicensePic;
    private String vehicleLicensePic;
    private String vehicleLicenseDeputyPic;
    private String qualificationLicensePic;
    private String roadTransportLicensePic;
    private String peopleWithTruckPic;

    /**
     * No-arg form for building the bean through setters.
     */
    public DriverAddBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because a Parcel holds
     * values by position, not by name. If writeToParcel wrote a new field right after trueName,
     * this constructor would read that value into idCardNo, and every later field would be off by
     * one.
     */
    protected DriverAddBean(Parcel in) {
        // readString gives back null for a field that was written as null, so unset fields survive
        // the round trip.
        trueName = in.readString();
        idCardNo = in.readString();
        headImageUrl = in.readString();
        idCardFrontPic = in.readString();
        idCardBackPic = in.readString();
        carLicenseNumber = in.readString();
        drivingLicensePic = in.readString();
        vehicleLicensePic = in.readString();
        vehicleLicenseDeputyPic = in.readString();
        qualificationLicensePic = in.readString();
        roadTransportLicensePic = in.readString();
        peopleWithTruckPic = in.readString();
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

    public String getQualificationLicensePic() {
        return qualificationLicensePic;
    }

    public void setQualificationLicensePic(String qualificationLicensePic) {
        this.qualificationLicensePic = qualificationLicensePic;
    }

    public String getRoadTransportLicensePic() {
        return roadTransportLicensePic;
    }

    public void setRoadTransportLicensePic(String roadTransportLicensePic) {
        this.roadTransportLicensePic = roadTransportLicensePic;
    }

    public String getPeopleWithTruckPic() {
        return peopleWithTruckPic;
    }

    public void setPeopleWithTruckPic(String peopleWithTruckPic) {
        this.peopleWithTruckPic = peopleWithTruckPic;
    }

    /**
     * Returns 0 because the bean holds only Strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the bean must be written here and read in the Parcel constructor at
        // the same position.
        dest.writeString(trueName);
        dest.writeString(idCardNo);
        dest.writeString(headImageUrl);
        dest.writeString(idCardFrontPic);
        dest.writeString(idCardBackPic);
        dest.writeString(carLicenseNumber);
        dest.writeString(drivingLicensePic);
        dest.writeString(vehicleLicensePic);
        dest.writeString(vehicleLicenseDeputyPic);
        dest.writeString(qualificationLicensePic);
        dest.writeString(roadTransportLicensePic);
        dest.writeString(peopleWithTruckPic);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the bean from a Parcel;
     * without it, unparceling fails at run time.
     */
    public static final Creator<DriverAddBean> CREATOR = new Creator<DriverAddBean>() {
        @Override
        public DriverAddBean createFromParcel(Parcel source) {
            return new DriverAddBean(source);
        }

        @Override
        public DriverAddBean[] newArray(int size) {
            // Supplies an empty array of the requested size for reading arrays of this type.
            return new DriverAddBean[size];
        }
    };
}
