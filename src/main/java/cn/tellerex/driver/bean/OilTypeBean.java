package cn.tellerex.driver.bean;

import java.util.List;

/**
 * One group of fuel types (e.g. petrol, diesel) offered by UserOil/SkuList.
 */
public class OilTypeBean {

    private String name;
    private List<OilTypeItemBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OilTypeItemBean> getList() {
        return list;
    }

    public void setList(List<OilTypeItemBean> list) {
        this.list = list;
    }
}
