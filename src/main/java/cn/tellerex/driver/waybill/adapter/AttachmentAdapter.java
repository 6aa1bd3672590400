/*
 * Shows a list of image references as thumbnails, loading each one with Glide, and reports a tap
 * on a thumbnail to an OperateClickListener as the row position. The base adapter gets holders
 * from getViewHolder and calls bindData for each row with its item and position.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.utils.PhotoUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class AttachmentAdapter extends BaseRecyclerAdapter<String, AttachmentAdapter.DriverDataHolder> {

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;

        public DriverDataHolder(View view) {
            super(view);
        }
    }

    /**
     * Only the three-argument constructor sets this, so thumbnail taps depend on that constructor
     * being used.
     */
    OperateClickListener listener;

    public interface OperateClickListener {
        void operateDetail(int position);
    }

    public AttachmentAdapter(Context context, List<String> data, OperateClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    public AttachmentAdapter(Context context,List<String> data) {
        super(context, data);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_attachment_picture, parent, false);
        return new DriverDataHolder(root);
    }

    @Override
    protected void bindData(DriverDataHolder holder, String item, final int position) {
        // Null or empty entries load a null model, which clears the holder's image view.
        if(!TextUtils.isEmpty(item)){
            // The stored reference is turned into a loadable address by PhotoUtil.getImageUrl
            // before Glide loads it into the row's image.
            Glide.with(mContext).load(PhotoUtil.getImageUrl(item)).into(holder.ivPicture);
        } else {
            Glide.with(mContext).load((String) null).into(holder.ivPicture);
        }
        // The listener is set again on every bind because holders are recycled. The captured
        // position is the one current at bind time.
        holder.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.operateDetail(position);
            }
        });
    }
}
