/*
 * A base for list adapters that holds a context and a backing list, inflates an item layout only
 * when no recycled row is passed in, and leaves binding to subclasses. A subclass gives the layout
 * id through getContentView and fills each row in onInitView. Inside onInitView it usually calls
 * get, which keeps each row's child views in a SparseArray stored as that row's tag, so
 * findViewById runs once per id per row.
 */
package cn.tellerex.driver.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHolderAdapter<T> extends BaseAdapter {

    public Context context;

    public List<T> dataList;


    //region [构造]
    public BaseHolderAdapter(Context context) {
        // Starting with an empty list rather than null lets getItem and the subclasses assume a
        // list exists.
        initFields(context, new ArrayList<>());
    }

    public BaseHolderAdapter(Context context, List<T> dataList) {
        initFields(context, dataList);
    }
    //endregion

    //region [初始化字段]
    private void initFields(Context context, List<T> dataList) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it show up here.
        this.dataList = dataList;
    }
    //endregion

    //region [继承派生获取界面布局的方法]
    /**
     * 获取Item的界面布局
     *
     * @param i 索引位置
     * @return Item的内容布局id
     */
    public abstract int getContentView(int i);
    //endregion

    //region 根据传入的索引位置初始化界面
    public abstract void onInitView(View convertView, int position);
    //endregion

    //region [BaseAdapter派生的重绘方法]
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when rows are inserted or removed.
        return i;
    }

    @Override
    public T getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is. getContentView is only asked for new rows and
        // getViewTypeCount is not overridden, so reuse assumes every position uses the same
        // layout.
        if (view == null) {
            view = inflateContentView(getContentView(i));
        }

        onInitView(view, i);
        return view;
    }
    //endregion

    /**
     * 加载Item的内容布局
     *
     * @param contentViewId Item的内容布局id
     * @return Item的Content
     */
    private View inflateContentView(int contentViewId) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout params on the item layout's root are not applied.
        View view = inflate.inflate(contentViewId, null);
        return view;
    }

    /**
     * 查找Item内控件的方法
     *
     * @param convertView Item布局
     * @param id          控件的id
     * @param <E>         控件
     * @return 返回控件，例如TextView
     */
    protected <E extends View> E get(View convertView, int id) {
        //获取存放控件的容器
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        // The first lookup on a row creates the cache and stores it as the tag, so that row's tag
        // must not be used for anything else or the cast above fails.
        if (viewHolder == null) {
            //初始化控件容器
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        //获取id指向的view
        View childView = viewHolder.get(id);
        // If an id is not in the row, null is cached and the lookup is tried again on the next
        // call.
        if (childView == null) {
            //初始化子View
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }

        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // at the caller.
        return (E) childView;
    }
}
