package greendao.impl;

import greendao.bean.LayoutBean;
import greendao.biz.LayoutBiz;
import greendao.dao.LayoutBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.List;

public class LayoutBizImpl implements LayoutBiz {
    public static LayoutBizImpl diningTableBizImpl;

    public synchronized static LayoutBizImpl getInstanse(){
        if(diningTableBizImpl==null){
            diningTableBizImpl=new LayoutBizImpl();
        }
        return diningTableBizImpl;
    }

    /**
     * 得到缓存的列表，按保存的顺序
     */
    @Override
    public List<LayoutBean> find() throws Exception {
        try {
            LayoutBeanDao dao = DBUtils.getInstanse().getDaoSession().getLayoutBeanDao();
            return dao.queryBuilder().orderAsc(LayoutBeanDao.Properties.DbId).list();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存列表，先删除旧的缓存
     */
    @Override
    public boolean saveNotice(List<LayoutBean> list) throws Exception {
        try {
            LayoutBeanDao dao = DBUtils.getInstanse().getDaoSession().getLayoutBeanDao();
            // The whole cache is replaced. The delete and the inserts are separate steps, so a
            // failure partway leaves only the beans inserted so far.
            dao.deleteAll();
            for (LayoutBean bean : list) {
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
