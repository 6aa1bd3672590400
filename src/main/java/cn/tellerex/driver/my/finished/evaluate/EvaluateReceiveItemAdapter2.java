/*
 * Shows a list of named entries, each with a star rating that is both displayed and editable, and
 * writes the user's changes back into the beans the list holds. Rows are created by getViewHolder
 * and filled by bindData; a tap on any row calls the listener's operateDetail without saying which
 * row was tapped.
 */
package cn.tellerex.driver.my.finished.evaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.EvaluateItemBean;

import java.util.List;

public class EvaluateReceiveItemAdapter2 extends BaseRecyclerAdapter<EvaluateItemBean, EvaluateReceiveItemAdapter2.DriverDataHolder> {

    public interface OperateClickListener {
        void operateDetail();
    }

    OperateClickListener clickListener;

    public EvaluateReceiveItemAdapter2(Context mContext, List<EvaluateItemBean> dataLists, OperateClickListener clickListener) {
        super(mContext, dataLists);
        this.clickListener = clickListener;
    }

    /**
     * Callers read the edited evaluations from these beans after the user has rated.
     */
    public List<EvaluateItemBean> getList() {
        return dataLists;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_evaluate_receive_item2, parent, false);
        return new DriverDataHolder(view);
    }

    @Override
    protected void bindData(DriverDataHolder holder, final EvaluateItemBean bean, int position) {
        holder.tvName.setText(bean.getName());
        // A reused row still carries the listener of its previous bean; clearing it first stops
        // the setRating below from writing into that other bean.
        holder.rb1.setOnRatingBarChangeListener(null);
        if (bean.getEvaluation() != 0) {
            holder.ll.setVisibility(View.VISIBLE);
            // Evaluation is kept on twice the star scale, so 8 shows as 4 stars and 7 as 3.5.
            holder.rb1.setRating(Float.valueOf(bean.getEvaluation()) / 2);
        } else {
            holder.ll.setVisibility(View.GONE);
        }
        holder.rb1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Mirrors the halving above: a user choice of 3.5 stars stores 7.
                bean.setEvaluation(rating * 2);
            }
        });
    }


    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rb_1)
        RatingBar rb1;
        @BindView(R.id.ll)
        LinearLayout ll;

        public DriverDataHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.operateDetail();
                    }
                }
            });
        }
    }
}
