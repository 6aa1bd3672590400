/*
 * Bottom sheet dialog that lets the user pick one label from types with a NumberPicker. initView
 * sets the layout, and initData sets up the picker starting at the index stored under "typeVale".
 * The value-change listener records the chosen index and label, and OK saves that index and passes
 * the label to clickListener.ok. Because selectedType is set only by that listener, pressing OK
 * without scrolling closes the dialog without saving or notifying.
 */
package cn.tellerex.driver.my.point.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseBottomSheetDialog;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;

import java.lang.reflect.Field;

public class BSDType extends BaseBottomSheetDialog {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.np_type)
    NumberPicker npType;


    /**
     * Labels shown by the picker; a picker value is an index into this array.
     */
    private String[] types;
    private String selectedType;
    /**
     * Index of the last picked label, written by the listener and saved on OK; it stays 0 until
     * the picker value changes.
     */
    public int val=0;

    public BSDType(@NonNull Context context,String[] types) {
        super(context);
        this.context = context;
        this.types=types;
    }

    @Override
    public void initData() {
        // This local copy is separate from the field of the same name.
        int val=(Integer)SPUtil.get(context,"typeVale",0);
        npType.setDisplayedValues(types);//将数字转制为字符
        npType.setMinValue(0);//设置最小值
        // types must not be empty, because NumberPicker rejects a maximum below 0; with N labels
        // the range is 0..N-1, one label per value.
        npType.setMaxValue(types.length -1);//设置最大值
        npType.setValue(val);
        npType.setWrapSelectorWheel(false);//设置是否能最滚动
        npType.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//设置禁用输入
        npType.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {//值改变监听
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                ToastUtil.showShortToastCenter(i+"   "+i1);
                // The qualified name is needed because the local val in initData would otherwise
                // hide the field.
                BSDType.this.val=i1;
                selectedType=types[i1];
            }
        });
        removeSelectionDivider(npType);
    }


    /**
     * Uses reflection to replace NumberPicker's private divider drawable with a solid color; if no
     * field has that name the loop ends and the divider is left as it is.
     */
    private void removeSelectionDivider(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(context.getResources().getColor(R.color.color_DCDCDC)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void initView() {
        // The layout must contain tv_cancle, tv_ok and np_type for the view binding to succeed.
        setContentView(R.layout.dialog_change_type);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                // selectedType is null until the user scrolls, so this guard skips saving and the
                // callback in that case.
                if (!StringUtils.isBlank(selectedType)){
                    // The index is saved so the next dialog opens on the same label.
                    SPUtil.put(context,"typeVale",val);
                    clickListener.ok(selectedType);
                }
                dismiss();
                break;
        }
    }
}
