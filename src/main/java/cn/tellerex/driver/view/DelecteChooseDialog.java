/*
 * Shows a delete-style confirmation from dialog_delecte_choose with an optional title, message and
 * confirm label. The constructors only store values, and bindView applies them: a missing title or
 * message is hidden, and the layout's label stays when no okText is given. Confirm calls
 * OpteritonListener.makeSure and closes the dialog; cancel only closes it.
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

public class DelecteChooseDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    OpteritonListener sureListener;
    private String okText;
    private String title;
    private String content;

    public DelecteChooseDialog(@NonNull Context context) {
        super(context);
    }

    public DelecteChooseDialog(Context context, String title, String okText, OpteritonListener sureListener){
        super(context);
        this.title=title;
        this.okText=okText;
        this.sureListener=sureListener;
    }
    public DelecteChooseDialog(Context context, String title,String content, String okText, OpteritonListener sureListener){
        super(context);
        this.title=title;
        this.okText=okText;
        this.content=content;
        this.sureListener=sureListener;
    }

    /**
     * Leaves content and okText null, so the message is hidden and the button keeps its layout
     * text.
     */
    public DelecteChooseDialog(Context context, String title, OpteritonListener sureListener){
        super(context);
        this.title=title;
        this.sureListener=sureListener;
    }
    @Override
    public void initView() {
        setContentView(R.layout.dialog_delecte_choose);
    }

    /**
     * Needs the views bound from dialog_delecte_choose, so it can only run after that layout is
     * set and bound.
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
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(okText)){
            btnOk.setText(okText);
        }
    }

    @OnClick({R.id.btn_canle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Uses dismiss only, so unlike cancel it does not notify an OnCancelListener.
            case R.id.btn_canle:
                dismiss();
                break;
            case R.id.btn_ok:
                // The listener runs while the dialog is still showing. With a null listener,
                // confirm just closes the dialog.
                if (sureListener!=null){
                    sureListener.makeSure();
                }
                dismiss();
                break;
        }
    }

    /**
     * Nested here, so it is a separate type from the interfaces of the same name in the other
     * dialogs.
     */
    public interface OpteritonListener{
        void makeSure();
    }
}
