/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists bank cards in a
 * RecyclerView, and hands the tapped card to an OperitonListener. The constructor copies the given
 * list. onCreate inflates the layout, sizes the window, binds views with ButterKnife and only then
 * calls initView, so rvData exists before the adapter is set. The adapter is built once in
 * onCreate, so setSelecteCard reaches it only if called before the dialog is first shown.
 */
package cn.tellerex.driver.my.transport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.BankCardBean;
import cn.tellerex.driver.my.transport.adapter.TransportCardsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransportCardDialog extends AlertDialog {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * The dialog's own copy of the constructor's list, so later changes to the caller's list are
     * not shown; a null list makes addAll throw.
     */
    private List<BankCardBean.DataBean> cards= new ArrayList<>();
    private TransportCardsAdapter adapter;


    /**
     * Handed to the adapter when it is built, and null unless setSelecteCard was called first.
     */
    private BankCardBean.DataBean selectedCard;

    Context context;
    OperitonListener listener;


    public TransportCardDialog(@NonNull Activity context, List<BankCardBean.DataBean> lists,final OperitonListener listener) {
        super(context);
        this.cards.clear();
        this.cards.addAll(lists);
        this.context=context;
        this.listener=listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view =  LayoutInflater.from(context).inflate(R.layout.dialog_transport_bankcard, null);
        setContentView(view);
        Window window = getWindow();
        setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog's window work with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);//把背景设为透明
        // The gravity, width and height changes made on lp take effect only once the attributes
        // are written back here.
        window.setAttributes(lp);
        ButterKnife.bind(this, view);
        initView();

    }

    public void initView(){
        rvData.setLayoutManager(new LinearLayoutManager(context));
        adapter=new TransportCardsAdapter(context,selectedCard,cards,new TransportCardsAdapter.OperateClickListener() {

            @Override
            public void operateDetail(int position) {
                // position indexes this dialog's copy of the list; the listener receives the card
                // before the dialog closes.
                listener.ok(cards.get(position));
                dismiss();
            }
        });
        rvData.setAdapter(adapter);
    }

    public void setSelecteCard(BankCardBean.DataBean selecteCard) {
        this.selectedCard = selecteCard;
    }

    public interface OperitonListener{
        void ok(BankCardBean.DataBean bean);
    }
}
