/*
 * Renders share targets as menu rows, each with the item's icon and name, and passes a tap on a
 * row to a listener as that row's position.
 */
package cn.tellerex.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.ShareItemBean;

import com.umeng.socialize.shareboard.SocializeImageView;

import java.util.List;

/**
 * 分享项适配器
 */

public class ShareItemAdapter extends BaseRecyclerAdapter<ShareItemBean, ShareItemAdapter.DataHolder> {


    /**
     * Assigned only by the three-argument constructor.
     */
    OperateClickListener operateClickListener;

    public ShareItemAdapter(Context context, List<ShareItemBean> listData, OperateClickListener operateClickListener) {
        super(context, listData);
        this.operateClickListener = operateClickListener;
    }

    public ShareItemAdapter(Context context, List<ShareItemBean> listData) {
        super(context, listData);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent; the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, final ShareItemBean data, final int position) {

        // The icon is an int passed to setImageResource, so it must be a drawable resource id.
        int icon = data.getIcon();
        String name = data.getName();
        holder.socialize_image_view.setImageResource(icon);

        holder.socialize_text_view.setText(name);
        // The whole row layout is the tap target, not just the icon; the listener receives the
        // position captured at bind time.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateClickListener.operateDetail(position);
            }
        });
    }


    class DataHolder extends BaseViewHolder {
        @BindView(R.id.socialize_image_view)
        SocializeImageView socialize_image_view;
        @BindView(R.id.socialize_text_view)
        TextView socialize_text_view;
        @BindView(R.id.layout)
        LinearLayout layout;

        public DataHolder(View view) {
            super(view);
        }
    }

    /**
     * Called with the position of the tapped share item within the adapter's list.
     */
    public interface OperateClickListener {
        public void operateDetail(int position);
    }

}
