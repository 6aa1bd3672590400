package cn.tellerex.driver.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;
import cn.tellerex.driver.R;

/**
 * Dialog base: subclasses set their fields after the constructor, so the content is made, bound and filled when the
 * dialog is first created (initView, then the bindings, then bindView).
 */
public abstract class BaseDialog extends Dialog {
    protected Context context;
    protected Object object;
    protected ClickListener clickListener;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, Object object) {
        this(context);
        this.object = object;
    }

    public abstract void initView();

    public abstract void bindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        ButterKnife.bind(this);
        bindView();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void cancle();

        void ok();
    }
}
