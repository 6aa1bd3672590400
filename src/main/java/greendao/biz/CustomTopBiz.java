/*
 * Reads and writes two kinds of cached list, top articles and content items. Each call takes the
 * String argument orderStatus alongside the list.
 */
package greendao.biz;

import cn.tellerex.driver.bean.ContentBean;

import greendao.bean.CustomTopBean;

import java.util.List;

public interface CustomTopBiz {
    List<CustomTopBean> find(String orderStatus) throws Exception;

    boolean saveNotice(List<CustomTopBean> list, String orderStatus) throws Exception;

    boolean saveContent(List<ContentBean.ListBean> list, String orderStatus) throws Exception;

    List<ContentBean.ListBean> findContent(String orderStatus) throws Exception;
}
