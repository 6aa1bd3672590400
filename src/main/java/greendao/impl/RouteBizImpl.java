/*
 * Keeps a short history of routes per type, each route identified by its province, city and
 * district. The single-bean save removes a stored route with the same three fields, or the first
 * stored row once eight exist, and then saves, so a type holding eight routes stays at eight. The
 * list save feeds each bean through that method. find returns a type's rows, or null if the query
 * fails.
 */
package greendao.impl;

import cn.tellerex.driver.bean.RouteBean;

import greendao.biz.RouteBiz;
import greendao.dao.RouteBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteBizImpl implements RouteBiz {
    public static RouteBizImpl diningTableBizImpl;

    public synchronized static RouteBizImpl getInstanse(){
        if(diningTableBizImpl==null){
            diningTableBizImpl=new RouteBizImpl();
        }
        return diningTableBizImpl;
    }

    /**
     * 得到该类型的所有路线
     */
    @Override
    public List<RouteBean> find(String type) throws Exception{
        try {
            RouteBeanDao routeBeanDao = DBUtils.getInstanse().getDaoSession().getRouteBeanDao();
            List<RouteBean> list = new ArrayList<>();
            list = routeBeanDao.queryBuilder().where(RouteBeanDao.Properties.Type.eq(type)).list();
            return list;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存路线，最多保存8条
     */
    @Override
    public boolean saveNotice(RouteBean bean, String type) throws Exception {
        try {
            // A bean that already has an id is treated as stored; it is neither typed nor saved,
            // yet success is reported.
            if(bean.getId() != null){
                return true;
            }
            bean.setType(type);
            RouteBeanDao routeBeanDao = DBUtils.getInstanse().getDaoSession().getRouteBeanDao();
            List<RouteBean> list = find(type);
            if (list != null && list.size() > 0){
               int index = findIndex(bean,list);
               if (index != -1){
                 routeBeanDao.delete(list.get(index));
               }else if(list.size() >= 8){
                   RouteBean b = list.get(0);
                   routeBeanDao.delete(b);
               }
            }
            routeBeanDao.save(bean);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    private int findIndex(RouteBean bean,List<RouteBean> list){
        for (int i = 0 ;i < list.size() ;i++) {
            // A null province, city or district on the new bean throws here, and the caller's
            // catch turns that into false.
            if (bean.getProvince().equals(list.get(i).getProvince())&&bean.getCity().equals(list
                    .get(i).getCity())&&
                    bean.getDistrict().equals(list.get(i).getDistrict())){
             return i;
            }
        }
        return -1;
    }
    @Override
    public boolean saveNotice(List<RouteBean> beanList, String type) throws Exception {
        try {
            for (RouteBean bean : beanList) {
                // The inner call catches its own failures and its result is ignored, so one bad
                // bean does not stop the rest and this still returns true.
                saveNotice(bean, type);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
