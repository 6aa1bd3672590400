/*
 * Shows CustomCategoryBean entries as rows with a name and an icon, and passes row taps on to a
 * listener supplied by the caller. getViewHolder inflates the row layout into a DataHolder, whose
 * annotated fields are filled by the matching binding class. bindData then fills those views for
 * one item and installs the click handler. One listener field serves every row, and only the
 * three-argument constructor sets it.
 */
package cn.tellerex.driver.custom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;

import com.bumptech.glide.Glide;

import greendao.bean.CustomCategoryBean;

import java.util.List;

public class CategoryDataAdapter extends BaseRecyclerAdapter<CustomCategoryBean, CategoryDataAdapter.DataHolder> {

    /**
     * Receives the position of a tapped row; the two-argument constructor leaves it unset.
     */
    OperateClickListener operateClickListener;

    public CategoryDataAdapter(Context context, List<CustomCategoryBean> datas, OperateClickListener clickListener) {
        super(context, datas);
        this.operateClickListener = clickListener;
    }

    public CategoryDataAdapter(Context context, List<CustomCategoryBean> datas) {
        super(context, datas);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false returns the row itself, not attached to the parent, but sized by the
        // parent's layout params.
        View view = inflater.inflate(R.layout.item_adv_coustom, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, CustomCategoryBean content, final int position) {
        holder.tvName.setText(content.getName());
        // A null or empty icon URL loads the bundled bg_lan image instead; both branches load into
        // ivIcon, so a reused holder never keeps the previous item's picture.
        if (TextUtils.isEmpty(content.getIcon()))
            Glide.with(mContext).load(R.mipmap.bg_lan).into(holder.ivIcon);
        else
            Glide.with(mContext).load(content.getIcon()).into(holder.ivIcon);

        // A new listener is set on each bind and replaces the one from the holder's previous item;
        // it captures the position passed to this call.
        holder.rvItem.setOnClickListener(new View.OnClickListener() {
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
     * Holds one row's views; the fields are package-private so the binding class in the same
     * package can assign them.
     */
    class DataHolder extends BaseViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv_item)
        RelativeLayout rvItem;

        public DataHolder(View itemView) {
            super(itemView);
        }
    }
}
