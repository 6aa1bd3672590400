/*
 * Shows one of three background images in a fragment, chosen by an integer set from outside. The
 * image is applied each time the fragment resumes, so a value given to setType takes effect at the
 * next onResume.
 */
package cn.tellerex.driver.login.fragment;

import android.widget.ImageView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.framework.mvp.MVPPresenter;

public class FragmentOne extends MVPFragment {
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    /**
     * Picks the background: 0, 1 and 2 map to bg_1, bg_2 and bg_3.
     */
    private int type = 0;

    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A type outside 0 to 2 matches no case and leaves the current background as it is.
        switch (type){
            case 0:
                ivBg.setBackground(getResources().getDrawable(R.mipmap.bg_1));
                break;
            case 1:
                ivBg.setBackground(getResources().getDrawable(R.mipmap.bg_2));
                break;
            case 2:
                ivBg.setBackground(getResources().getDrawable(R.mipmap.bg_3));
                break;
        }
    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
