package cn.tellerex.driver.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses make the holder from the inflater and bind one
 * item to it.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;

    /**
     * The rows shown. Subclasses may replace the list and call notifyDataSetChanged.
     */
    protected List<T> dataLists;

    private LayoutInflater mInflater;

    public BaseRecyclerAdapter(Context context, List<T> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Inflates the row layout (with parent, not attached) and wraps it in the holder.
     */
    protected abstract VH getViewHolder(LayoutInflater inflater, ViewGroup parent);

    /**
     * Fills the holder with the item at position.
     */
    protected abstract void bindData(VH holder, T data, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(mInflater, parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindData(holder, dataLists.get(position), position);
    }

    /**
     * A null list counts as no rows.
     */
    @Override
    public int getItemCount() {
        return dataLists == null ? 0 : dataLists.size();
    }
}
