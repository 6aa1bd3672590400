/*
 * Manages the one stored user record through the DAO session from DBUtils. Saving clears the table
 * before writing, so find can read the record with a single-result query. Update and delete-all
 * act on the same table, and each method prints and swallows exceptions, returning null or false.
 */
package greendao.impl;

import greendao.bean.UserBean;
import greendao.biz.UserBiz;
import greendao.dao.UserBeanDao;
import greendao.greendaoutil.DBUtils;

public class UserBizImpl implements UserBiz {
	public static UserBizImpl diningTableBizImpl;

    public synchronized static UserBizImpl getInstanse(){
        if(diningTableBizImpl==null){
        	diningTableBizImpl=new UserBizImpl();
        }
        return diningTableBizImpl;
    }

    /**
     * 得到用户信息
     */
    @Override
    public UserBean find() {
        try {
            UserBeanDao userBeanDao = DBUtils.getInstanse().getDaoSession().getUserBeanDao();
           // unique() returns null on an empty table and throws when more than one row exists,
           // which the catch turns into null.
           return userBeanDao.queryBuilder().unique();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存用户信息，因为只有一条用户信息，要所以插入前要删除所有用户信息
     */
    @Override
    public boolean saveNotice(UserBean bean) throws Exception {
        try {
            UserBeanDao userBeanDao = DBUtils.getInstanse().getDaoSession().getUserBeanDao();
            // Clearing first keeps at most one row, which find relies on; deleteAll and save are
            // separate steps, so a failing save leaves the table empty.
            userBeanDao.deleteAll();
            userBeanDao.save(bean);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新用户信息
     */
    @Override
    public boolean updata(UserBean bean) throws Exception {
        try {
            DBUtils.getInstanse().getDaoSession().getUserBeanDao().update(bean);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除用户
     */
    @Override
    public boolean deleteAllNotice() throws Exception {
        try {
            // After this, find returns null until saveNotice writes a user again.
            DBUtils.getInstanse().getDaoSession().getUserBeanDao().deleteAll();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
