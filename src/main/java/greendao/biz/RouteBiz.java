/*
 * Reads and stores RouteBean entries, each call taking a type string; saveNotice accepts either
 * one bean or a whole list.
 */
package greendao.biz;

import cn.tellerex.driver.bean.RouteBean;

import java.util.List;

public interface RouteBiz {
    List<RouteBean> find(String type) throws Exception;

    boolean saveNotice(RouteBean bean, String type) throws Exception;

    boolean saveNotice(List<RouteBean> beanList, String type) throws Exception;
}
