/*
 * Binds each shipping address to a RecyclerView row held by AddressViewHolder, showing the name,
 * the phone, a joined address line, a badge and a default tag. setData swaps the list and redraws
 * all rows. Each bind wires clicks to OperateClickListener: the edit control passes the address
 * id, and the row passes the whole entry.
 */
package cn.tellerex.driver.my.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ShoppingAddressBean;
import cn.tellerex.driver.utils.RouteUtil;
import cn.tellerex.driver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAddressAdapter extends RecyclerView.Adapter<ShoppingAddressAdapter.AddressViewHolder> {
    private Context context;
    /**
     * Stored by reference and never copied. The constructor does not null-check it, so it must be
     * non-null there, because getItemCount reads it directly.
     */
    private List<ShoppingAddressBean.ShopingAddress> addresses;
    private OperateClickListener listener;

    public ShoppingAddressAdapter(Context context, List<ShoppingAddressBean.ShopingAddress> addresses, OperateClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.addresses = addresses;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //转化布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_address, viewGroup, false);
        return new AddressViewHolder(view);
    }

    /**
     * A null argument becomes an empty list, so getItemCount returns 0 instead of throwing. Every
     * row is rebound because no finer change is reported.
     */
    public void setData(List<ShoppingAddressBean.ShopingAddress> addresses) {
        if (addresses == null){
            this.addresses = new ArrayList<>();
        }else {
            this.addresses = addresses;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder viewHolder, int i) {
        final ShoppingAddressBean.ShopingAddress address=addresses.get(i);
        viewHolder.nameView.setText(address.getConsigneeName());
        viewHolder.phoneView.setText(address.getTelephone());
        // Joins province, city, district and detail with spaces, dropping the city and its space
        // when RouteUtil.getIfZXS returns true for it. For parts A, B, C and D the text is "A B C
        // D", or "A C D" when the check is true.
        viewHolder.addressView.setText(address.getProvince()+(RouteUtil.getIfZXS(address.getCity())?"":" "+address.getCity())+" "+address.getDistrict()+" "+address.getDetailAddress());
        // The badge text comes from StringUtils.getStringOne applied to the consignee name.
        viewHolder.surnameView.setText(StringUtils.getStringOne(address.getConsigneeName()));
        // Only the exact string "1" shows the tag. Both branches set visibility because reused
        // holders would otherwise keep the previous row's state.
        if(address.getIsDefault().equals("1")){
            viewHolder.defaultView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.defaultView.setVisibility(View.GONE);
        }
        // Backgrounds cycle by position: rows 0, 3 and 6 use item_xing_bg, rows 1 and 4 use
        // item_xing_bg_2, and rows 2 and 5 use item_xing_bg_3.
        switch (i%3){
           case 0:
                viewHolder.surnameView.setBackground(context.getResources().getDrawable(R.mipmap.item_xing_bg));
                break;
            case 1:
                viewHolder.surnameView.setBackground(context.getResources().getDrawable(R.mipmap.item_xing_bg_2));
                break;
            case 2:
                viewHolder.surnameView.setBackground(context.getResources().getDrawable(R.mipmap.item_xing_bg_3));
                break;
            default:
                viewHolder.surnameView.setBackground(context.getResources().getDrawable(R.mipmap.item_xing_bg));
                break;
        }
        // Rebinding replaces these handlers, so each click reports the address captured for this
        // position. The listener is called without a null check.
        viewHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.operateDetail(address.getId());
            }
        });
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.operateSelect(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    //创建布局中的组件对象
    class AddressViewHolder extends RecyclerView.ViewHolder {
        //布局中的组件对象
        TextView surnameView;
        TextView nameView;
        TextView phoneView;
        TextView addressView;
        TextView editButton;
        TextView defaultView;
        RelativeLayout itemLayout;

        AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            surnameView = itemView.findViewById(R.id.tv_xing);
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_phone);
            addressView = itemView.findViewById(R.id.tv_dizhi);
            editButton = itemView.findViewById(R.id.tv_bianji);
            defaultView = itemView.findViewById(R.id.tv_moren);
            itemLayout = itemView.findViewById(R.id.rl_1);
        }
    }
    public interface OperateClickListener{
        void operateDetail(String id);
        void operateSelect(ShoppingAddressBean.ShopingAddress list);
    }
}
