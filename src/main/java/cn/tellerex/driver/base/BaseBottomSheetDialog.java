package cn.tellerex.driver.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

import butterknife.ButterKnife;

/**
 * Bottom sheet base: subclasses set their fields after the constructor, so the content is made,
 * bound and filled when the sheet is first created (initView, then the bindings, then initData).
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {
    protected Context context;
    protected ClickListener clickListener;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Calls setContentView.
     */
    public abstract void initView();

    /**
     * Fills the bound views.
     */
    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        ButterKnife.bind(this);
        initData();
    }

    public interface ClickListener {
        void ok(String value);
    }
}
