/*
 * Wraps a single image address string with a plain getter and setter; it reads null until set.
 */
package cn.tellerex.driver.bean;

public class ImageUrlBean {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
