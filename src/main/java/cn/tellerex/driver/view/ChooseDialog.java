/*
 * Shows a confirmation dialog from the dialog_choose layout in which the title, message, icon and
 * confirm label are all optional. The constructors only store values, and bindView later copies
 * them into the bound views, hiding a view or keeping the layout's label when its value is
 * missing. Given a SpannaListener, the end of the message becomes a tappable link that calls it.
 * The confirm button calls OpteritonListener.makeSure and then closes the dialog.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;

public class ChooseDialog extends BaseDialog {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Runs when confirm is tapped; when null, confirm only closes the dialog.
     */
    OpteritonListener sureListener;
    /**
     * When non-null, bindView turns the end of the message into a link that calls this; when null
     * the message is plain text.
     */
    SpannaListener spanListener;
    /**
     * Zero means no icon. The constructor taking a SpannaListener never sets this, so that form
     * shows no icon.
     */
    private int iconRes;
    private String content;
    private String okText;
    private String title;

    public ChooseDialog(@NonNull Context context) {
        super(context);
    }

    public ChooseDialog(Context context,String content,int iconRes,String okText,OpteritonListener sureListener){
        super(context);
        this.content=content;
        this.iconRes=iconRes;
        this.okText=okText;
        this.sureListener=sureListener;
    }

    public ChooseDialog(Context context,String title,String content,int iconRes,String okText,OpteritonListener sureListener){
        super(context);
        this.title=title;
        this.content=content;
        this.iconRes=iconRes;
        this.okText=okText;
        this.sureListener=sureListener;
    }
    public ChooseDialog(Context context,String title,String content,String okText,SpannaListener spanListener,OpteritonListener sureListener){
        super(context);
        this.title=title;
        this.content=content;
        this.okText=okText;
        this.spanListener=spanListener;
        this.sureListener=sureListener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_choose);

    }

    /**
     * Reads the views bound from the layout, so it can only run after dialog_choose is set and
     * bound; a null or empty title or message hides its view.
     */
    @Override
    public void bindView() {
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)){
            tvContent.setVisibility(View.GONE);
        }else {
            if (spanListener==null){
                tvContent.setText(content);
            }else{
                // A transparent highlight keeps the link from flashing a colored background when
                // tapped.
                tvContent.setHighlightColor(getContext().getResources().getColor(R.color.transparent));
                // The message must be at least six characters long; for shorter content the span
                // start is negative and setSpan throws.
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        spanListener.spannaClick();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(getContext().getResources().getColor(R.color.color_15D075));
                    }
                };
                // the last six characters of the content act as a link
                builder.setSpan(clickableSpan, content.length() - 6, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(builder);
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }

        }
        // Android never assigns 0 as a resource id, so 0 can safely mean no icon.
        if (iconRes==0){
            ivIcon.setVisibility(View.GONE);
        }else {
            ivIcon.setImageResource(iconRes);
        }
        // A null or empty label leaves the text defined in the layout.
        if (!TextUtils.isEmpty(okText)){
            btnOk.setText(okText);
        }

    }

    @OnClick({R.id.btn_canle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dialog.cancel also dismisses the dialog and notifies any OnCancelListener, so the
            // cancel button reports a cancel.
            case R.id.btn_canle:
                dismiss();
                cancel();
                break;
            // makeSure runs while the dialog is still showing. The cancel that follows means any
            // OnCancelListener hears about a confirm too.
            case R.id.btn_ok:
                if (sureListener!=null){
                    sureListener.makeSure();
                }
                cancel();
                dismiss();
                break;
        }
    }

    public interface OpteritonListener{
        void makeSure();
    }
    public interface SpannaListener{
        void spannaClick();
    }
}
