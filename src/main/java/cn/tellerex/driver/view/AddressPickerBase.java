/*
 * The pick is kept as state. The selected tab is the current level, selectedProvince and
 * selectedCity hold the choices so far, and displayItems is rebuilt by showLevel whenever the
 * level changes. The area file is read once in the constructor, so data downloaded later is only
 * seen by a picker created afterwards. Clicks go through onItemClick, which either moves to the
 * next tab or, on a completed pick, calls reset first and then onPicked, so the subclass is told
 * after the picker is already back at the province level.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AddressBean;
import cn.tellerex.driver.utils.FileUtil;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker over the area-data file the home tab downloads (AREA_FILE under
 * FileUtil.fileDirPath): an AddressBean as JSON, its city and district items linked to their parent by parentId.
 * Tabs switch the level; tapping an item moves to the next level, and a district (or a "whole" item) completes
 * the pick, which the subclass reports.
 */
abstract class AddressPickerBase extends RelativeLayout {

    /** Where MainFragment keeps the downloaded area data, relative to FileUtil.fileDirPath. */
    static final String AREA_FILE = "driver/area_android.js";

    /**
     * The chosen province and city are drawn in this colour; every other item uses normalColor.
     */
    private int selectedColor = Color.parseColor("#15D075");
    private int normalColor = Color.parseColor("#666666");

    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private AddressAdapter adapter = new AddressAdapter();
    private AddressBean area;
    /**
     * The items of the level on screen; the adapter reads this list directly, so it is only
     * changed in showLevel, which notifies the adapter afterwards.
     */
    private List<AddressBean.AddressItemBean> displayItems = new ArrayList<>();
    /** Adds the "全省" item to the cities and the "全市" item to the districts. */
    protected boolean ifShow = false;
    /**
     * Choice made at level 0; while it is null, level 1 shows an empty list.
     */
    protected AddressBean.AddressItemBean selectedProvince;
    protected AddressBean.AddressItemBean selectedCity;

