/*
 * Lists ContentBean.ListBean items as rows that show only a title, and reports the position of a
 * tapped row to an OperateClickListener. getViewHolder inflates item_content_coustom into a
 * DataHolder. bindData writes the title and attaches the click handler to the whole row container.
 * Only the three-argument constructor stores a listener.
 */
package cn.tellerex.driver.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.ContentBean;

import java.util.List;

public class CostomContentDataAdapter extends BaseRecyclerAdapter<ContentBean.ListBean, CostomContentDataAdapter.DataHolder> {

    /**
     * One listener is shared by every row's click handler.
     */
    OperateClickListener operateClickListener;

    public CostomContentDataAdapter(Context context, List<ContentBean.ListBean> datas, OperateClickListener clickListener) {
        super(context, datas);
        this.operateClickListener = clickListener;
    }

    public CostomContentDataAdapter(Context context, List<ContentBean.ListBean> datas) {
        super(context, datas);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_content_coustom, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, ContentBean.ListBean content, final int position) {
        // Only the title is shown; no other field of the item is read here.
        holder.tvName.setText(content.getTitle());

        // The tap target is rv_item, the row container, so a tap anywhere in the row reports the
        // position given to this bind.
        holder.rvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateClickListener.operateDetail(position);
            }
        });
    }

    /**
     * Each adapter in this package declares its own copy of this interface, so an implementation
     * of one cannot be passed to another.
     */
    public interface OperateClickListener {
        void operateDetail(int position);
    }

    class DataHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv_item)
        RelativeLayout rvItem;

        public DataHolder(View itemView) {
            super(itemView);
        }
    }
}
