/*
 * Lists AgreementBean items by name in a RecyclerView on top of BaseRecyclerAdapter. getViewHolder
 * inflates one item_agreement row, and bindData puts the item's name into it. A tap on a row
 * passes that row's layout position to the OperateClickListener given at construction, and the
 * listener looks up the item itself.
 */
package cn.tellerex.driver.my.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.AgreementBean;

import java.util.List;

public class AgreementAdapter extends BaseRecyclerAdapter<AgreementBean, AgreementAdapter.DriverDataHolder> {
    OperateClickListener operateClickListener;

    public AgreementAdapter(Context context, List<AgreementBean> dataLists, OperateClickListener listenerk) {
        super(context, dataLists);
        // Row clicks call this listener; the two-argument constructor leaves it unset.
        operateClickListener = listenerk;
    }

    public AgreementAdapter(Context context, List<AgreementBean> dataLists) {
        super(context, dataLists);
    }


    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_agreement, parent, false);
        DriverDataHolder viewHolder = new DriverDataHolder(view);
        return viewHolder;
    }

    @Override
    protected void bindData(DriverDataHolder holder, AgreementBean dataList, int position) {
        // Only the name is shown; no other bean field is read here.
        holder.tvName.setText(dataList.getName());
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;


        public DriverDataHolder(View itemView) {
            super(itemView);
            // The listener is attached once per holder, not on each bind. It therefore reads the
            // position at tap time through getLayoutPosition, which stays correct after the holder
            // is recycled for another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operateClickListener.operateDetail(DriverDataHolder.this.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface OperateClickListener {
        void operateDetail(int position);
    }
}
