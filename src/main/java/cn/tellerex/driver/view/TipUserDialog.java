/*
 * Shows an account verification prompt from the dialog_tip_user layout, with the message and icon
 * chosen by the status passed to the constructor. bindView sets them. TipUserDialog_ViewBinding
 * wires the OK and dismiss buttons to onViewClicked. Dismiss closes the dialog. When a listener
 * was given, OK calls it and then closes the dialog.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;

public class TipUserDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    /**
     * 0 selects the not-yet-verified text and icon, and -1 selects the failed text and icon; any
     * other value leaves the layout's own title and image. The one-argument constructor leaves it
     * at 0.
     */
    private int status;
    OpteritonListener listener;


    public TipUserDialog(@NonNull Context context) {
        super(context);
    }

    public TipUserDialog(Context context, int status, OpteritonListener listener) {
        super(context);
        this.status = status;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_tip_user);
    }

    @Override
    public void bindView() {
        switch (status) {
            case 0:
                tvTitle.setText("您的账号还未认证，请先通过认证认证后享受更多服务");
                ivTip.setBackground(context.getResources().getDrawable(R.mipmap.icon_renzheng));
                break;
            case -1:
                // The tab and newline split this message over two lines.
                tvTitle.setText("您的账号认证失败\t\n请重新认证");
                ivTip.setBackground(context.getResources().getDrawable(R.mipmap.icon_error));
                break;
            default:
                break;

        }
    }

    @OnClick({R.id.btn_ok, R.id.btn_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the dialog without calling the listener.
            case R.id.btn_dismiss:
                dismiss();
                break;
            case R.id.btn_ok:
                if (listener != null) {
                    listener.makeSure();
                    dismiss();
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
