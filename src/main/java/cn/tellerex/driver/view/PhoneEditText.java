/*
 * Text field for phone numbers that regroups its content into 3-4-4 blocks separated by spaces as
 * the user types, and shows a clear icon at its right edge whenever it holds text. A TextWatcher
 * copies the new text, strips and reinserts the spaces and puts the cursor back. A touch listener
 * empties the field when the icon is tapped.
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

public class PhoneEditText extends EditText {


    public PhoneEditText(Context context){
        super(context);
        addTextChangedListener(new PhoneTextWatcher());
        setOnTouchListener(new ClearIconTouchListener());
    }

    public PhoneEditText(Context ctx, AttributeSet attr){
        super(ctx,attr);
        addTextChangedListener(new PhoneTextWatcher());
        setOnTouchListener(new ClearIconTouchListener());
    }

    /**
     * Removes every space, so "138 1234 5678" comes back as "13812345678"; empty or
     * whitespace-only text gives "".
     */
    public String getTextWithoutSpace(){
        String str = super.getText().toString().trim();
        if(TextUtils.isEmpty(str)){
            return "";
        }else{
            return str.replace(" ","");
        }
    }
    public  void setPhoneText(String text){
        // Text longer than 11 characters is cut to its first 11, and the cursor is then moved to
        // the end.
        if(text.length() > 11){
            setText(text.substring(0,11));
        }else{
            setText(text);
        }
        Selection.setSelection(getText(), getText().length());
    }
    class PhoneTextWatcher implements TextWatcher{

        private char[] chars;
        int lastLength = 0;
        int currentLength = 0;
        /**
         * Set when an edit changes the length of text that is longer than 3 characters; it also
         * keeps the watcher's own setText from reformatting a second time.
         */
        boolean changing = false;
        int cursorPos = 0;
        private StringBuffer buffer = new StringBuffer();
        /**
         * Counts the spaces present before the edit, which decides how far the cursor must move.
         */
        int spaceCount = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentLength = s.length();
            buffer.append(s.toString());
            // During the nested call caused by the setText in afterTextChanged, changing is still
            // true, so this branch resets it and the nested afterTextChanged skips reformatting.
            if(currentLength != lastLength && currentLength > 3 && changing == false){
                changing = true;
            }else{
                changing = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastLength = s.length();
            if(buffer.length() > 0){
                buffer.delete(0,buffer.length());
            }
            spaceCount = 0;
            for(int i = 0; i < s.length();i++){
                if(s.charAt(i) == ' '){
                    spaceCount ++;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(TextUtils.isEmpty(s.toString())){
                PhoneEditText.this.setCompoundDrawables(null, null, null, null);
            }else{
                Drawable right = PhoneEditText.this.getResources().getDrawable(R.mipmap.icon_close_white);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                PhoneEditText.this.setCompoundDrawables(null,null,right,null);
            }
            if(changing == true){
                int index = 0;
                cursorPos = PhoneEditText.this.getSelectionEnd();

                while ( index < buffer.length()){
                    if(buffer.charAt(index) == ' '){
                        buffer.deleteCharAt(index);
                    }else{
                        index ++;
                    }
                }
                // 按 3-4-4 的格式插入空格
                int cursorAdd = 0;
                // Spaces go at index 3 and then, after that insert, at index 8. "13812345678"
                // becomes "138 12345678" and then "138 1234 5678", with cursorAdd ending at 2.
                for(int i = 0; i<buffer.length();i++){
                    if(i == 3 || i == 8){
                        buffer.insert(i,' ');
                        cursorAdd ++;
                    }
                }
                // The cursor moves right only by the spaces added beyond those already there.
                // Typing a fourth digit after "138" adds one space and moves the cursor from 4 to
                // 5.
                if(cursorAdd > spaceCount){
                    cursorPos = cursorPos +(cursorAdd-spaceCount);
                }

                chars = new char[buffer.length()];
                buffer.getChars(0,buffer.length(),chars,0);
                String str =  buffer.toString();
                if(cursorPos > str.length()){
                    cursorPos = str.length();
                }else if(cursorPos < 0){
                    cursorPos =0;
                }
                PhoneEditText.this.setText(str);
                Selection.setSelection(PhoneEditText.this.getText(),cursorPos);
                changing = false;
            }
        }
    }
    class ClearIconTouchListener implements  OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Drawable right = PhoneEditText.this.getCompoundDrawables()[2];
            if(right == null){
                return false;
            }
            // Only a finger lift acts, so a press or a drag over the icon does not clear the text.
            if(event.getAction() != MotionEvent.ACTION_UP){
                return false;
            }

            float x = event.getX();
            // The icon zone runs from the right padding edge back by the icon width; returning
            // false lets the field still handle the touch normally.
            if(x > PhoneEditText.this.getWidth()-PhoneEditText.this.getPaddingRight()-right.getIntrinsicWidth()){
                PhoneEditText.this.getText().clear();
            }
            return false;
        }
    }
}
