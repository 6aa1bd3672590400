/*
 * Stores and reads CustomTopBean rows grouped by category code, through one lazily created
 * instance and the DAO session from DBUtils. Each save method first deletes every row with the
 * given code and then writes the new list, so a code's rows are replaced as a whole. The two find
 * methods read those rows back, either as stored beans or converted into ContentBean.ListBean
 * items. Every method catches its own exceptions, prints them and returns null or false instead of
 * throwing.
 */
package greendao.impl;

import cn.tellerex.driver.bean.ContentBean;

import greendao.bean.CustomTopBean;
import greendao.biz.CustomTopBiz;
import greendao.dao.CustomTopBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomTopBizImpl implements CustomTopBiz {
    public static CustomTopBizImpl diningTableBizImpl;
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static CustomTopBizImpl getInstanse(){
        if(diningTableBizImpl==null){
            diningTableBizImpl=new CustomTopBizImpl();
        }
        return diningTableBizImpl;
    }

    @Override
    public List<CustomTopBean> find(String orderStatus) throws Exception {
        try {
            CustomTopBeanDao dao = DBUtils.getInstanse().getDaoSession().getCustomTopBeanDao();
            return dao.queryBuilder().where(CustomTopBeanDao.Properties.CategoryCode.eq(orderStatus)).list();
        }catch (Exception e){
            e.printStackTrace();
            // A query failure yields null rather than an empty list, so callers must check for
            // both.
            return null;
        }
    }

    @Override
    public boolean saveNotice(List<CustomTopBean> list, String orderStatus) throws Exception {
        try {
            CustomTopBeanDao dao = DBUtils.getInstanse().getDaoSession().getCustomTopBeanDao();
            List<CustomTopBean> b = dao.queryBuilder().where(CustomTopBeanDao.Properties.CategoryCode.eq(orderStatus)).list();
            // Only the deletion runs in a transaction; if a later save fails, the rows already
            // deleted and saved stay as they are and the method returns false.
            dao.deleteInTx(b);
            for (CustomTopBean bean : list) {
                // Stamping the code here makes the saved rows match the query that find uses for
                // the same code.
                bean.setCategoryCode(orderStatus);
                dao.save(bean);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean saveContent(List<ContentBean.ListBean> list, String orderStatus) throws Exception {
        try {
            CustomTopBeanDao dao = DBUtils.getInstanse().getDaoSession().getCustomTopBeanDao();
            List<CustomTopBean> b = dao.queryBuilder().where(CustomTopBeanDao.Properties.CategoryCode.eq(orderStatus)).list();
            // Existing rows are removed first, so an empty input list simply clears the code and
            // still returns true.
            dao.deleteInTx(b);
            CustomTopBean cust;
            for (ContentBean.ListBean bean : list) {
                cust = new CustomTopBean();
                cust.setCategoryCode(orderStatus);
                cust.setId(bean.getId());
                cust.setTitle(bean.getTitle());
                // insertOrReplace overwrites a row that clashes on its key instead of failing the
                // whole loop.
                dao.insertOrReplace(cust);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public List<ContentBean.ListBean> findContent(String orderStatus) throws Exception {
        try {
            CustomTopBeanDao dao = DBUtils.getInstanse().getDaoSession().getCustomTopBeanDao();
            List<CustomTopBean> list = dao.queryBuilder().where(CustomTopBeanDao.Properties.CategoryCode.eq(orderStatus)).list();
            return convertToListBeans(list);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    private List<ContentBean.ListBean> convertToListBeans(List<CustomTopBean> list) {
        List<ContentBean.ListBean> beans = new ArrayList<>();
        ContentBean.ListBean bean;
        for (CustomTopBean cus : list){
            // Only id and title are carried over; the category code is dropped in the conversion.
            bean = new ContentBean.ListBean(cus.getId(),cus.getTitle());
            beans.add(bean);
        }
        return beans;
    }
}
