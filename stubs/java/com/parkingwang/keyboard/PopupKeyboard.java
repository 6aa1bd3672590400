// Stand-in for parkingwang keyboard's PopupKeyboard: a plate keyboard shown at the bottom of an
// activity's content that edits the InputView it is attached to.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {
    private final KeyboardEngine keyboardEngine = new KeyboardEngine();
    private final KeyboardView keyboardView;
    private KeyboardInputController controller;
    private InputView inputView;

    public PopupKeyboard(Context context) {
        keyboardView = new KeyboardView(context, keyboardEngine);
    }

    /** Binds the keyboard to inputView; a tap on one of its cells shows the keyboard. */
    public PopupKeyboard attach(InputView inputView, final Activity activity) {
        this.inputView = inputView;
        controller = new KeyboardInputController(keyboardView, inputView);
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(activity);
            }
        });
        return this;
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardEngine getKeyboardEngine() {
        return keyboardEngine;
    }

    public void show(Activity activity) {
        keyboardView.update(inputView.getSelectedIndex());
        if (keyboardView.getParent() == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss(Activity activity) {
        if (keyboardView.getParent() != null) {
            ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
        }
    }

    public boolean isShown() {
        return keyboardView.getParent() != null;
    }
}
