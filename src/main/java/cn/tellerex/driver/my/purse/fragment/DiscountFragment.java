/*
 * Fragment that inflates fragment_discount and does no view setup or data loading; it has no
 * presenter, and setId only records an id in discountId.
 */
package cn.tellerex.driver.my.purse.fragment;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.framework.mvp.MVPPresenter;

public class DiscountFragment extends MVPFragment {
    private int discountId;

    public void setId(int id) {
        this.discountId = id;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_discount;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }
}
