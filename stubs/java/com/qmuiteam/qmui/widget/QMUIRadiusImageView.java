// Stand-in for QMUI 1.x's QMUIRadiusImageView: an ImageView (layouts give it no radius attributes,
// so it draws like a plain ImageView, as the library does with its defaults).
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView extends ImageView {

    public QMUIRadiusImageView(Context context) {
        super(context);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
