/*
 * Glide target that, once a drawable has loaded, rewrites a TextView's text as its trimmed content
 * followed by two spaces and the image shown inline in place of a placeholder character.
 */
package cn.tellerex.driver.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class TextViewImageTarget extends SimpleTarget<Drawable> {

    /**
     * The text is read and replaced on this view each time a resource is ready.
     */
    private TextView textView;

    public TextViewImageTarget(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        applySpan(resource);
    }

    // replaces the trailing "1" placeholder with the loaded image
    private void applySpan(Drawable resource) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        CharSequence text = textView.getText();
        int start = 0;
        int end = text.length();
        // Strips leading and trailing characters at or below a space, as String.trim does, so "
        // Hi \n" becomes "Hi".
        while (start < end && text.charAt(start) <= ' ') {
            start++;
        }
        while (end > start && text.charAt(end - 1) <= ' ') {
            end--;
        }
        // For "Hi" the result is "Hi  1", length 5, and the span below covers index 4 up to 5.
        ssb.append(text.subSequence(start, end)).append("  1");
        // The image is drawn at a fixed size taken from the x96 and y69 dimensions, whatever the
        // drawable's own size.
        resource.setBounds(0, 0, BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.x96), BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.y69));
        ImageSpan span = new ImageSpan(resource, ImageSpan.ALIGN_BASELINE);
        ssb.setSpan(span, ssb.length() - "1".length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
    }
}
