/*
 * Shows a promotional image dialog described by a MainAdvertBean and acts on taps according to its
 * settings. onCreate picks the layout and binds the views. It then sets which action buttons and
 * close icon show, from the size of the button list and the close-button position. onViewClicked
 * routes each tap, and handleButton either passes an action string to PushUtil or downloads an
 * image and saves it under the public Pictures folder. Each dismiss notifies the optional
 * listener, and onStop releases the view bindings made in onCreate.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ImageUrlBean;
import cn.tellerex.driver.bean.MainAdvertBean;
import cn.tellerex.driver.bean.PushBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PushUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdvertDialog  extends AlertDialog {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.bv_ok)
    Button bvOk;
    @BindView(R.id.tv_dismiss)
    Button tvDismiss;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    /**
     * Holds the bindings created in onCreate so that onStop can release them.
     */
    private Unbinder unbinder;
    private Context context;
    private MainAdvertBean advert;
    /**
     * Created on the first image-save action and reused for later ones.
     */
    private Dialog loadingDialog;
    /**
     * Told after each dismiss, whichever path closed the dialog.
     */
    private addressPick listener;
    public interface addressPick{
        void ondismis();
    }
    public AdvertDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public AdvertDialog(@NonNull Context context, MainAdvertBean advert) {
        super(context, R.style.dialog);
        this.context = context;
        this.advert = advert;
    }
    public AdvertDialog(@NonNull Context context, MainAdvertBean advert, addressPick listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.advert = advert;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Code "OpenPush" uses the second layout; every other code uses the default one.
        if (advert.getCode().equals("OpenPush")){
            setContentView(R.layout.dialog_advert_layout2);
        }else {
            setContentView(R.layout.dialog_advert_layout);
        }
        unbinder = ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        setCancelable(true);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent window background means only the layout's own content shows around the
        // image.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);

        if (advert != null) {
            Glide.with(context).load(advert.getSettings().getImageUrl()).into(ivBg);
            List<MainAdvertBean.SettingsEntity.ButttonEntity> buttton = advert.getSettings().getButtton();
            // The visible buttons follow the list size, so handleButton never indexes past the
            // list: with one entry only tvDismiss (index 0) shows, and with two or more bvOk
            // (index 1) shows as well.
            if (buttton == null || buttton.size() == 0){
                bvOk.setVisibility(View.GONE);
                tvDismiss.setVisibility(View.GONE);
            }else if (buttton.size() == 1){
                tvDismiss.setVisibility(View.VISIBLE);
                bvOk.setVisibility(View.GONE);
            }else if (buttton.size() > 1){
                bvOk.setVisibility(View.VISIBLE);
                tvDismiss.setVisibility(View.VISIBLE);
            }
            // A position other than these three leaves the close icons as the layout declares
            // them.
            switch (advert.getSettings().getCloseButtonPosition()){
                case "MiddleOfBottom":
                    ivDelete.setVisibility(View.GONE);
                    ivDelete1.setVisibility(View.GONE);
                    ivDelete2.setVisibility(View.VISIBLE);
                    break;
                case "MiddleOfTop":
                    ivDelete.setVisibility(View.GONE);
                    ivDelete1.setVisibility(View.VISIBLE);
                    ivDelete2.setVisibility(View.GONE);
                    break;
                case "RightOfTop":
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete1.setVisibility(View.GONE);
                    ivDelete2.setVisibility(View.GONE);
                    break;
            }
            // For "OpenPush" the top-right close icon is forced on, overriding the position chosen
            // above.
            if (advert.getCode().equals("OpenPush")){
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete1.setVisibility(View.GONE);
                ivDelete2.setVisibility(View.GONE);
            }
        }else {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();

    }

    @OnClick({R.id.iv_delete2, R.id.iv_bg, R.id.iv_delete, R.id.iv_delete1,R.id.bv_ok,R.id.tv_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bv_ok:
                handleButton(1);
                break;
            // Tapping the image acts only for an "Act" advert with exactly one button. It hands
            // that button's action to PushUtil.to and closes the dialog; in every other case the
            // tap is ignored.
            case R.id.iv_bg:
                if (advert != null && advert.getSettings().getButtton() != null && advert.getSettings().getButtton().size() == 1
                        && advert.getCode().equals("Act")){
                    PushUtil.to(context,advert.getSettings().getButtton().get(0).getAction());
                    dismiss();
                }
                break;
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.tv_dismiss:
                handleButton(0);
                break;
            case R.id.iv_delete1:
                dismiss();
                break;
            case R.id.iv_delete2:
                dismiss();
                break;
        }
    }

    /**
     * buttonIndex indexes the settings' button list: 0 for tvDismiss, 1 for bvOk. The list must
     * have more than buttonIndex entries, which the visibility rules in onCreate ensure. A blank
     * action does nothing and the dialog stays open.
     */
    private void handleButton(int buttonIndex) {
        String action = advert.getSettings().getButtton().get(buttonIndex).getAction();
        if (!StringUtils.isBlank(action)) {
            PushBean pushBean = JSONObject.parseObject(action, PushBean.class);
            // Type "function" means params carries JSON with an image URL to download and save;
            // any other type hands the whole action string to PushUtil.
            if (pushBean.getType().equals("function")) {
                ImageUrlBean imageUrlBean = JSONObject.parseObject(pushBean.getParams(), ImageUrlBean.class);
                // The first save creates the loading dialog through LoadingDialogUtil; later saves
                // reuse the same instance and show it again.
                if (loadingDialog == null){
                    loadingDialog = LoadingDialogUtil.createLoadingDialog(context, "保存中");
                }else {
                    loadingDialog.show();
                }
                // Glide delivers the bitmap on the main thread. The advert stays open until the
                // download finishes, and a failure only hides the loading dialog, leaving the
                // advert shown.
                Glide.with(context).asBitmap().load(imageUrlBean.getImageUrl()).into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        saveAndDismiss((Bitmap)resource,transition);
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    // Saves first, then hides the loading dialog, then closes the advert, which
                    // also fires the listener.
                    public void saveAndDismiss(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmap(resource);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        dismiss();
                    }
                });

            }else {
                PushUtil.to(context,action);
                dismiss();
            }
        }
    }

    private void saveBitmap(Bitmap bitmap){
        // The name is "JPEG_" plus the local time to the second, so two saves within the same
        // second map to the same file.
        String currentPhotoName ="JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "driver");
        // If the Pictures/driver folder can't be created, the method returns with no file, no scan
        // and no toast.
        if(!dir.exists())
            if(!dir.mkdirs()) {
                return;
            }
        File photoFile = new File(dir, currentPhotoName);
        String photoFilePath = photoFile.getAbsolutePath();
        try {
            OutputStream fos = new FileOutputStream(photoFile);
            // Quality 100 keeps the most detail the JPEG encoder allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        scanMediaFile(photoFilePath);
        ToastUtil.showShortToastCenter("保存成功");
    }
    private void scanMediaFile(String photoFilePath) {
        // Broadcasting the file URI asks the media scanner to index the new picture so that
        // galleries list it.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(photoFilePath);
        Uri contentUri = Uri.fromFile(file);
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener!= null){
            listener.ondismis();
        }
    }

    @Override
    protected void onStop() {
        // Clears the bound view fields and their click listeners, so the views can't be used
        // through this dialog afterwards.
        super.onStop();
        unbinder.unbind();
    }
}
