/*
 * Screen for replacing the user's face photo. The change button opens a camera dialog. A non-empty
 * photo path is stored with its file name, previewed and enables the submit button. Submit passes
 * the path and name to the presenter's upload-policy call. The upload callbacks move to the UI
 * thread, and on success the returned URL is committed through the presenter. updateDetailSuccess
 * shows the latest photo and sets the tip and buttons from the audit status, and updateSuccess
 * shows a dialog whose confirmation closes the screen.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UpdateDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.contract.ChangeFaceContract;
import cn.tellerex.driver.my.personal.presenter.ChangeFacePresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.PhotoTypeAllDialog;
import cn.tellerex.driver.view.TipDialog;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;

import greendao.bean.UserBean;

import java.io.File;
import java.util.ArrayList;

public class ChangeFaceActivity extends MVPActivity<ChangeFaceContract.IView, ChangeFacePresenter> implements ChangeFaceContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.bt_change)
    Button btChange;
    @BindView(R.id.bt_login)
    Button btLogin;
    private Dialog loadingDialog;
    /**
     * Set by the camera callback and read by the submit button. It is null until a photo is taken.
     */
    public String filePath;
    public String fileName;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_change_face));
    }

    @Override
    protected ChangeFacePresenter createPresenter() {

        return new ChangeFacePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_face;
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_change, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();

                break;
            case R.id.bt_change:
                new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {


                    @Override
                    public void takePhoho(String path) {
                        filePath = path;
                        // An empty path disables submit, so no upload can start without a file.
                        if (TextUtils.isEmpty(filePath)) {
                            btLogin.setEnabled(false);
                        } else {
                            // File.getName keeps only the last path segment, for example
                            // "/a/b/face.jpg" gives "face.jpg".
                            fileName = new File(filePath).getName();
                            tvTip.setVisibility(View.GONE);
                            btLogin.setEnabled(true);
                            Glide.with(ChangeFaceActivity.this).load(path).into(ivFace);
                        }
                    }

                    @Override
                    public void selecPhoto(ArrayList<AlbumFile> path) {

                    }
                }, false).show();

                break;
            case R.id.bt_login:
                // Submit is only enabled after a non-empty path was stored, so filePath and
                // fileName are set together here.
                presenter.getUploadPolicy(ChangeFaceActivity.this, filePath, fileName);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(UserBean bean) {
        // A null bean or a blank head image URL leaves the current image unchanged.
        if (bean != null) {
            if (!StringUtils.isBlank(bean.getHeadImageUrl())) {
                Glide.with(this).load(bean.getHeadImageUrl()).into(ivFace);
            }
        }
    }

    @Override
    public void uploadSuccess(final String fileUrl) {
        // Posting to the UI thread means the presenter call runs on the main thread, whatever
        // thread delivered the upload result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.commitChangeFace(fileUrl);
            }
        });
    }

    @Override
    public void uploadFailure() {
        // The loading dialog is hidden here because the upload failed and no commit follows.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                ToastUtil.showShortToastCenter("上传失败");
            }
        });

    }

    @Override
    public void updateDetailSuccess(UpdateDetailBean bean) {
        // The updated value of the first detail entry is used as the image URL when it is not
        // empty. Otherwise the presenter's loadUserBean is used, and setData is the view callback
        // that displays a stored head image.
        if (!DataUtil.isEmpty(bean.getDetailList())) {
            if (!TextUtils.isEmpty(bean.getDetailList().get(0).getFieldUpdatedValue())) {
                Glide.with(this).load(bean.getDetailList().get(0).getFieldUpdatedValue()).into(ivFace);
            } else {
                presenter.loadUserBean();
            }
        } else {
            presenter.loadUserBean();
        }
        // An empty status is handled like approval: the tip is hidden, changing the photo is
        // allowed and submit is disabled.
        if (TextUtils.isEmpty(bean.getAuditStatus())) {
            tvTip.setVisibility(View.GONE);
            btChange.setEnabled(true);
            btLogin.setEnabled(false);
        } else {
            //-1:审核失败，0:未审核，1:通过，
            switch (bean.getAuditStatus()) {
                // Every branch disables submit, so a new photo must be taken before submitting
                // again.
                case "1":
                    tvTip.setVisibility(View.GONE);
                    btChange.setEnabled(true);
                    btLogin.setEnabled(false);
                    break;
                case "-1":
                    tvTip.setVisibility(View.VISIBLE);
                    // The sad icon is placed on the left of the tip, and the audit remark is
                    // formatted into the audit_fail string.
                    Drawable nav_up = getResources().getDrawable(R.mipmap.icon_sad);
                    tvTip.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    String remark = bean.getAuditRemark();
                    tvTip.setText(String.format(getResources().getString(R.string.audit_fail), remark));
                    btChange.setEnabled(true);
                    btLogin.setEnabled(false);
                    break;
                case "0":
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tvTip.setText(getResources().getString(R.string.auditing));
                    // While a photo is under review, both buttons are disabled, so no new photo
                    // can be taken.
                    btChange.setEnabled(false);
                    btLogin.setEnabled(false);
                    break;
                // An unknown status behaves like approval and the empty case.
                default:
                    tvTip.setVisibility(View.GONE);
                    btChange.setEnabled(true);
                    btLogin.setEnabled(false);
                    break;
            }
        }
    }

    @Override
    public void updateSuccess() {
        String tip = getResources().getString(R.string.tip);
        String content = getResources().getString(R.string.update_success);
        String know = getResources().getString(R.string.ok);
        // Confirming the success dialog closes the screen.
        new TipDialog(this, tip, content, know, new TipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                finish();
            }
        }).show();
    }
}
