/*
 * Reads and replaces the cached banner adverts; LayoutAdvBizImpl keeps them in greenDAO in saved
 * order.
 */
package greendao.biz;

import greendao.bean.LayoutAdvBean;

import java.util.List;

public interface LayoutAdvBiz {
    List<LayoutAdvBean> find() throws Exception;

    boolean saveNotice(List<LayoutAdvBean> list) throws Exception;
}
