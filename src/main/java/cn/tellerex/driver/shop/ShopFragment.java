/*
 * A fragment on the MVP base that uses the main fragment layout and a new ShopFragmentPresenter,
 * with nothing set up in initView.
 */
package cn.tellerex.driver.shop;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPFragment;

public class ShopFragment extends MVPFragment<ShopFragmentContract.IView, ShopFragmentPresenter> {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected ShopFragmentPresenter createPresenter() {
        return new ShopFragmentPresenter();
    }

    @Override
    protected void initView() {

    }


}
