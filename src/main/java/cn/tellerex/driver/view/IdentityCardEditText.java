/*
 * Formats an identity number as the user types, splitting it into blocks of 3, 3, 4, 4 and 4
 * characters with spaces between them. It also shows a clear icon at the right edge while the
 * field holds text. Both constructors attach a TextWatcher, which strips and reinserts the spaces
 * after each length change, and a touch listener, which empties the field when the icon is tapped.
 * The watcher depends on Android calling beforeTextChanged, onTextChanged and afterTextChanged in
 * that order. The first two record the old length, the old space count and the new text, and the
 * last rebuilds the text and the cursor. getTextWithoutSpace gives callers the characters without
 * the spaces.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.tellerex.driver.R;

/**
 * 身份证号输入框
 */

public class IdentityCardEditText extends EditText {

    public IdentityCardEditText(Context context) {
        super(context);
        // Each instance gets its own watcher, whose fields carry state from one edit callback to
        // the next.
        this.addTextChangedListener(new SpaceFormatTextWatcher());
        this.setOnTouchListener(new ClearIconTouchListener());
    }

    public IdentityCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(new SpaceFormatTextWatcher());
        this.setOnTouchListener(new ClearIconTouchListener());
    }

    /**
     * 获取无空格的身份证号
     *
     * @return 不带空格的身份证号
     */
    public String getTextWithoutSpace() {
        // Reads the raw text, spaces included; replace drops every space, so "123 456 7" becomes
        // "1234567".
        String text = super.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replace(" ", "");
    }

    /**
     * 设置身份证号
     *
     * @param text
     */
    public void setIdentityText(String text) {
        // text must not be null, since length() is called on it. Anything longer than 18
        // characters is cut to its first 18, counting any spaces already in it, and setText then
        // runs the watcher, which adds the grouping spaces.
        if (text.length() > 18) {
            setText(text.substring(0, 18));
        } else {
            setText(text);
        }
        // Runs after setText, so the length already includes the spaces the watcher inserted and
        // the cursor lands at the very end.
        Selection.setSelection(getText(), getText().length());
    }

    /**
     * 空格格式化
     */
    class SpaceFormatTextWatcher implements TextWatcher {

        /**
         * lastLength is the length before an edit and currentLength the length after it; a
         * reformat is allowed only when they differ.
         */
        int lastLength = 0;
        int currentLength = 0;
        /**
         * Set by onTextChanged for a length change on text longer than 3 characters, and cleared
         * once afterTextChanged has rebuilt the text. The rebuild's own setText re-enters
         * onTextChanged while this is still true, so that nested call flips it to false. The
         * nested afterTextChanged then skips reformatting, which stops endless recursion.
         */
        boolean reformatPending = false;
        int cursorPosition = 0;
        private StringBuffer textBuffer = new StringBuffer();
        private char[] formattedChars;
        /**
         * Spaces in the text before the edit, compared with the spaces the rebuild inserts to
         * decide how far the cursor moves.
         */
        int spaceCount = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentLength = s.length();
            // textBuffer was emptied in beforeTextChanged, so after this append it holds exactly
            // the new text.
            textBuffer.append(s.toString());
            if (currentLength != lastLength && currentLength > 3 && !reformatPending) {
                reformatPending = true;
            } else {
                reformatPending = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastLength = s.length();
            if (textBuffer.length() > 0) {
                textBuffer.delete(0, textBuffer.length());
            }
            spaceCount = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    spaceCount++;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon sits in the right compound drawable slot only while there is text;
            // ClearIconTouchListener looks for it there.
            if (TextUtils.isEmpty(s.toString())) {
                IdentityCardEditText.this.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_close_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                IdentityCardEditText.this.setCompoundDrawables(null, null, drawable, null);
            }
            if (reformatPending) {
                // Selection end in the unformatted new text, for example 4 after typing a fourth
                // character into "123".
                cursorPosition = IdentityCardEditText.this.getSelectionEnd();
                // 去掉空格
                for (int i = 0; i < textBuffer.length(); ) {
                    if (textBuffer.charAt(i) == ' ') {
                        textBuffer.deleteCharAt(i);
                    } else {
                        i++;
                    }
                }
                int spaceRequired = 0;
                // 添加空格
                for (int i = 0; i < textBuffer.length(); i++) {
                    if (i == 3 || i == 7 || i == 12 || i == 17) {
                        textBuffer.insert(i, ' ');
                        spaceRequired++;
                    }
                }
                // 计算现有空格数和之前删除之前的空格数
                if (spaceRequired > spaceCount) {
                    cursorPosition = cursorPosition + (spaceRequired - spaceCount);
                }
                formattedChars = new char[textBuffer.length()];
                textBuffer.getChars(0, textBuffer.length(), formattedChars, 0);
                String formatStr = textBuffer.toString();
                // Deleting can leave the cursor past the shorter result. Deleting "4" from "123 4"
                // leaves "123 ", which rebuilds to "123" while the cursor is still 4, so it is
                // clamped to 3.
                if (cursorPosition > formatStr.length()) {
                    cursorPosition = formatStr.length();
                } else if (cursorPosition < 0) {
                    cursorPosition = 0;
                }
                IdentityCardEditText.this.setText(formatStr);
                Selection.setSelection(IdentityCardEditText.this.getText(), cursorPosition);
                reformatPending = false;
            }
        }
    }

    /**
     * 删除号码图标点击
     */
    class ClearIconTouchListener implements OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Index 2 of getCompoundDrawables is the right-hand drawable, which is null while the
            // field is empty.
            Drawable drawable = IdentityCardEditText.this.getCompoundDrawables()[2];
            if (null != drawable) {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    // A release counts as a tap on the icon when it falls within the icon's
                    // intrinsic width to the left of the right padding. Clearing runs the watcher,
                    // which then removes the icon.
                    if (event.getX() > getWidth() - getPaddingRight() - drawable.getIntrinsicWidth()) {
                        IdentityCardEditText.this.getText().clear();
                    }
                }
            }
            // Returning false lets EditText handle the same event as usual, so focus and cursor
            // placement still follow the touch.
            return false;
        }

    }

}
