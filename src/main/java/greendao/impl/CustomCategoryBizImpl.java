package greendao.impl;

import greendao.bean.CustomCategoryBean;
import greendao.biz.CustomCategoryBiz;
import greendao.dao.CustomCategoryBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.List;

public class CustomCategoryBizImpl implements CustomCategoryBiz {
    public static CustomCategoryBizImpl diningTableBizImpl;

    public synchronized static CustomCategoryBizImpl getInstanse(){
        if(diningTableBizImpl==null){
            diningTableBizImpl=new CustomCategoryBizImpl();
        }
        return diningTableBizImpl;
    }

    /**
     * 得到缓存的列表，按保存的顺序
     */
    @Override
    public List<CustomCategoryBean> find() throws Exception {
        try {
            CustomCategoryBeanDao dao = DBUtils.getInstanse().getDaoSession().getCustomCategoryBeanDao();
            return dao.queryBuilder().orderAsc(CustomCategoryBeanDao.Properties.DbId).list();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存列表，先删除旧的缓存
     */
    @Override
    public boolean saveNotice(List<CustomCategoryBean> list) throws Exception {
        try {
            CustomCategoryBeanDao dao = DBUtils.getInstanse().getDaoSession().getCustomCategoryBeanDao();
            // The whole cache is replaced. The delete and the inserts are separate steps, so a
            // failure partway leaves only the beans inserted so far.
            dao.deleteAll();
            for (CustomCategoryBean bean : list) {
                // Inserted rather than saved: a bean that still carries its old row key would
                // otherwise be sent to update and, its row being gone, not written at all.
                dao.insert(bean);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
