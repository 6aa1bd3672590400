/*
 * Confirmation dialog from dialog_delecte_choose2 with an optional title and message. Its full
 * constructor takes a title, a message and a confirm callback. bindView hides whichever text is
 * missing. Confirm calls makeSure and then closes the dialog; cancel only closes it.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;

public class DelecteChooseDialog2 extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_content)
    TextView tvContent;
    OpteritonListener sureListener;
    /**
     * No constructor assigns this private field, so bindView always leaves the button's layout
     * text.
     */
    private String okText;
    private String title;
    private String content;

    /**
     * With nothing stored, bindView hides both the title and the message, and confirm only closes
     * the dialog.
     */
    public DelecteChooseDialog2(@NonNull Context context) {
        super(context);
    }

    public DelecteChooseDialog2(Context context, String title, String content, OpteritonListener sureListener){
        super(context);
        this.title=title;
        this.content=content;
        this.sureListener=sureListener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_delecte_choose2);
    }

    @Override
    public void bindView() {
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setText(title);
        }
        // A null or empty message hides the view instead of showing a blank line.
        if (TextUtils.isEmpty(content)){
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(okText)){
            btnOk.setText(okText);
        }
    }

    @OnClick({R.id.btn_canle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_canle:
                // dismiss without cancel, so no OnCancelListener is told.
                dismiss();
                break;
            case R.id.btn_ok:
                // makeSure runs before dismiss, while the dialog is still on screen.
                if (sureListener!=null){
                    sureListener.makeSure();
                }
                dismiss();
                break;
        }
    }

    public interface OpteritonListener{
        void makeSure();
    }
}
