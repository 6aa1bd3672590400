/*
 * A place record holding a business code, address text, latitude and longitude as doubles, and a
 * businessDataId for carrying other data. Three constructors let callers set no fields, the four
 * location fields, or all five. Coordinates are not range-checked, and the no-argument constructor
 * leaves both at 0.0, which is a valid point, so an unset position cannot be told from a real one
 * at 0,0.
 */
package cn.tellerex.driver.bean;

public class MapBean {
    //公司CODE
    private String businessCode;
    //公司详细地址
    private String address;
    //纬度
    private double latitude;
    //经度
    private double longitude;
    //附加参数用于传递其他信息 根据需求自行加减
    private String businessDataId;

    public MapBean() {
    }

    /**
     * Equivalent to the five-argument constructor with businessDataId left null.
     */
    public MapBean(String businessCode, String address, double latitude, double longitude) {
        this.businessCode = businessCode;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Latitude comes before longitude; both are doubles, so swapping them compiles without error
     * and yields a different point.
     */
    public MapBean(String businessCode, String address, double latitude, double longitude, String businessDataId) {
        this.businessCode = businessCode;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.businessDataId = businessDataId;
    }

    public String getBusinessDataId() {
        return businessDataId;
    }

    public void setBusinessDataId(String businessDataId) {
        this.businessDataId = businessDataId;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Accepts any double, including values outside -90..90 and NaN, with no check.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
