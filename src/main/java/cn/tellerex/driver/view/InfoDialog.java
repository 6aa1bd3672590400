/*
 * Shows a titled dialog with four fixed text rows, each of which can carry an icon on its left or
 * be blanked out. The caller passes the title to the constructor and fills the rows through
 * setTextInfo and setLeftIcon. bindView then copies those values into the views that
 * InfoDialog_ViewBinding found. Both setters only store values, so they take effect only when
 * called before bindView runs.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;

/**
 * 信息弹窗：标题和最多四行带左侧图标的内容
 */

public class InfoDialog extends BaseDialog {

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    /**
     * 关闭弹窗
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * 第一行内容
     */
    @BindView(R.id.tv_content_1)
    TextView  tvContent1;
    /**
     * 第二行内容
     */
    @BindView(R.id.tv_content_2)
    TextView  tvContent2;
    /**
     * 第三行内容
     */
    @BindView(R.id.tv_content_3)
    TextView  tvContent3;
    /**
     * 第四行内容
     */
    @BindView(R.id.tv_content_4)
    TextView  tvContent4;

    /**
     * 第一行左边icon
     */
    private int leftIconRes1;
    /**
     * 第二行左边icon
     */
    private int leftIconRes2;
    /**
     * 第三行左边icon
     */
    private int leftIconRes3;
    /**
     * 第四行左边icon
     */
    private int leftIconRes4;
    /**
     * 弹窗标题
     */
    private String title;
    /**
     * 第一行内容
     */
    private String text1;
    /**
     * 第二行内容
     */
    private String text2;
    /**
     * 第三行内容
     */
    private String text3;
    /**
     * 第四行内容
     */
    private String text4;
    /**
     * Kept for ContextCompat.getDrawable when the row icons are loaded.
     */
    private Context context;

    /**
     * @param context 上下文
     * @param title   弹窗标题
     */
    public InfoDialog(@NonNull Context context, @NonNull String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_info);
        // Tapping outside does not close this dialog; the close icon does.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void bindView() {
        // A null or empty title shows as blank.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        // INVISIBLE rather than GONE keeps an empty row's space, so with text2 empty the third row
        // still sits in its own place.
        tvContent1.setVisibility(TextUtils.isEmpty(text1) ? View.INVISIBLE : View.VISIBLE);
        tvContent1.setText(TextUtils.isEmpty(text1) ? "" : text1);
        // An icon id of 0 means no left drawable, and 0 is also the field default when setLeftIcon
        // was never called. Any other id is loaded at its intrinsic size.
        tvContent1.setCompoundDrawablesWithIntrinsicBounds(leftIconRes1 == 0 ? null : ContextCompat.getDrawable(context, leftIconRes1), null, null, null);

        tvContent2.setVisibility(TextUtils.isEmpty(text2) ? View.INVISIBLE : View.VISIBLE);
        tvContent2.setText(TextUtils.isEmpty(text2) ? "" : text2);
        tvContent2.setCompoundDrawablesWithIntrinsicBounds(leftIconRes2 == 0 ? null : ContextCompat.getDrawable(context, leftIconRes2), null, null, null);

        tvContent3.setVisibility(TextUtils.isEmpty(text3) ? View.INVISIBLE : View.VISIBLE);
        tvContent3.setText(TextUtils.isEmpty(text3) ? "" : text3);
        tvContent3.setCompoundDrawablesWithIntrinsicBounds(leftIconRes3 == 0 ? null : ContextCompat.getDrawable(context, leftIconRes3), null, null, null);

        tvContent4.setVisibility(TextUtils.isEmpty(text4) ? View.INVISIBLE : View.VISIBLE);
        tvContent4.setText(TextUtils.isEmpty(text4) ? "" : text4);
        tvContent4.setCompoundDrawablesWithIntrinsicBounds(leftIconRes4 == 0 ? null : ContextCompat.getDrawable(context, leftIconRes4), null, null, null);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (this != null) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Arguments map in order to rows one to four; pass 0 for a row with no icon.
     */
    public void setLeftIcon(int leftIconRes1, int leftIconRes2, int leftIconRes3, int leftIconRes4) {
        this.leftIconRes1 = leftIconRes1;
        this.leftIconRes2 = leftIconRes2;
        this.leftIconRes3 = leftIconRes3;
        this.leftIconRes4 = leftIconRes4;
    }

    /**
     * A null or empty string hides the matching row but keeps its space.
     */
    public void setTextInfo(String text1, String text2, String text3, String text4) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

}
