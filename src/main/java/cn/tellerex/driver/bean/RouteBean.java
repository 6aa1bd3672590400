package cn.tellerex.driver.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A region (province, city, district) of a route. Also stored by greenDAO (RouteBeanDao): id is
 * the row id, null until saved, and type tells the saved lists apart. check is only the selection
 * state of the list row and is not stored.
 */
@Entity
public class RouteBean {

    @Id(autoincrement = true)
    private Long id;
    private String province;
    private String city;
    private String district;
    private String type;
    @Transient
    private boolean check;

    public RouteBean() {
    }

    public RouteBean(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public RouteBean(Long id, String province, String city, String district, String type) {
        this.id = id;
        this.province = province;
        this.city = city;
        this.district = district;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
