/*
 * Request bean holding a waybill id and, when built with the second constructor, a list of image
 * strings.
 */
package cn.tellerex.driver.postBean;

import java.util.ArrayList;

public class ArriveBean {
    private String waybillId;
    private ArrayList<String> imageList;

    /**
     * Leaves imageList null when no images are given.
     */
    public ArriveBean(String waybillId) {
        this.waybillId = waybillId;
    }

    public ArriveBean(String waybillId, ArrayList<String> imageList) {
        this.waybillId = waybillId;
        this.imageList = imageList;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }
}
