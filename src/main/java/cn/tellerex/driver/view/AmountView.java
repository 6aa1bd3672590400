/*
 * Quantity stepper: a text field between decrease and increase buttons, with the value kept in
 * amount between 1 and goods_storage. Typing and button presses both go through the text field, so
 * afterTextChanged normalizes every edit and notifies the listener. onClick then notifies again
 * after its own change. goods_storage defaults to 1, so increase does nothing until
 * setGoods_storage raises it.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.utils.ToastUtil;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * 输入框数量
     */
    private EditText etAmount;
    /**
     * 增加库存
     */
    private TextView btnIncrease;
    /**
     * 减少库存
     */
    private TextView btnDecrease;

    /**
     * 默认值:1
     */
    private int amount = 1;
    /**
     * 库存
     */
    private int goods_storage = 1;
    /**
     * Only picks the toast text when increase hits the cap: purchase-limit wording when true,
     * stock wording when false.
     */
    private boolean limited = true;
    // 1.定义一个监听
    private OnAmountChangeListener listener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    // 3.给外部暴露方法

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does not re-check the current amount; a lower cap applies at the next edit or press.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    public AmountView(Context context) {
        this(context, null);

    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1.指定布局
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        // 2.获取
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        // 3.设置其他东西
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field resets it to 1; setText runs this method again with "1", which
        // notifies the listener.
        if (s.toString().isEmpty()) {
            amount = 1;
            etAmount.setText(amount + "");
            return;
        }
        // Dropping one leading zero re-enters this method with the rest. For example "05" becomes
        // "5", and "0" becomes empty, then "1".
        if (!s.toString().isEmpty() && s.toString().startsWith("0")) {
            s.replace(0, 1, "");
            return;
        }

        // Text outside the int range is replaced by the cap.
        try {
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            etAmount.setText(goods_storage + "");
            return;
        }

        // Writing the cap re-enters this method, which stores the cap and notifies; for example,
        // typing 12 with a cap of 10 ends with amount 10.
        if (amount > goods_storage) {
            etAmount.setText(goods_storage + "");
            return;
        }

        // 触发监听
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDecrease:
                if (amount > 1) {
                    amount--;
                    etAmount.setText("" + amount);
                } else
                    ToastUtil.showShortToastCenter("亲，不能再少了哦");
                break;
            case R.id.btnIncrease:
                // At the cap the amount stays unchanged and only a toast shows.
                if (amount < goods_storage) {
                    amount++;
                    etAmount.setText("" + amount);
                } else if (limited)
                    ToastUtil.showShortToastCenter("不能超过限购数量哦");
                else
                    ToastUtil.showShortToastCenter("不能超过库存数量哦");

                break;
        }
        // 点加减号时候，不需要获得焦点了
        etAmount.clearFocus();
        // 触发监听
        if (listener != null) {
            // setText above already notified through afterTextChanged, so a successful press
            // reaches the listener twice. At a limit it is notified once, with the unchanged
            // amount.
            listener.onAmountChange(this, amount);
        }
    }

    public void setIsLimit(boolean b) {
        limited = b;
    }
}
