/*
 * Shows the same kind of notice as TipDialog but from the dialog_tip2 layout, which also has a
 * dismiss button and no second body line. Constructors store the title, body, button label and
 * listener, and bindView copies the non-empty ones into the views that TipDialogBack_ViewBinding
 * assigns. The OK button runs the listener, if any, then closes the dialog. The dismiss button
 * only closes it and never notifies the listener.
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
public class TipDialogBack extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private String title;
    private String content;
    /**
     * Optional; only the OK button calls it.
     */
    OpteritonListener listener;
    private String buttonText;

    public TipDialogBack(@NonNull Context context) {
        super(context);
    }

    public TipDialogBack(Context context, String title, String content, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public TipDialogBack(Context context, String title, String content, String buttonText, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    public TipDialogBack(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_tip2);
    }

    @Override
    public void bindView() {
        // An empty title is hidden with INVISIBLE, so the layout keeps its space.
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
        // Without a non-empty label the button keeps the text from the layout.
        if (!TextUtils.isEmpty(buttonText)) {
            btnOk.setText(buttonText);
        }
    }

    /**
     * The same flag controls both touch-outside and back-key cancelling.
     */
    public void setOutside(boolean outside) {
        setCanceledOnTouchOutside(outside);//外部是否能点击 默认true 可以
        setCancelable(outside);
    }

    @OnClick({R.id.btn_ok, R.id.btn_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if (listener != null) {
                    listener.makeSure();
                }
                    if (this.isShowing()) {
                        this.dismiss();
                    }
                break;
            // Closes the dialog without calling the listener.
            case R.id.btn_dismiss:
                if (this.isShowing()) {
                    this.dismiss();
                }
            default:
                break;
        }
    }

    public interface OpteritonListener {
        public void makeSure();
    }
}
