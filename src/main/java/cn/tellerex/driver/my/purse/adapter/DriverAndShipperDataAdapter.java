/*
 * Fills one row per invited user with the name, the phone number run through
 * PhoneUtil.getPhoneShow, and a progress label taken from string resources. onBindViewHolder maps
 * the three known status codes to text and blanks the label for anything else. The adapter has no
 * setter, so it shows whatever is currently in the list it was given.
 */
package cn.tellerex.driver.my.purse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.DriverAndShipperData;
import cn.tellerex.driver.utils.PhoneUtil;

import java.util.List;

/**
 * Rows of invited drivers or shippers: name, masked phone and how far the friend has got. The list
 * is held by reference; the fragments add to it and call notifyDataSetChanged.
 */
public class DriverAndShipperDataAdapter extends RecyclerView.Adapter<DriverAndShipperDataAdapter.DataHolder> {
    private Context context;
    /**
     * This must be non-null from construction on, because getItemCount calls size on it directly.
     */
    private List<DriverAndShipperData.ListBean> items;

    public DriverAndShipperDataAdapter(Context context, List<DriverAndShipperData.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_driver_shipper_data, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        DriverAndShipperData.ListBean bean = items.get(position);
        holder.nameView.setText(bean.getInvitedUserName());
        // The raw mobile number is not shown; only the result of getPhoneShow reaches the view.
        holder.phoneView.setText(PhoneUtil.getPhoneShow(bean.getInvitedUserMobile()));
        // "1" registered, "2" authenticated, "3" first order done; the same codes as the filter.
        switch (bean.getInvitedUserTaskStatus() == null ? "" : bean.getInvitedUserTaskStatus()) {
            case "1":
                holder.statusView.setText(context.getResources().getString(R.string.invite_status_1));
                break;
            case "2":
                holder.statusView.setText(context.getResources().getString(R.string.invite_status_2));
                break;
            case "3":
                holder.statusView.setText(context.getResources().getString(R.string.invite_status_3));
                break;
            default:
                // A null status is turned into "" before the switch, because switching on a null
                // String throws NullPointerException. So null ends up here, as does any unknown
                // code, and the empty text clears a label left over from a recycled row.
                holder.statusView.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list at each call, so items added by the owner appear once
        // it notifies the adapter.
        return items.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView phoneView;
        TextView statusView;

        DataHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_phone);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
