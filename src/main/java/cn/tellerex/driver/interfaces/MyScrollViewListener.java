/*
 * Declares a callback that receives a view with its new and old scroll positions.
 */
package cn.tellerex.driver.interfaces;

import android.view.View;

public interface MyScrollViewListener {

    public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy);

}
