/*
 * Holds one route entry with a start place, a target place, the vehicle model and length, an id
 * and a listen value. Every field is a String that the getters and setters read and write
 * directly, with no checks or conversion, so each unset field reads as null.
 */
package cn.tellerex.driver.bean;

public class UsualLineLIstBean {
    private String carModel;


    private String carLength;


    private String fromPlace;


    private String targetPlace;

    private String id;

    /**
     * listen is a String like every other field, so any flag meaning it carries is worked out by
     * callers from its text.
     */
    private String listen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getListen() {
        return listen;
    }

    public void setListen(String listen) {
        this.listen = listen;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getTargetPlace() {
        return targetPlace;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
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
}
