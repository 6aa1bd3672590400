/*
 * A two-tab picker view that lets the user choose a province and then one of its entries from an
 * OilRouteBean list. It reports the pair through OnAddressPickerSureListener. initData loads the
 * provinces and resets the selection. The tab listener swaps the shared displayItems list between
 * the province names and the chosen province's sub-list, and AddressAdapter renders that list in a
 * grid. Clicking a province moves to the second tab, or, for provinces that RouteUtil.getIfZXS
 * flags, takes the first sub-entry directly; clicking a sub-entry returns to the first tab and
 * fires onSureClick, then onMiss.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.OilRouteBean;
import cn.tellerex.driver.bean.OilRouteItemBean;
import cn.tellerex.driver.utils.RouteUtil;
import cn.tellerex.driver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市选择器
 */
public class AddressPickerViewOil2 extends RelativeLayout {

    private Context context;
    private AddressAdapter adapter;
    private OnAddressPickerSureListener listener;
    private TabLayout tabLayout;
    private int selectedColor = Color.parseColor("#15D075");
    private int normalColor = Color.parseColor("#666666");
    private int unselectedColor = Color.parseColor("#7F7F7F");
    private int highlightColor = Color.parseColor("#50AA00");
    private RecyclerView recyclerView;
    /**
     * Rows the adapter currently shows; this same list object is cleared and refilled on each tab
     * change, so the adapter keeps one reference throughout.
     */
    private List<OilRouteItemBean> displayItems;

    private int spanCount = 3;
    private String provinceTabTitle = "省";
    private String cityTabTitle = "市";

    /**
     * Full data from initData; its order must match the province rows, because a province click
     * looks up this list by row position.
     */
    private List<OilRouteBean> provinces = new ArrayList<>();
    //选中的省市
    private OilRouteBean selectedProvince;
    private OilRouteItemBean selectedItem;

