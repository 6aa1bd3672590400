/*
 * Runs the first step of driver authentication, where the user enters a name and an ID card number
 * and supplies three photos: a head photo, the ID front and the ID back. Each photo comes from
 * PhotoTypeAllDialog, and its path and file name go to the presenter's getUploadPolicy. The view's
 * upload callback may compress the file, uploads it through UploadPictureUtil, and stores the
 * returned URL in driverBean and in the slot chosen by photoType. The next button validates the
 * input and asks the presenter to check the ID number, and idCardOk then opens
 * AuthenticationActivityTwo with driverBean. userAuthSuccess prefills the form from existing data.
 */
package cn.tellerex.driver.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UserAuthBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.login.contract.AuthenticationContract;
import cn.tellerex.driver.login.presenter.AuthenticationPresenter;
import cn.tellerex.driver.postBean.DriverAddBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.IdCarNoPostBean;
import cn.tellerex.driver.utils.AutoCaseTransformationMethod;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PhotoUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.UploadPictureUtil;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.PhotoTypeAllDialog;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wgd.gdcp.gdcplibrary.GDCompress;
import com.wgd.gdcp.gdcplibrary.GDCompressImageListener;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

public class AuthenticationActivity extends MVPActivity<AuthenticationContract.IView, AuthenticationPresenter> implements AuthenticationContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.riv_head)
    QMUIRadiusImageView rivHead;
    @BindView(R.id.et_name)
    DeleteEditText etName;
    @BindView(R.id.et_card_num)
    DeleteEditText etCardNum;
    @BindView(R.id.iv_card_face)
    ImageView ivCardFace;
    @BindView(R.id.iv_card_inverse)
    ImageView ivCardInverse;
    @BindView(R.id.tv_auth_remark)
    TextView tvAuthRemark;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;

    /**
     * Set when a photo button is tapped but read only when an upload result arrives, so its value
     * at that moment decides which slot gets the URL.
     */
    private int photoType = 1; // 1=头像照片 2=身份证面照片 3=身份证国徽面照片
    /**
     * Each flag becomes true after a successful upload for its slot, or when prefilled data has a
     * non-empty URL for it. The next button will not proceed until all three are true.
     */
    private boolean headPicUploaded = false;
    private boolean frontPicUploaded = false;
    private boolean backPicUploaded = false;

    /**
     * Holds everything sent to the second step. It is filled by uploads, prefill and the next
     * button, and is replaced by the bean returned from AuthenticationActivityTwo.
     */
    private DriverAddBean driverBean = new DriverAddBean();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        // The title bar's right-hand text serves as a skip link here, and onViewClicked handles it
        // the same way as the back button.
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        tvTitleLogin.setText(getResources().getString(R.string.skip_auth));
        tvTitleTitle.setText(getResources().getString(R.string.driver_authentication));
        etCardNum.setTransformationMethod(new AutoCaseTransformationMethod());
    }

    /**
     * 创建presenter
     */
    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_camera, R.id.ll_camera_card, R.id.ll_camera_card_inverse, R.id.tv_title_login, R.id.bt_next, R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_camera:
                // The head photo dialog is built with false, and its selecPhoto body is empty. A
                // gallery pick therefore does nothing here, and only takePhoho leads to an upload.
                photoType = 1;
                new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {
                    @Override
                    public void takePhoho(String picPath) {
                        // The path is wrapped in an AlbumFile only so getFileName can take its
                        // last segment; for example, a path ending in /DCIM/a.jpg gives a.jpg.
                        AlbumFile albumFile = new AlbumFile();
                        albumFile.setPath(picPath);
                        String filePath = albumFile.getPath();
                        String name = getFileName(albumFile);
                        GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(name);
                        presenter.getUploadPolicy(filePath, getUploadPolicyBean);
                    }

                    @Override
                    public void selecPhoto(ArrayList<AlbumFile> pictureList) {

                    }
                }, false).show();


                break;

            case R.id.ll_camera_card:
                photoType = 2;
                showPhotoTypeDialog();
                break;

            case R.id.ll_camera_card_inverse:
                photoType = 3;
                showPhotoTypeDialog();
                break;

            case R.id.tv_title_login:
            // Both skip and back open MainActivity and close this screen without finishing
            // authentication.
            case R.id.iv_title_back2:
                navigateTo(MainActivity.class);
                finish();
                break;

            case R.id.bt_next:
                // Checks run in on-screen order and stop at the first gap with a single toast. For
                // example, a filled name with an empty card number toasts about the card number
                // even if no photo has been uploaded.
                String name = etName.getText().toString().trim();
                String cardNo = etCardNum.getText().toString().trim();

                if (StringUtils.isBlank(name)) {
                    ToastUtil.showShortToastCenter("请输入姓名");
                    return;
                }

                if (StringUtils.isBlank(cardNo)) {
                    ToastUtil.showShortToastCenter("请输入身份证号");
                    return;
                }

                if (!headPicUploaded) {
                    ToastUtil.showShortToastCenter("请上传本人头像照片");
                    return;
                }

                if (!frontPicUploaded) {
                    ToastUtil.showShortToastCenter("请上传身份证人面照片");
                    return;
                }

                if (!backPicUploaded) {
                    ToastUtil.showShortToastCenter("请上传身份证国徽面照片");
                    return;
                }

                // Name and number are stored only after every check passes. The next screen is
                // opened later from idCardOk, not here.
                driverBean.setTrueName(name);
                driverBean.setIdCardNo(cardNo);
                IdCarNoPostBean bean = new IdCarNoPostBean(cardNo);
                // 检查身份证号
                presenter.userAuthCheckIdCardNo(bean);

                break;
        }
    }

    /**
     * Shared by the two ID card slots. Unlike the head dialog, it is built with 1 and also handles
     * gallery picks, using only the first image in the list.
     */
    private void showPhotoTypeDialog() {
        new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {
            @Override
            public void takePhoho(String picPath) {
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(picPath);
                String filePath = albumFile.getPath();
                String name = getFileName(albumFile);
                GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(name);
                presenter.getUploadPolicy(filePath, getUploadPolicyBean);
            }

            @Override
            public void selecPhoto(ArrayList<AlbumFile> list) {
                String filePath = list.get(0).getPath();
                String name = getFileName(list.get(0));
                GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(name);
                presenter.getUploadPolicy(filePath, getUploadPolicyBean);
            }
        }, 1).show();
    }

    /**
     * Returns the last segment of the path, which becomes the file name sent in the upload policy
     * request.
     */
    private String getFileName(AlbumFile filePath) {
        File file = new File(filePath.getPath());
        return file.getName();
    }

    @Override
    public void idCardOk() {
        // Request code 10 matches the check in onActivityResult that takes back the bean from the
        // next screen.
        Intent intent = new Intent(AuthenticationActivity.this, AuthenticationActivityTwo.class);
        intent.putExtra("bean", driverBean);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void navigateTo(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    private Dialog loadingDialog;

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog and does not call show here; later calls reuse
        // the same dialog and show it again.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Records a freshly uploaded URL in the slot named by photoType. It sets that slot's flag,
     * stores the URL in driverBean and loads it into the matching view through
     * PhotoUtil.getImageUrl. A photoType other than 1 to 3 changes nothing.
     */
    private void showPickedPicture(String url) {
        switch (photoType) {
            case 1: // 头像照片
                headPicUploaded = true;
                driverBean.setHeadImageUrl(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(rivHead);

                break;

            case 2: // 身份证人面照片
                frontPicUploaded = true;
                driverBean.setIdCardFrontPic(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(ivCardFace);
                break;

            case 3: // 身份证国徽面照片
                backPicUploaded = true;
                driverBean.setIdCardBackPic(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(ivCardInverse);
                break;
        }
    }

    /**
     * 上传照片
     */
    @Override
    public void upload(final String filePath, final String fileName) {
        // PhotoCompress defaults to "0". A blank value or "0" uploads the original file, and any
        // other value compresses it first.
        String photoCompress = (String) SPUtil.get(AuthenticationActivity.this, "PhotoCompress", "0");

        if (StringUtils.isBlank(photoCompress) || photoCompress.equals("0")) {

            uploadPicture(filePath, fileName);
        } else {
            // filePath is passed as both source and destination. Results are posted to the UI
            // thread because they touch dialogs, toasts and, through uploadPicture, Glide views.
            new GDCompress(this, filePath, filePath, new GDCompressImageListener() {
                @Override
                public void OnSuccess(final String OutPath) {
                    AuthenticationActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadPicture(OutPath, fileName);
                        }
                    });
                }

                @Override
                public void OnError(int i, String s) {
                    AuthenticationActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }
            });
        }

    }

    /**
     * On success, hides the loading dialog and passes the URL to showPickedPicture on the UI
     * thread. On failure, it only hides the dialog and shows a toast, leaving the slot's flag and
     * driverBean unchanged.
     */
    private void uploadPicture(String filePath, String fileName) {
        UploadPictureUtil.upload(filePath, fileName, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(final String url) {
                AuthenticationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToastCenter("上传成功");
                        hideLoadingDialog();
                        showPickedPicture(url);
                    }
                });
            }

            @Override
            public void onFailure() {
                AuthenticationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });
            }
        }, this);
    }

    @Override
    public void userAuthSuccess(UserAuthBean bean) {
        // Prefills the form from existing authentication data; a null bean leaves everything as it
        // is.
        if (bean == null) return;

        // Only an auth status of -1 shows the remark, placed after the fail_reason string.
        if (-1 == bean.getAuthStatus())
            tvAuthRemark.setText(getResources().getString(R.string.fail_reason) + bean.getAuthRemark());

        etName.setText(bean.getTrueName());
        etCardNum.setText(bean.getIdCardNo());
        // A prefilled photo counts as uploaded only when its URL is non-empty, so the next button
        // accepts it without a new upload.
        if (!TextUtils.isEmpty(bean.getHeadImageUrl())) {
            headPicUploaded = true;
            Glide.with(this).load(PhotoUtil.getImageUrl(bean.getHeadImageUrl())).into(rivHead);
        }
        if (!TextUtils.isEmpty(bean.getIdCardFrontPic())) {
            frontPicUploaded = true;
            Glide.with(this).load(PhotoUtil.getImageUrl(bean.getIdCardFrontPic())).into(ivCardFace);
        }
        if (!TextUtils.isEmpty(bean.getIdCardBackPic())) {
            backPicUploaded = true;
            Glide.with(this).load(PhotoUtil.getImageUrl(bean.getIdCardBackPic())).into(ivCardInverse);
        }

        // Fields used by later steps are copied into driverBean so the next screen receives them.
        // The photo URLs are copied even when empty, which can overwrite earlier values.
        driverBean.setCarLicenseNumber(bean.getCarLicenseNumber());
        driverBean.setDrivingLicensePic(bean.getDrivingLicensePic());
        driverBean.setVehicleLicensePic(bean.getVehicleLicensePic());
        driverBean.setVehicleLicenseDeputyPic(bean.getVehicleLicenseDeputyPic());

        driverBean.setHeadImageUrl(bean.getHeadImageUrl());
        driverBean.setIdCardFrontPic(bean.getIdCardFrontPic());
        driverBean.setIdCardBackPic(bean.getIdCardBackPic());
        driverBean.setPeopleWithTruckPic(bean.getPeopleWithTruckPic());
        driverBean.setRoadTransportLicensePic(bean.getRoadTransportLicensePic());
        driverBean.setQualificationLicensePic(bean.getQualificationLicensePic());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 with result 10 replaces driverBean, so data coming back from the second
        // step is kept when the user goes forward again. This reads the extra from data, which
        // must be present for that result.
        if (requestCode == 10 && resultCode == 10) {
            driverBean = data.getParcelableExtra("bean");
        }
        // Result code 5 (authentication submitted) closes this screen too.
        if (resultCode == 5) {
            finish();
        }
    }
}
