/*
 * Shows a driver's invite code in a dialog with a QR code for the invite link, and can save the
 * code panel as an image. bindView reads the InviteCodeBean passed as the dialog's object, fills
 * in the code text and an optional tip, and then renders the QR code. The Save button draws the
 * rlCode panel into a bitmap and writes it to a file through PhotoUtil. Both jobs run as Rx chains
 * held in one CompositeSubscription, which onStop clears so that late results do not reach a
 * stopped dialog.
 */
package cn.tellerex.driver.my.purse.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.InviteCodeBean;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.framework.transformer.SwitchSchedulers;
import cn.tellerex.driver.utils.PhotoUtil;
import cn.tellerex.driver.utils.QRcodeUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.BaseDialog;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class InviteCodeDialog extends BaseDialog {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_code_tip)
    TextView tvCodeTip;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.rl_code)
    View rlCode;

    private String inviteCode;
    /**
     * Holds the QR and save subscriptions. It is cleared rather than unsubscribed in onStop, so it
     * stays usable and a later showing can add new ones.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    String tag = "InviteCodeDialog.class";

    public InviteCodeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * bindView casts this object to InviteCodeBean, so callers that need the filled-in view pass
     * such a bean here.
     */
    public InviteCodeDialog(@NonNull Context context, Object object) {
        super(context, object);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_invite_code_save);
    }

    @Override
    public void bindView() {
        // The cast fails with ClassCastException if the dialog was given any other object.
        InviteCodeBean bean = (InviteCodeBean) object;
        inviteCode = bean.getInviteCode();
        // ask_code is a format string, and its placeholder receives the invite code.
        tvCode.setText(String.format(context.getResources().getString(R.string.ask_code), inviteCode));

        String inviteDescription = bean.getInviteDescription();
        // With no description, the tip view keeps the text it already has.
        if (!TextUtils.isEmpty(inviteDescription)) {
            tvCodeTip.setText(inviteDescription);
        }

        showQrCode(bean);
    }

    private void showQrCode(InviteCodeBean bean) {
        // The bitmap is built right here, synchronously, because Java evaluates the argument to
        // just() before the Observable exists; the chain only carries the finished bitmap. The
        // size is the x460 dimension in pixels truncated to int, and the launcher icon must decode
        // to a BitmapDrawable for the cast to hold.
        Observable ovb = Observable.just(
                QRcodeUtils.createQRCodeBitmap(bean.getInviteUrl(),
                        (int) context.getResources().getDimension(R.dimen.x460),
                        ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap(),
                        20.0F));
        subscriptions.add(ovb
                .compose(new SwitchSchedulers())
                .subscribe(new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object object) {
                        showQrBitmap((Bitmap)object);
                    }

                    protected void showQrBitmap(Bitmap object){
                        // A null result means no QR image was produced; it is logged and the image
                        // view keeps its previous content.
                        if(object!=null){
                            ivCode.setImageBitmap(object);
                        }else {
                            Log.i(tag,"二维码图片生成失败；");
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        ToastUtil.showShortToastCenter(e);
                    }
                }));
    }

    @OnClick({R.id.btn_ok, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dismiss();
                break;
            case R.id.btn_save:
                // captureView runs immediately on this thread; only the file write inside map
                // waits until the chain is subscribed.
                Observable ovb = Observable.just(
                        captureView(rlCode)
                ).map(new Func1() {
                    @Override
                    public Object call(Object object) {

                        return saveBitmap((Bitmap)object);
                    }

                    public File saveBitmap(Bitmap object){
                        // No bitmap means no file, so null flows on to showSaveResult, which then
                        // does nothing.
                        return object!=null?PhotoUtil.saveBitmap3(context,object):null;
                    }
                });
                subscriptions.add(ovb
                        .compose(new SwitchSchedulers())
                        .subscribe(new RxSubscriber() {
                            @Override
                            protected void onSuccess(Object object) {
                                showSaveResult((File)object);
                            }

                            protected void showSaveResult(File file){
                                // A null file means nothing was written.
                                if (file == null) {
                                    return;
                                }
                                // On success the code confirms, releases any drawing cache on the
                                // panel, and closes the dialog. On null or failure the dialog
                                // stays open, so the user can retry.
                                ToastUtil.showShortToastCenter("保存成功");
                                rlCode.destroyDrawingCache();
                                dismiss();
                            }

                            @Override
                            protected void onFailure(String e) {
                                ToastUtil.showShortToastCenter(e);
                            }
                        }));
                break;
        }
    }

    /**
     * Renders the view as it currently looks into a new ARGB_8888 bitmap at four bytes per pixel;
     * for example, 460 by 600 pixels takes 1,104,000 bytes. The view must already be laid out with
     * a nonzero size, because Bitmap.createBitmap rejects zero dimensions.
     */
    private Bitmap captureView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Places the view at the origin with its own width and height before drawing, so its size
        // is unchanged.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // clear() unsubscribes any pending QR or save work, so its callbacks cannot touch views
        // after the dialog stops.
        if (subscriptions != null && subscriptions.hasSubscriptions())
            subscriptions.clear();
    }
}