    /**
     * Row positions of the last picks, used only to scroll back to them when a tab is selected;
     * cityPosition is reset to 0 whenever a new province is picked.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private boolean ifShow = false;
    //选中直辖市后是否直接回调并关闭
    private boolean ifShowQu = false;

    /**
     * Repopulates displayItems for the newly selected tab: tab 0 rebuilds the province rows and
     * tab 1 copies the selected province's sub-list; reselecting the current tab does nothing.
     */
    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            displayItems.clear();
            switch (tab.getPosition()) {
                case 0:
                    displayItems.addAll(convertToItems(provinces));
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(provincePosition);
                    break;
                case 1:
                    // With no province chosen, the second tab shows an empty grid plus this toast.
                    if (selectedProvince != null) {
                        displayItems.addAll(selectedProvince.getList());
                    } else {
                        Toast.makeText(context, "请您先选择省份", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(cityPosition);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public AddressPickerViewOil2(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerViewOil2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerViewOil2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout, adds the province and city tabs in that order, and wires the grid list;
     * the listener and adapter rely on tab indexes 0 and 1 meaning exactly these two tabs.
     */
    private void init(Context context) {
        this.context = context;
        displayItems = new ArrayList<>();
        View view = inflate(this.context, R.layout.address_picker_view_oil, this);
        tabLayout = view.findViewById(R.id.tlTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(provinceTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(cityTabTitle));
        tabLayout.addOnTabSelectedListener(tabListener);
        recyclerView = view.findViewById(R.id.rvList);

        // Four columns per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Two divider decorations, one horizontal and one vertical, both using the x2 dimension
        // and the DDDDDD colour, draw the lines between cells.
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, StaggeredGridLayoutManager
                .HORIZONTAL, context.getResources().getDimensionPixelOffset(R.dimen.x2), getResources().getColor(R.color
                .color_DDDDDD)));
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, StaggeredGridLayoutManager
                .VERTICAL, context.getResources().getDimensionPixelOffset(R.dimen.x2), getResources().getColor(R.color
                .color_DDDDDD)));
        recyclerView.setLayoutManager(manager);
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载数据的同时执行初始化
     */
    public void initData(List<OilRouteBean> data) {
        // A null list is ignored and keeps the previous data and selection.
        if (data != null) {
            //recover state
            selectedItem = null;
            selectedProvince = null;
            // Selecting tab 0 can fire the tab listener while the old provinces are still set, so
            // the list is cleared and rebuilt from the new data right after.
            tabLayout.getTabAt(0).select();
            this.provinces = data;
            displayItems.clear();
            displayItems.addAll(convertToItems(provinces));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps each province in an OilRouteItemBean holding only its name and code, so both tabs
     * share one row type; an empty list gives an empty result.
     */
    private List<OilRouteItemBean> convertToItems(List<OilRouteBean> list) {
        List<OilRouteItemBean> rets = new ArrayList<>();
        for (OilRouteBean e : list) {
            OilRouteItemBean cell = new OilRouteItemBean(e.getName(), e.getCode());
            rets.add(cell);
        }
        return rets;
    }

    /**
     * Does nothing until setOnAddressPickerSure has supplied a listener.
     */
    private void notifySelected() {
        if (listener != null) {
            listener.onSureClick(selectedProvince, selectedItem);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        ItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.itemTvTitle);
        }
    }

    /**
     * Adapter over displayItems; every holder it creates is an ItemViewHolder inflated from
     * item_address_text.
     */
    class AddressAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder ih = (ItemViewHolder) holder;
            bindItem(ih, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_text,
                    parent, false));
        }

        /**
         * Binds one row: shows the shortened name, colours it with selectedColor when its name
         * equals the current selection for the active tab, and attaches the click handler.
         */
        public void bindItem(final ItemViewHolder holder, final int position) {
            // The tab is read at bind time and captured by the click handler; every tab change
            // calls notifyDataSetChanged, so rows are rebound with the new tab.
            final int tabPosition = tabLayout.getSelectedTabPosition();
            String t = displayItems.get(position).getName();
            holder.titleView.setText(shortenName(t));
            // Holders are recycled, so the colour is reset before the match check, or a highlight
            // from an earlier row would linger.
            holder.titleView.setTextColor(normalColor);

            switch (tabPosition) {
                case 0:
                    if (displayItems.get(position) != null && selectedProvince != null) {
                        if (displayItems.get(position).getName().equals(selectedProvince.getName())) {
                            holder.titleView.setTextColor(selectedColor);
                        }
                    }

                    break;
                case 1:
                    if (displayItems.get(position) != null && selectedItem != null) {
                        if (displayItems.get(position).getName().equals(selectedItem.getName())) {
                            holder.titleView.setTextColor(selectedColor);
                        }
                    }


                    break;
                default:
            }

            holder.titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (tabPosition) {
                        case 0:
                            // Tab 0 rows come from convertToItems(provinces) in the same order, so
                            // the row position indexes provinces directly.
                            selectedProvince = provinces.get(position);
                            selectedItem = null;
                            cityPosition = 0;
                            // For these provinces, the first sub-entry is taken as the choice
                            // without opening the second tab; the listener is called and told to
                            // close only when setIfShowQu(true) was set.
                            if (RouteUtil.getIfZXS(selectedProvince.getName())) {
                                selectedItem = selectedProvince.getList().get(0);
                                if (ifShowQu) {
                                    notifySelected();
                                    if (listener != null) {
                                        listener.onMiss();
                                    }
                                }

                            } else {
                                // selectedProvince is assigned before this select, so the tab
                                // listener can fill the grid with its sub-list.
                                tabLayout.getTabAt(1).select();
                            }
                            provincePosition = position;
                            break;
                        case 1:
                            selectedItem = displayItems.get(position);
                            cityPosition = position;
                            // Going back to tab 0 first reloads the province grid, so the picker
                            // is ready for its next use after the listener closes it.
                            tabLayout.getTabAt(0).select();
                            notifySelected();
                            if (listener != null) {
                                listener.onMiss();
                            }
                            break;
                        default:
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return displayItems.size();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setIfShow(boolean ifShow) {
        this.ifShow = ifShow;
    }

    public void setIfShowQu(boolean ifShowQu) {
        this.ifShowQu = ifShowQu;
    }

    /**
     * onSureClick delivers the chosen province and sub-entry; onMiss is called right after it to
     * tell the host to dismiss the picker.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(OilRouteBean province, OilRouteItemBean item);

        void onMiss();
    }

    /**
     * 简单裁剪名称的长度
     */
    private String shortenName(String src) {
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isBlank(src)) {
            return "";
        }
        // Names longer than three characters keep their first two characters plus "...", so "ABCD"
        // becomes "AB..."; names of three or fewer characters show unchanged, and blank names
        // become empty.
        if (src.length() > 3) {
            sb.append(src.substring(0, 2)).append("...");
            return sb.toString();
        }
        return src;
    }

    /**
     * Without a listener, selections are still recorded, but nothing is reported.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }


}
