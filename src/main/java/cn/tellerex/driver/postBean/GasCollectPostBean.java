/*
 * Holds paging values and a position, all as Strings, so each field stays null until its setter
 * runs. Unlike most page holders here, currentPage is a String rather than an int.
 */
package cn.tellerex.driver.postBean;

public class GasCollectPostBean {
    private String currentPage;
    private String pageSize;
    /**
     * Latitude and longitude are kept as text, with no parsing or range check.
     */
    private String latitude;
    private String longitude;

    public GasCollectPostBean() {
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
