/*
 * Lists album files in a RecyclerView grid of upload slots. The base adapter builds each row from
 * item_picture_upload in getViewHolder and fills it in bindData. bindData chooses the visible icon
 * from the file's media type, loads the picture through the Album library's configured loader, and
 * routes taps to the OperateClickListener. Each callback receives the row position, so the caller
 * acts on its own list.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

public class PictureUploaddAdapter extends BaseRecyclerAdapter<AlbumFile, PictureUploaddAdapter.ImageDataHolder> {
    OperateClickListener operateListener;
    /**
     * There are three callbacks: operateDetail for the camera icon, opetateBig for the picture
     * itself, and opetateDelete for the delete icon.
     */
    public interface OperateClickListener {
        void operateDetail(int position);
        void opetateBig(int position);
        void opetateDelete(int postion);
    }
    public PictureUploaddAdapter(Context context, List<AlbumFile> datas, OperateClickListener clickListener) {
        super(context, datas);
        this.operateListener = clickListener;
    }
    @Override
    protected ImageDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_picture_upload, parent, false);
        return new ImageDataHolder(itemView);
    }
    @Override
    protected void bindData(ImageDataHolder holder, AlbumFile data, int position) {
        // A media type of -2 shows the camera icon and hides the delete icon; every other type
        // does the reverse. INVISIBLE, unlike GONE, keeps the hidden icon's space in the layout.
        if (data.getMediaType()==-2){
            holder.ivCamera.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.INVISIBLE);
        }else {
            holder.ivCamera.setVisibility(View.INVISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        // The picture is loaded for every row, including a row whose media type is -2.
        holder.loadImage(data);
        // All three listeners are set again on each bind, so a recycled holder reports the
        // position from its latest bind.
        holder.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateListener.operateDetail(position);
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateListener.opetateDelete(position);
            }
        });
        holder.ivGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateListener.opetateBig(position);
            }
        });
    }
    class ImageDataHolder extends BaseViewHolder {

        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.iv_camera)
        ImageView ivCamera;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        public ImageDataHolder(View itemView) {
            super(itemView);
        }

        /**
         * Draws the file into ivGood with whichever loader the app set in the Album configuration.
         */
        public void loadImage(AlbumFile albumFile) {
            Album.getAlbumConfig().getAlbumLoader().load(ivGood, albumFile);
        }
    }
}
