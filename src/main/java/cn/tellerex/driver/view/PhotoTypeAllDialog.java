/*
 * Bottom dialog that offers to take a photo or to pick from the gallery through the Album library,
 * and reports results to an OperateCameraListener. The camera path adds the shot to the gallery
 * and passes its file path on. The gallery path allows several picks, up to maxSelectCount, and
 * passes the chosen AlbumFile list on. The dialog stays open while the camera or album screen is
 * up and closes once a result arrives, or through its cancel text.
 */
package cn.tellerex.driver.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.utils.PhotoUtil;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

public class PhotoTypeAllDialog extends AlertDialog {

    /**
     * The Album screens are started from this Activity.
     */
    private final Activity activity;
    private String tag = "PhotoTypeAllDialog.class";
    private OperateCameraListener listener;
    /**
     * Used only by the gallery path; the showSelect constructor leaves it at 6.
     */
    private int maxSelectCount = 6;
    /**
     * The maxSelectCount constructor leaves this true, so the gallery option is shown.
     */
    private boolean showSelect = true;

    public PhotoTypeAllDialog(@NonNull Activity context, OperateCameraListener listener, int maxSelectCount) {
        super(context);
        this.activity = context;
        this.listener = listener;
        this.maxSelectCount = maxSelectCount;
    }

    public PhotoTypeAllDialog(@NonNull Activity context, OperateCameraListener listener, boolean showSelect) {
        super(context);
        this.activity = context;
        this.listener = listener;
        this.showSelect = showSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_picture_choose, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        window.setGravity(Gravity.BOTTOM);
        // Back presses and outside taps are turned off, so only the cancel text or a delivered
        // result closes the dialog.
        setCancelable(false);        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
        window.setAttributes(lp);
        TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        TextView tvSelectPhoto = view.findViewById(R.id.tv_select_photo);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);

        /**
         * 取消选择
         */
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        /**
         * 打开相机
         */
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Action<String> mCameraAction = new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        // A camera result is the path of the new image file.
                        handleTakenPhoto(result);
                    }

                    public void handleTakenPhoto(@NonNull String result) {
                        File file = new File(result);
                        // The file is registered with the gallery before the listener is told, and
                        // the dialog then closes.
                        PhotoUtil.galleryAddPic(file);
                        listener.takePhoho(result);
                        dismiss();

                    }
                };
                final Action<String> mCancelAction = new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        // Cancelling only logs, and the dialog stays open so the user can choose
                        // again.
                        logCancelledPhoto(result);
                    }


                    public void logCancelledPhoto(@NonNull String result) {
                        Log.i(tag, "拍照"+ result);
                    }
                };

                // image() asks the camera for a still picture, and the result and cancel actions
                // above receive the outcome.
                Album.camera(activity)
                        .image()
                        .onResult(mCameraAction)
                        .onCancel(mCancelAction)
                        .start();
            }
        });
        //选择照片
        if (showSelect) {
            tvSelectPhoto.setVisibility(View.VISIBLE);
        } else {
            // When showSelect is false the gallery option is removed from the layout, although its
            // click listener is still attached below.
            tvSelectPhoto.setVisibility(View.GONE);
        }
        tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Action<ArrayList<AlbumFile>> mAction = new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        handleSelectedPhotos(result);
                    }

                    public void handleSelectedPhotos(@NonNull ArrayList<AlbumFile> albumFiles) {
                        // The whole selection is handed over in one list, and then the dialog
                        // closes.
                        listener.selecPhoto(albumFiles);
                        dismiss();

                    }

                };
                final Action<String> mCancelAction = new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        logCancelledSelection(result);
                    }


                    public void logCancelledSelection(@NonNull String result) {
                        Log.i(tag, "从相册中选择"+ result);

                    }
                };
                        // camera(false) leaves out the in-picker camera tile; the grid shows three
                        // columns and allows at most maxSelectCount picks.
                        Album.image(activity)
                                .multipleChoice()
                                .camera(false)
                                .columnCount(3)
                                .selectCount(maxSelectCount)
                                .onResult(mAction)
                                .onCancel(mCancelAction)
                                .start();

            }
        });

    }


    /**
     * 拍照或选择照片的回调
     */
    public interface OperateCameraListener {
        /**
         * Receives the path of the captured image file.
         */
        void takePhoho(String path);

        /**
         * Receives every file chosen in the album, at most maxSelectCount of them.
         */
        void selecPhoto(ArrayList<AlbumFile> fileList);
    }
}
