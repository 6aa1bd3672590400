package cn.tellerex.driver.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 银行卡号输入框: groups the digits by four with spaces while typing, e.g. "6222020200112233"
 * shows as "6222 0202 0011 2233".
 */
public class BankCardNumEditText extends EditText {

    public BankCardNumEditText(Context context) {
        super(context);
        addTextChangedListener(new CardTextWatcher());
    }

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new CardTextWatcher());
    }

    /**
     * The card number without its spaces; empty text gives "".
     */
    public String getTextWithoutSpace() {
        String text = super.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replace(" ", "");
    }

    class CardTextWatcher implements TextWatcher {
        /** Set while the watcher rewrites the text, so the rewrite is not formatted again. */
        private boolean changing = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (changing) {
                return;
            }
            String text = s.toString();
            // Counts the characters other than spaces before the cursor, so the cursor stays
            // after the same character once the spaces move.
            int cursor = BankCardNumEditText.this.getSelectionEnd();
            int before = 0;
            for (int i = 0; i < cursor && i < text.length(); i++) {
                if (text.charAt(i) != ' ') {
                    before++;
                }
            }
            String plain = text.replace(" ", "");
            StringBuilder builder = new StringBuilder();
            int newCursor = 0;
            for (int i = 0; i < plain.length(); i++) {
                if (i > 0 && i % 4 == 0) {
                    builder.append(' ');
                }
                builder.append(plain.charAt(i));
                if (i + 1 == before) {
                    newCursor = builder.length();
                }
            }
            String formatted = builder.toString();
            if (formatted.equals(text)) {
                return;
            }
            changing = true;
            s.replace(0, s.length(), formatted);
            changing = false;
            Selection.setSelection(BankCardNumEditText.this.getText(), Math.min(newCursor, formatted.length()));
        }
    }
}
