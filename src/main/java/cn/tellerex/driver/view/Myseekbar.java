/*
 * Plain SeekBar subclass with the two constructors used from code and from layouts; it adds no
 * behaviour.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The slide-to-verify bar.
 */
public class Myseekbar extends SeekBar {
    public Myseekbar(Context context) {
        super(context);
    }

    public Myseekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
