/*
 * Shows message list rows. Each row gets its title, time and content text. A check link appears
 * only when the message carries an action, and an unread marker's visibility depends on both the
 * message status and the adapter-wide type flag. Taps on the content or the check link report the
 * row position to the listener given to the three-argument constructor.
 */
package cn.tellerex.driver.my.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.MessageDataBean;
import cn.tellerex.driver.utils.StringUtils;

import java.util.List;

public class MessageDataAdapter extends BaseRecyclerAdapter<MessageDataBean.ListBean, MessageDataAdapter.DataHolder> {
    /**
     * When true, the unread marker is hidden on every row. setType does not refresh rows itself,
     * so rows already on screen keep their marker until they are bound again.
     */
    private boolean type = true;//true时不显示未读标记

    public MessageDataAdapter(Context context, List<MessageDataBean.ListBean> datas) {
        super(context, datas);
    }

    /**
     * Use this constructor when rows must respond to taps, since it is the only place
     * clickListener is assigned.
     */
    public MessageDataAdapter(Context context, List<MessageDataBean.ListBean> datas, OperateClickListener l) {
        super(context, datas);
        this.clickListener = l;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_message, parent, false);
        MessageDataAdapter.DataHolder holder = new MessageDataAdapter.DataHolder(view);
        return holder;
    }

    @Override
    protected void bindData(DataHolder holder, MessageDataBean.ListBean data, final int position) {
        holder.tvTitle.setText(data.getTitle());
        holder.tvTime.setText(data.getTime());
        holder.tvContent.setText(data.getContent());
        // position is captured when the row is bound, so the listener reports the index from that
        // bind.
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.operateDetail(position);
            }
        });
        // A blank action, as judged by StringUtils.isBlank, hides the check link with GONE so it
        // takes no space.
        if(!StringUtils.isBlank(data.getAction())){
            holder.tvCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvCheck.setVisibility(View.GONE);
        }
        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.operateDetail(position);
            }
        });
        //判断是否已读
        if (data.getStatus() == 0) {
            // Status 0 with type false shows the marker. Status 0 with type true, or any other
            // status, leaves it INVISIBLE, which keeps its space so the row text does not shift.
            if (type) {
                holder.sign.setVisibility(View.INVISIBLE);
            } else {
                holder.sign.setVisibility(View.VISIBLE);
            }
        } else {
            holder.sign.setVisibility(View.INVISIBLE);
        }
    }

    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sign)
        View sign;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public DataHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Receives the row position for both content and check taps.
     */
    OperateClickListener clickListener;

    public interface OperateClickListener {
        void operateDetail(int position);
    }
}
