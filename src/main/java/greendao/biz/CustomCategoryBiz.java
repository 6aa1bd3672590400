/*
 * Contract for the category cache: find returns it in saved order, and saveNotice replaces it
 * whole.
 */
package greendao.biz;

import greendao.bean.CustomCategoryBean;

import java.util.List;

public interface CustomCategoryBiz {
    List<CustomCategoryBean> find() throws Exception;

    boolean saveNotice(List<CustomCategoryBean> list) throws Exception;
}
