/*
 * Declares the view callbacks that the check-in presenter drives. They cover the loading dialog,
 * the check-in result, the history calendar, two ranking lists with their leaders, paging state
 * and a redirect to login.
 */
package cn.tellerex.driver.my.point.contract;

import cn.tellerex.driver.bean.CheckInHistoryBean;
import cn.tellerex.driver.bean.RankingBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

import java.util.List;

public interface CheckInContract {
    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void checkInSuccess(String data);

        void refreshCheckIn(List<CheckInHistoryBean> calendarDatas);

        void rankSuccess(RankingBean rankingBean, int type);

        void refreshPowerFirst(RankingBean firstRank);

        void refreshEarlyFirst(RankingBean earlyFirst);

        void ifLoadMore(boolean loadMoreState, boolean ifLoadMore);

        /**
         * Called with the ranking type before a refreshing load, and always ahead of getPostBean
         * for that same type.
         */
        void clearCount(int page);

        /**
         * Returns the page request for the given ranking type (1 or 2); the presenter passes it
         * straight to the model.
         */
        OnlyPageAndSize getPostBean(int page);

        void toLogin();

    }

}
