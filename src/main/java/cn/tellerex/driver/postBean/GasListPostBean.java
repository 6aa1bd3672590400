/*
 * Holds the inputs of a paged list query: paging values, a keyword, a province and city, a lat/lng
 * position, an order value and a sku value. Only currentPage is numeric, and it starts at 0. Every
 * other field is a String that stays null until its setter runs. No setter checks, trims or
 * converts its input, so an empty keyword is stored as an empty string, not as null.
 */
package cn.tellerex.driver.postBean;

public class GasListPostBean {
    private int currentPage;
    private String pageSize;
    private String keyword;
    private String province;
    private String city;
    /**
     * The position is held as two separate strings, so lat can be set without lng and the bean
     * stays valid.
     */
    private String lat;
    private String lng;
    private String order;
    private String sku;

    public GasListPostBean() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
