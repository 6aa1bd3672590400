/*
 * Reads and replaces the cached user-centre menu entries; LayoutBizImpl keeps their saved order.
 */
package greendao.biz;

import greendao.bean.LayoutBean;

import java.util.List;

public interface LayoutBiz {
    List<LayoutBean> find() throws Exception;

    boolean saveNotice(List<LayoutBean> list) throws Exception;
}
