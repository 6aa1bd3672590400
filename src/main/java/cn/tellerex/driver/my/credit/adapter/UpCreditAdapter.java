/*
 * Displays a RecyclerView list in which each row shows an icon image, a name and a description
 * from an UpCreditBean. The list comes from the constructor or from setData, and onBindViewHolder
 * builds the icon URL with PhotoUtil.getImageUrl, loads it through Glide into the row's image
 * view, then fills in the two texts.
 */
package cn.tellerex.driver.my.credit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UpCreditBean;
import cn.tellerex.driver.utils.PhotoUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class UpCreditAdapter extends RecyclerView.Adapter<UpCreditAdapter.UpCreditViewHolder>{
    private Context context;
    private List<UpCreditBean> beans;
    public UpCreditAdapter(Context context, List<UpCreditBean> beans){
        this.context = context;
        this.beans = beans;
    }

    public void setData(List<UpCreditBean> beans){
        // A null list becomes an empty one, so getItemCount returns 0 rather than failing.
        if (beans == null){
            this.beans = new ArrayList<>();
        }else {
            this.beans = beans;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UpCreditViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_up_credit_item, viewGroup, false);
        return new UpCreditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UpCreditViewHolder upCreditViewHolder, int i) {
        UpCreditBean bean = beans.get(i);
        // Glide loads the image asynchronously; targeting a reused image view replaces any earlier
        // request for that view, so a fast scroll does not show an older row's icon.
        Glide.with(context).load(PhotoUtil.getImageUrl(bean.getIcon())).into(upCreditViewHolder.faceImage);
        upCreditViewHolder.contentText.setText(bean.getDescription());
        upCreditViewHolder.nameText.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Caches the image view and two text views for each inflated row so binding skips repeated
     * lookups.
     */
    class UpCreditViewHolder extends RecyclerView.ViewHolder{
        ImageView faceImage;
        TextView nameText, contentText;

        UpCreditViewHolder(View itemView) {
            super(itemView);
            faceImage = itemView.findViewById(R.id.iv_face);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_cotext);
        }
    }
}
