/*
 * Shows CustomTopBean entries as title-only rows, using the same item_content_coustom layout as
 * CostomContentDataAdapter, and passes the tapped position to an OperateClickListener. Unlike that
 * adapter, the holder binds only tv_name, and the click handler sits on the text view itself.
 */
package cn.tellerex.driver.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;

import greendao.bean.CustomTopBean;

import java.util.List;

public class TopContentDataAdapter extends BaseRecyclerAdapter<CustomTopBean, TopContentDataAdapter.DataHolder> {

    OperateClickListener operateClickListener;

    public TopContentDataAdapter(Context context, List<CustomTopBean> datas, OperateClickListener clickListener) {
        super(context, datas);
        this.operateClickListener = clickListener;
    }

    public TopContentDataAdapter(Context context, List<CustomTopBean> datas) {
        super(context, datas);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Reuses the content row layout; only its tv_name is bound here.
        View view = inflater.inflate(R.layout.item_content_coustom, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, CustomTopBean content, final int position) {
        holder.tvName.setText(content.getTitle());

        // Taps register only on the title text, not on the rest of the row.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateClickListener.operateDetail(position);
            }
        });
    }

    public interface OperateClickListener {
        void operateDetail(int position);
    }

    /**
     * Needs only the title view; the layout's rv_item container is left unbound.
     */
    class DataHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;


        public DataHolder(View itemView) {
            super(itemView);
        }
    }
}
