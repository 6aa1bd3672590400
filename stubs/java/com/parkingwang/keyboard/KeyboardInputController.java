// Stand-in for parkingwang keyboard's KeyboardInputController: writes the pressed keys into the
// InputView's selected cell and tells the listeners about the changed number.
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private final KeyboardView keyboardView;
    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();

    KeyboardInputController(KeyboardView keyboardView, InputView inputView) {
        this.keyboardView = keyboardView;
        this.inputView = inputView;
        keyboardView.setOnKeyPressListener(new KeyboardView.OnKeyPressListener() {
            @Override
            public void onKeyPressed(String key) {
                onKey(key);
            }
        });
    }

    /**
     * In the library this turns the check of the number against the plate type on or off when
     * the type is switched; this stand-in does no such check, so both settings behave the same.
     */
    public KeyboardInputController setSwitchVerify(boolean verify) {
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Shows number in the cells, 8 of them when lockNewEnergy, else 7. The listeners are not called. */
    public void updateNumberLockType(String number, boolean lockNewEnergy) {
        inputView.setCellCount(lockNewEnergy ? 8 : 7);
        inputView.updateNumber(number == null ? "" : number);
        keyboardView.update(inputView.getSelectedIndex());
    }

    private void onKey(String key) {
        boolean ok = KeyboardEngine.KEY_OK.equals(key);
        if (KeyboardEngine.KEY_DELETE.equals(key)) {
            inputView.deleteSelected();
        } else if (!ok) {
            inputView.setSelectedText(key);
        }
        keyboardView.update(inputView.getSelectedIndex());
        String number = inputView.getNumber();
        boolean completed = number.length() == inputView.getCellCount();
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            if (ok) {
                listener.onCompleted(number, false);
            } else {
                listener.onChanged(number, completed);
                if (completed) {
                    listener.onCompleted(number, true);
                }
            }
        }
    }
}
