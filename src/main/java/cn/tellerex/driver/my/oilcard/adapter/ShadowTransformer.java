package cn.tellerex.driver.my.oilcard.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Draws the card pages of the oil-card pager: with scaling on, the pages beside the selected one
 * are drawn smaller.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    private ViewPager viewPager;
    private CardPagerAdapter adapter;
    private boolean scaling;

    public ShadowTransformer(ViewPager viewPager, CardPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    /**
     * Makes this page the selected one, when the pager has it.
     */
    public void setSelete(int position) {
        if (position >= 0 && position < adapter.getCount()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    public void enableScaling(boolean enable) {
        scaling = enable;
        viewPager.requestLayout();
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = scaling ? 1 - (1 - MIN_SCALE) * Math.min(1f, Math.abs(position)) : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
