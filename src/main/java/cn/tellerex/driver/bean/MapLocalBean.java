/*
 * Describes a route between two areas: a type code, a name, from and target area text, and a
 * latitude and longitude for each end. The no-argument constructor leaves type and every
 * coordinate at 0 and the strings null. No field depends on another, and nothing validates
 * coordinate ranges.
 */
package cn.tellerex.driver.bean;

public class MapLocalBean {

    /**
     * Plain int with no constants or checks in this class; it reads 0 when unset.
     */
    private int type;
    private String name;
    private String fromArea;
    private String targetArea;
    private double fromLatitude;
    private double fromLongitude;
    private double targetLatitude;
    private double targetLongitude;

    public MapLocalBean() {
    }

    /**
     * Argument order matters: each latitude comes before its longitude, and the start point before
     * the target. All four are doubles, so swapping any two compiles silently and stores the wrong
     * route.
     */
    public MapLocalBean(int type, String name, String fromArea, String targetArea, double fromLatitude, double fromLongitude, double targetLatitude, double targetLongitude) {
        this.type = type;
        this.name = name;
        this.fromArea = fromArea;
        this.targetArea = targetArea;
        this.fromLatitude = fromLatitude;
        this.fromLongitude = fromLongitude;
        this.targetLatitude = targetLatitude;
        this.targetLongitude = targetLongitude;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFromArea() {
        return fromArea;
    }

    public void setFromArea(String fromArea) {
        this.fromArea = fromArea;
    }

    public String getTargetArea() {
        return targetArea;
    }

    public void setTargetArea(String targetArea) {
        this.targetArea = targetArea;
    }

    public double getFromLatitude() {
        return fromLatitude;
    }

    public void setFromLatitude(double fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

    public double getFromLongitude() {
        return fromLongitude;
    }

    public void setFromLongitude(double fromLongitude) {
        this.fromLongitude = fromLongitude;
    }

    public double getTargetLatitude() {
        return targetLatitude;
    }

    public void setTargetLatitude(double targetLatitude) {
        this.targetLatitude = targetLatitude;
    }

    public double getTargetLongitude() {
        return targetLongitude;
    }

    public void setTargetLongitude(double targetLongitude) {
        this.targetLongitude = targetLongitude;
    }
}