    /**
     * Selecting a tab, by a tap or by selectTab, redraws that level; a reselect does nothing here,
     * which is why selectTab redraws the current tab itself.
     */
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            showLevel(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    AddressPickerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.address_picker_view_oil, this);
        tabLayout = view.findViewById(R.id.tlTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.area_province));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.area_city));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.area_district));
        tabLayout.addOnTabSelectedListener(tabListener);
        recyclerView = view.findViewById(R.id.rvList);
        // Four items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        area = readAreaData();
        // The tabs were added before the listener, so no selection event has filled the list yet;
        // this call shows the provinces.
        showLevel(0);
    }

    /**
     * The downloaded area data; empty lists while nothing (or nothing readable) has been downloaded.
     */
    static AddressBean readAreaData() {
        AddressBean bean = null;
        File file = new File(FileUtil.fileDirPath, AREA_FILE);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length; reading loops because one read may return
            // fewer bytes than asked.
            byte[] bytes = new byte[(int) file.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            // Only the n bytes actually read are decoded, in case the file turned out shorter than
            // its reported length.
            bean = JSON.parseObject(new String(bytes, 0, n, StandardCharsets.UTF_8), AddressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty lists stand in for anything missing, so showLevel and children can iterate without
        // null checks.
        if (bean == null) {
            bean = new AddressBean();
        }
        if (bean.getProvince() == null) {
            bean.setProvince(new ArrayList<AddressBean.AddressItemBean>());
        }
        if (bean.getCity() == null) {
            bean.setCity(new ArrayList<AddressBean.AddressItemBean>());
        }
        if (bean.getDistrict() == null) {
            bean.setDistrict(new ArrayList<AddressBean.AddressItemBean>());
        }
        return bean;
    }

    /** Whether a pick goes on to the district; when not, a city completes it. */
    protected boolean showDistrict() {
        // A subclass returns false to make a city complete the pick.
        return true;
    }

    /** A completed pick; city and district are null when a "whole" item ended it early. */
    protected abstract void onPicked(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean district);

    /** Back to the province level with nothing chosen. */
    protected void reset() {
        selectedProvince = null;
        selectedCity = null;
        selectTab(0);
    }

    /**
     * Selecting the tab that is already selected only fires onTabReselected, which does nothing,
     * so the level is redrawn directly; otherwise select fires onTabSelected, which calls
     * showLevel.
     */
    private void selectTab(int position) {
        if (tabLayout.getSelectedTabPosition() == position) {
            showLevel(position);
        } else {
            tabLayout.getTabAt(position).select();
        }
    }

    /**
     * Level 1 or 2 without a choice at the level above shows an empty list, e.g. when the city tab
     * is tapped before any province.
     */
    private void showLevel(int level) {
        displayItems.clear();
        if (level == 0) {
            displayItems.addAll(area.getProvince());
        } else if (level == 1 && selectedProvince != null) {
            if (ifShow) {
                // The whole item has no id; onItemClick relies on that null id to recognise it.
                displayItems.add(whole(R.string.area_whole_province));
            }
            displayItems.addAll(children(area.getCity(), selectedProvince));
        } else if (level == 2 && selectedCity != null) {
            if (ifShow) {
                displayItems.add(whole(R.string.area_whole_city));
            }
            displayItems.addAll(children(area.getDistrict(), selectedCity));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An item with only a display name; its null id and parentId keep it out of any children list.
     */
    private AddressBean.AddressItemBean whole(int name) {
        AddressBean.AddressItemBean item = new AddressBean.AddressItemBean();
        item.setName(getContext().getString(name));
        return item;
    }

    private List<AddressBean.AddressItemBean> children(List<AddressBean.AddressItemBean> items, AddressBean.AddressItemBean parent) {
        List<AddressBean.AddressItemBean> out = new ArrayList<>();
        for (AddressBean.AddressItemBean item : items) {
            // Matches by parent id, e.g. a parent with id "7" gets every item whose parentId is
            // "7"; a parent without an id has no children.
            if (parent.getId() != null && parent.getId().equals(item.getParentId())) {
                out.add(item);
            }
        }
        return out;
    }

    private void onItemClick(AddressBean.AddressItemBean item) {
        // The selected tab gives the level of the list on screen, since the list is only rebuilt
        // on a tab selection.
        int level = tabLayout.getSelectedTabPosition();
        if (level == 0) {
            selectedProvince = item;
            selectedCity = null;
            selectTab(1);
        } else if (level == 1) {
            // A null id means the "全省" item, which is only present when ifShow is set. That item
            // itself is passed as the city, so receivers tell it apart by its null id.
            if (item.getId() == null) {
                // 全省
                AddressBean.AddressItemBean province = selectedProvince;
                // reset clears selectedProvince, so it was copied to a local first.
                reset();
                onPicked(province, item, null);
                return;
            }
            // A city completes the pick when showDistrict is false; the city is passed with no
            // district.
            if (!showDistrict()) {
                AddressBean.AddressItemBean province = selectedProvince;
                reset();
                onPicked(province, item, null);
                return;
            }
            selectedCity = item;
            selectTab(2);
        } else {
            AddressBean.AddressItemBean province = selectedProvince;
            AddressBean.AddressItemBean city = selectedCity;
            reset();
            onPicked(province, city, item);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        ItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.itemTvTitle);
        }
    }

    class AddressAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_address_text, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final AddressBean.AddressItemBean item = displayItems.get(position);
            holder.titleView.setText(item.getName());
            // Highlighting compares object identity, so only the chosen province and city objects
            // stand out; whole items and districts never do.
            boolean chosen = item == selectedProvince || item == selectedCity;
            holder.titleView.setTextColor(chosen ? selectedColor : normalColor);
            // A new listener is set on every bind so that the recycled view reports the item now
            // at this position.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return displayItems.size();
        }
    }
}
