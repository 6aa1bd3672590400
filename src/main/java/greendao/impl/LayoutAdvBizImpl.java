package greendao.impl;

import greendao.bean.LayoutAdvBean;
import greendao.biz.LayoutAdvBiz;
import greendao.dao.LayoutAdvBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.List;

public class LayoutAdvBizImpl implements LayoutAdvBiz {
    public static LayoutAdvBizImpl diningTableBizImpl;

    public synchronized static LayoutAdvBizImpl getInstanse(){
        if(diningTableBizImpl==null){
            diningTableBizImpl=new LayoutAdvBizImpl();
        }
        return diningTableBizImpl;
    }

    /**
     * 得到缓存的列表，按保存的顺序
     */
    @Override
    public List<LayoutAdvBean> find() throws Exception {
        try {
            LayoutAdvBeanDao dao = DBUtils.getInstanse().getDaoSession().getLayoutAdvBeanDao();
            return dao.queryBuilder().orderAsc(LayoutAdvBeanDao.Properties.DbId).list();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存列表，先删除旧的缓存
     */
    @Override
    public boolean saveNotice(List<LayoutAdvBean> list) throws Exception {
        try {
            LayoutAdvBeanDao dao = DBUtils.getInstanse().getDaoSession().getLayoutAdvBeanDao();
            // The whole cache is replaced. The delete and the inserts are separate steps, so a
            // failure partway leaves only the beans inserted so far.
            dao.deleteAll();
            for (LayoutAdvBean bean : list) {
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
