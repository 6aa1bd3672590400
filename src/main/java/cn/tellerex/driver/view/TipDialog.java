/*
 * Shows a one-button notice dialog from the dialog_tip layout. A constructor stores the optional
 * title, body, second body line, button label and confirm listener, and bindView copies them into
 * the views that TipDialog_ViewBinding assigns. The view fields stay null until that binding has
 * run, so bindView depends on it. Pressing OK runs the listener, if one was given, and then closes
 * the dialog.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;

/**
 * 功能描述:通知弹框
 */
public class TipDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    /**
     * Texts from the constructors; a null one counts as empty for TextUtils.isEmpty in bindView.
     */
    private String title;
    private String content;
    /**
     * Optional; called by the OK button before the dialog closes.
     */
    OpteritonListener listener;
    private String buttonText;
    private String subContent;

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    public TipDialog(Context context, String title, String content, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public TipDialog(Context context, String title, String content, String buttonText, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    public TipDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }
    public TipDialog(Context context, String title, String content,String subContent) {
        super(context);
        this.title = title;
        this.content = content;
        this.subContent = subContent;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_tip);
    }

    @Override
    public void bindView() {
        // An empty title is hidden with INVISIBLE, so it still takes its space in the layout.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setText(content);
        }
        // Without a non-empty label the button keeps the text set in the layout.
        if (!TextUtils.isEmpty(buttonText)) {
            btnOk.setText(buttonText);
        }
        // The second body line is GONE when empty, so it takes no space, and is made VISIBLE
        // explicitly otherwise.
        if (TextUtils.isEmpty(subContent)) {
            tvContent2.setVisibility(View.GONE);
        } else {
            tvContent2.setVisibility(View.VISIBLE);
            tvContent2.setText(subContent);
        }
    }

    /**
     * One flag drives both touch-outside and back-key cancelling, so false stops both from closing
     * the dialog.
     */
    public void setOutside(boolean outside) {
        setCanceledOnTouchOutside(outside);//外部是否能点击 默认true 可以
        setCancelable(outside);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if (listener != null) {
                    listener.makeSure();
                }
                if (this != null && this.isShowing()) {
                    this.dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface OpteritonListener {
        public void makeSure();
    }
}
