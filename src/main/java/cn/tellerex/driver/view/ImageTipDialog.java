/*
 * Shows a dialog with an icon, a title, a message and one confirm button. The constructors only
 * store values, and bindView copies them into the views that ImageTipDialog_ViewBinding finds by
 * id. An omitted value, an icon id of -1 or an empty string keeps what the dialog_image_tip layout
 * already shows. Tapping the button calls the optional OpteritonListener first and then dismisses
 * the dialog.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;

/**
 * 图片提示弹窗
 */

public class ImageTipDialog extends BaseDialog {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.tv_content)
    TextView  tvContent;
    @BindView(R.id.btn_ok)
    Button    btnOk;

    /**
     * -1 marks "keep the layout's image"; every constructor overwrites it with its argument.
     */
    private int iconResId = -1;
    private String titleText;
    private String contentText;
    private String buttonText;
    /**
     * Null when a constructor without a listener was used, in which case the button only closes
     * the dialog.
     */
    OpteritonListener listener;

    public ImageTipDialog(Context context, int iconResId, String titleText, String contentText) {
        super(context);
        this.iconResId = iconResId;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public ImageTipDialog(Context context, int iconResId, String titleText, String contentText, OpteritonListener listener) {
        super(context);
        this.iconResId = iconResId;
        this.titleText = titleText;
        this.contentText = contentText;
        this.listener = listener;
    }

    public ImageTipDialog(Context context, int iconResId, String titleText, String contentText, String buttonText) {
        super(context);
        this.iconResId = iconResId;
        this.titleText = titleText;
        this.contentText = contentText;
        this.buttonText = buttonText;
    }

    public ImageTipDialog(Context context, int iconResId, String titleText, String contentText, String buttonText, OpteritonListener listener) {
        super(context);
        this.iconResId = iconResId;
        this.titleText = titleText;
        this.contentText = contentText;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_image_tip);
    }

    @Override
    public void bindView() {
        // Each value is applied only when set, so the layout's defaults remain for the others.
        if (-1 != iconResId) {
            ivIcon.setImageResource(iconResId);
        }
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            btnOk.setText(buttonText);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if (listener != null) {
                    // Runs before dismiss, so the listener is called while the dialog is still
                    // showing.
                    listener.makeSure();
                }
                // dismiss is skipped when the dialog is no longer showing, for instance if the
                // listener already closed it.
                if (this != null && isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    public interface OpteritonListener {
        void makeSure();
    }

}
