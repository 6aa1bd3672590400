/*
 * Lists a waybill's attachment groups with one row per AttachmentListEntity. Each row shows a
 * label for the group's document type followed by the number of document URLs in it. A tap on the
 * row's check area goes to an OperateClickListener as the row position.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.WaybillDetail;

import java.util.List;

public class AttachmentListEntityAdapter extends BaseRecyclerAdapter<WaybillDetail.AttachmentListEntity, AttachmentListEntityAdapter.DriverDataHolder> {

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_check)
        RelativeLayout rlCheck;

        public DriverDataHolder(View view) {
            super(view);
        }
    }

    /**
     * Only the three-argument constructor sets this, so taps on the check area depend on that
     * constructor being used.
     */
    OperateClickListener listener;

    public interface OperateClickListener {
        void operateDetail(int position);
    }

    public AttachmentListEntityAdapter(Context context, List<WaybillDetail.AttachmentListEntity> data, OperateClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    public AttachmentListEntityAdapter(Context context,List<WaybillDetail.AttachmentListEntity> data) {
        super(context, data);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_attachment, parent, false);
        return new DriverDataHolder(root);
    }

    @Override
    protected void bindData(DriverDataHolder holder, WaybillDetail.AttachmentListEntity item, final int position) {

        // The row text is the type label followed by R.string.content formatted with the URL count
        // as a string. For example, a LoadingImage entry with 3 URLs gives its label followed by
        // the content string with "3" filled in. getDocUrlList() must not be null here.
        holder.tvContent.setText(getDocTypeName(item.getDocType())+String.format(mContext.getResources().getString(R.string.content),String.valueOf(item.getDocUrlList().size())));
        holder.rlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.operateDetail(position);
            }
        });
    }

    /**
     * Maps the three known docType codes to fixed labels. Any other code returns an empty string,
     * so the row shows only the count text. A null code makes the string switch throw
     * NullPointerException.
     */
    private String getDocTypeName(String type){
        switch (type) {
            case "GoodsListImage"://货物交运清单
                return "货物交运清单";
            case "LoadingImage"://货物装车拍照
                return "货物装车拍照";
            case "ArrivalReceiptImage"://到达回单拍照
                return "到达回单拍照";
        }
        return "";
    }

}
