/*
 * Declares what a message list screen offers its presenter: loading dialogs, paged refresh with a
 * has-more flag, clearing, login redirect, item count, type code and per-row read refresh.
 */
package cn.tellerex.driver.my.message;

import cn.tellerex.driver.bean.MessageDataBean;

public interface MessageNotifyContract {
    public interface IPresenter{

    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void refreshView(MessageDataBean data, boolean hasMore);
        void ifLoadMore(boolean ifLoadMore, boolean hasMore);
        void clearData();
        void toLogin();
        int getCount();
        String getMessageTypeCode();//得到消息类型
        void refreshReadView(int position);
    }
}
