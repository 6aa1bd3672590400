/*
 * Bottom sheet for choosing a deposit. A four-column grid lists the ConfigDataBean options, and an
 * edit box takes a typed amount. Either path passes one string to addressPick.onSureClick and
 * closes the sheet: the chosen config's name on a grid tap, or the trimmed typed text on the OK
 * button. The back key and outside taps do not close it.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.adapter.DockTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DepositTypeDialog extends AlertDialog {

    private Context context;
    /**
     * Starts as an empty list, so the one-argument constructor still gives the adapter a list.
     */
    private List<ConfigDataBean> configs=new ArrayList<>();
    private TextView dismissView;
    private RecyclerView listView;
    /**
     * Receives the result. Only the three-argument constructor sets it.
     */
    private addressPick pickCallback;
    private Button okButton;
    private EditText moneyEdit;

    public DepositTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context=context;
    }

    public DepositTypeDialog(@NonNull Context context, addressPick pickCallback,List<ConfigDataBean> configs) {
        super(context, R.style.dialog);
        this.configs=configs;
        this.pickCallback = pickCallback;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_deposit_type_layout);
        Window window = getWindow();
        WindowManager.LayoutParams params;
        params = window.getAttributes();
        // Together with the full width and wrapped height set below, bottom gravity makes the
        // window span the screen width along its bottom edge.
        window.setGravity(Gravity.BOTTOM);
        setCancelable(false);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM by default, which keeps the soft keyboard from
        // its EditText. Clearing it lets moneyEdit take input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        dismissView = findViewById(R.id.tv_dismiss);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(new GridLayoutManager(context,4));
        DockTypeAdapter adapter = new DockTypeAdapter(context, configs);
        listView.setAdapter(adapter);
        adapter.setOnItemClick(new DockTypeAdapter.onItemClicks() {
            @Override
            public void onItemClick(int position) {
                // position indexes configs, the same list handed to the adapter, so the grid cell
                // and the name match.
                pickCallback.onSureClick(configs.get(position).getName());
                dismiss();
            }
        });

        okButton = findViewById(R.id.bt_ok);
        moneyEdit = findViewById(R.id.et_money);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = moneyEdit.getText().toString().trim();
                // When StringUtils.isBlank reports the trimmed text blank, the sheet stays open
                // and shows a centered toast instead of calling back.
                if(!StringUtils.isBlank(trim)){
                    pickCallback.onSureClick(trim);
                    dismiss();
                }else {
                    ToastUtil.showShortToastCenter("请输入保证金");
                }

            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * A single callback serves both paths, so the receiver cannot tell a picked name from a typed
     * amount by the call itself.
     */
    public interface addressPick{
        void onSureClick(String itemString);
    }
}
