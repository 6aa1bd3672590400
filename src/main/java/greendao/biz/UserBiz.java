/*
 * Keeps the single stored user: find reads it, saveNotice and updata write it, and deleteAllNotice
 * clears it.
 */
package greendao.biz;

import greendao.bean.UserBean;

public interface UserBiz {
    UserBean find();

    boolean saveNotice(UserBean bean) throws Exception;

    boolean updata(UserBean bean) throws Exception;

    boolean deleteAllNotice() throws Exception;
}
