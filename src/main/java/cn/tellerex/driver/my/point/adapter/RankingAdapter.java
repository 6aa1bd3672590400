/*
 * Lays out one RecyclerView with a fixed header and tab row, then ranking rows. Each position's
 * view type comes from three pieces of state: the empty flag, the size of items, and footMore. The
 * header embeds a CheckInAdapter over this adapter's own history list, so notifyHeaderData fills
 * that shared list and the next header bind redraws it. The type field picks the value each
 * ranking row shows; checkedChanged sets it from outside, and the in-list tab buttons set it and
 * ask the listener to load that ranking. setfootMore, notifyEmpty and notifyHeaderData don't
 * notify, so the caller must call a notify method after them.
 */
package cn.tellerex.driver.my.point.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.CheckInHistoryBean;
import cn.tellerex.driver.bean.RankingBean;
import cn.tellerex.driver.main.adpter.CheckInAdapter;

/**
 * The check-in list: row 0 is the header (check-in history, the check-in button and the first of
 * each ranking), row 1 the ranking tabs, then the rows of the shown ranking (or an empty row), and
 * a "more" footer while another page can be loaded.
 */
public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view types map to fixed positions: the header at 0, the tabs at 1, rows or the empty row
     * from 2, and the optional footer last.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TAB = 1;
    private static final int TYPE_ROW = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_MORE = 4;

    private Context context;
    private List<RankingBean.ListBean> items;
    private OperateClickListener listener;
    /**
     * Owned here and never replaced, only cleared and refilled, because the header's
     * CheckInAdapter holds this same list object.
     */
    private List<CheckInHistoryBean> history = new ArrayList<>();
    /**
     * The first place of each ranking, shown in the header; null shows the ranking_none text
     * instead.
     */
    private RankingBean.ListBean earlyBean;
    private RankingBean.ListBean powerBean;
    /**
     * 1 the early ranking, 2 the power (longest run) ranking.
     */
    private int type = 1;
    /**
     * When true, one extra row at the end loads the next page.
     */
    private boolean footMore;
    /**
     * When true, the ranking rows are replaced by a single empty row, whatever items holds.
     */
    private boolean empty;

    public RankingAdapter(Context context, List<RankingBean.ListBean> items, OperateClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The tabs outside the list changed the ranking.
     */
    public void checkedChanged(int type) {
        this.type = type;
        // Only the tab row is rebound, to check the matching button; ranking rows already shown
        // keep their old values until they are rebound.
        notifyItemChanged(1);
    }

    public void notifyHeaderData(List<CheckInHistoryBean> history) {
        this.history.clear();
        // A null history leaves the list empty rather than failing.
        if (history != null) {
            this.history.addAll(history);
        }
    }

    public void setfootMore(boolean footMore) {
        this.footMore = footMore;
    }

    public void notifyEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setEarlyBean(RankingBean.ListBean earlyBean) {
        this.earlyBean = earlyBean;
        // Both first-place setters rebind only the header row.
        notifyItemChanged(0);
    }

    public void setPowerBean(RankingBean.ListBean powerBean) {
        this.powerBean = powerBean;
        notifyItemChanged(0);
    }

    private int rowCount() {
        return empty ? 1 : items.size();
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus the ranking rows plus an optional footer. For example, 5 items with
        // more to load gives 2 + 5 + 1 = 8, and empty mode with no footer gives 2 + 1 + 0 = 3.
        return 2 + rowCount() + (footMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (position == 1) {
            return TYPE_TAB;
        }
        // Position 2 is the first ranking row, so position - 2 indexes items; with 5 items,
        // positions 2 to 6 are rows and 7 is the footer.
        if (position - 2 < rowCount()) {
            // In empty mode the single row at position 2 is the placeholder.
            return empty ? TYPE_EMPTY : TYPE_ROW;
        }
        return TYPE_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderHolder(inflater.inflate(R.layout.item_ranking_header, parent, false));
            case TYPE_TAB:
                return new TabHolder(inflater.inflate(R.layout.item_ranking_tab, parent, false));
            case TYPE_ROW:
                return new RowHolder(inflater.inflate(R.layout.item_ranking, parent, false));
            case TYPE_EMPTY:
                // The empty and footer rows need no fields, so an anonymous subclass of the
                // abstract ViewHolder is enough.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_ranking_empty, parent, false)) {
                };
            default:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_ranking_more, parent, false)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder h = (HeaderHolder) holder;
            // The inner adapter reads the shared history list directly, so a plain notify picks up
            // whatever notifyHeaderData put there.
            h.historyAdapter.notifyDataSetChanged();
            // One grid column per history entry puts all check-ins in one row. Math.max keeps at
            // least one column, since GridLayoutManager rejects a span count below 1. A new layout
            // manager is set on every header bind.
            h.rvHistory.setLayoutManager(new GridLayoutManager(context, Math.max(1, history.size())));
            h.tvEarly.setText(earlyBean == null ? context.getString(R.string.ranking_none)
                    : earlyBean.getName() + " " + earlyOrPower(earlyBean, 1));
            h.tvPower.setText(powerBean == null ? context.getString(R.string.ranking_none)
                    : powerBean.getName() + " " + earlyOrPower(powerBean, 2));
        } else if (holder instanceof TabHolder) {
            TabHolder t = (TabHolder) holder;
            // Exactly one button is checked; any type other than 1 counts as the power tab.
            t.rbEarly.setChecked(type == 1);
            t.rbPower.setChecked(type != 1);
        } else if (holder instanceof RowHolder) {
            RowHolder r = (RowHolder) holder;
            RankingBean.ListBean item = items.get(position - 2);
            // Ranks are 1-based: position 2 shows 1, and position 3 shows 2.
            r.tvRank.setText(String.valueOf(position - 1));
            Glide.with(context).load(item.getHeadImageUrl()).into(r.ivHead);
            r.tvName.setText(item.getName());
            // Uses the current type, so the same row shows a check-in time under the early ranking
            // and a day count under the power ranking.
            r.tvValue.setText(earlyOrPower(item, type));
        } else if (getItemViewType(position) == TYPE_MORE) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.operateMore();
                }
            });
        }
    }

    private String earlyOrPower(RankingBean.ListBean item, int type) {
        // Type 1 returns the check-in time as given; any other value puts the days into the
        // ranking_days string.
        return type == 1 ? item.getCheckInTime() : context.getString(R.string.ranking_days, item.getDays());
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        RecyclerView rvHistory;
        CheckInAdapter historyAdapter;
        TextView tvEarly;
        TextView tvPower;

        HeaderHolder(View view) {
            super(view);
            rvHistory = view.findViewById(R.id.rv_history);
            // Created once per header holder; rvHistory gets its layout manager later, in
            // onBindViewHolder.
            historyAdapter = new CheckInAdapter(context, history);
            rvHistory.setAdapter(historyAdapter);
            tvEarly = view.findViewById(R.id.tv_early_first);
            tvPower = view.findViewById(R.id.tv_power_first);
            view.findViewById(R.id.tv_check_in).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.checkIn();
                }
            });
        }
    }

    class TabHolder extends RecyclerView.ViewHolder {
        RadioButton rbEarly;
        RadioButton rbPower;

        TabHolder(View view) {
            super(view);
            rbEarly = view.findViewById(R.id.rb_tab_early);
            rbPower = view.findViewById(R.id.rb_tab_power);
            rbEarly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets type directly without notifying, so rows already shown change only when
                    // they are rebound after the listener loads the ranking.
                    type = 1;
                    listener.operateDetail(1);
                }
            });
            rbPower.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = 2;
                    listener.operateDetail(2);
                }
            });
        }
    }

    class RowHolder extends RecyclerView.ViewHolder {
        TextView tvRank;
        ImageView ivHead;
        TextView tvName;
        TextView tvValue;

        RowHolder(View view) {
            super(view);
            tvRank = view.findViewById(R.id.tv_rank);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvValue = view.findViewById(R.id.tv_value);
        }
    }

    public interface OperateClickListener {
        /**
         * The tabs in the list chose this ranking (1 early, 2 power).
         */
        void operateDetail(int type);

        /**
         * Called when the check-in button in the header is tapped.
         */
        void checkIn();

        /**
         * Load the next page of the shown ranking.
         */
        void operateMore();
    }
}
