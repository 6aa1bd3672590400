// Stand-in for parkingwang keyboard's KeyboardView: rows of key buttons from the KeyboardEngine
// that report the pressed key.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEngine;

import java.util.List;

public class KeyboardView extends LinearLayout {
    private final KeyboardEngine engine;
    private boolean showBubble = true;
    private OnKeyPressListener listener;

    public interface OnKeyPressListener {
        void onKeyPressed(String key);
    }

    public KeyboardView(Context context, KeyboardEngine engine) {
        super(context);
        this.engine = engine;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xE8, 0xE8, 0xE8));
    }

    /** With the bubble on, a pressed key briefly grows. */
    public void setShowBubble(boolean showBubble) {
        this.showBubble = showBubble;
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        this.listener = listener;
    }

    /** Shows the keys for the plate cell at index. */
    public void update(int index) {
        removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (List<String> row : engine.keysFor(index)) {
            LinearLayout line = new LinearLayout(getContext());
            line.setGravity(Gravity.CENTER);
            for (final String key : row) {
                final TextView keyView = new TextView(getContext());
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setPadding(pad, pad, pad, pad);
                keyView.setBackgroundColor(Color.WHITE);
                keyView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The library shows a preview bubble above the pressed key; this stub only
                        // scales the key itself up and back down.
                        if (showBubble) {
                            keyView.setScaleX(1.3f);
                            keyView.setScaleY(1.3f);
                            keyView.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                        }
                        if (listener != null) {
                            listener.onKeyPressed(key);
                        }
                    }
                });
                LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, key.length() > 1 ? 2 : 1);
                lp.setMargins(2, 2, 2, 2);
                line.addView(keyView, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
