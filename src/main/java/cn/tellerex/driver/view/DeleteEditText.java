/*
 * Adds a clear button to a text field. While there is text, a close icon is shown as the
 * right-hand compound drawable, and a tap released over it empties the field. The text watcher
 * keeps the icon in step with the content, including when the tap itself clears the text. The
 * touch listener reads the icon the watcher placed.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.tellerex.driver.R;

public class DeleteEditText extends EditText {

    public DeleteEditText(Context context) {
        super(context);
        addTextChangedListener(new ClearTextWatcher());
        setOnTouchListener(new ClearTouchListener());
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new ClearTextWatcher());
        setOnTouchListener(new ClearTouchListener());
    }


    class ClearTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Index 2 of getCompoundDrawables is the right-hand drawable. An empty field has none,
            // so the touch passes through.
            Drawable rightDrawable = getCompoundDrawables()[2];
            if (rightDrawable == null) {
                return false;
            }
            // Acting only on ACTION_UP clears once per tap, not on the down event and each move.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            // a tap on the right-hand drawable clears the text
            if (event.getX() > DeleteEditText.this.getWidth() - DeleteEditText.this.getPaddingRight() -
                    rightDrawable.getIntrinsicWidth()) {
                // For example, with a width of 300, right padding of 10 and a 40-wide icon, taps
                // at x above 250 clear the field. Clearing fires afterTextChanged, which removes
                // the icon.
                DeleteEditText.this.getText().clear();
            }
            // Always returns false, so the EditText still handles the touch for focus and cursor
            // placement.
            return false;
        }
    }

    class ClearTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                DeleteEditText.this.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable right = getResources().getDrawable(R.mipmap.icon_close_white);
                // setCompoundDrawables draws a drawable at its own bounds, so without setBounds
                // the icon would have zero size.
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                DeleteEditText.this.setCompoundDrawables(null, null, right,
                        null);
            }

            // Moves the cursor to the end after every change, including after a clear.
            DeleteEditText.this.setSelection(s.length());

        }

    }
}
