/*
 * Stores three Strings from the storage's policy response: a status code, a bucket and an end
 * point, each returned as set.
 */
package cn.tellerex.driver.bean;

/**
 * Upload policy of the picture storage.
 */
public class UploadBean {

    /**
     * A String rather than a number, so any comparison with it is done on text.
     */
    private String statusCode;
    private String bucket;
    private String endPoint;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }
}
