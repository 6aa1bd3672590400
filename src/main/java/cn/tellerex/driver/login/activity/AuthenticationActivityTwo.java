/*
 * Runs the second step of driver authentication: a vehicle plate entry drawn across
 * single-character boxes and driven by a popup plate keyboard, six document photo slots, and a
 * submit button. A DriverAddBean arrives in the launching intent and pre-fills the plate and any
 * photos already uploaded. Each photo tap records a slot number in photoType and opens a picker;
 * the chosen file goes to the presenter, then through upload(), which may compress it, then to
 * UploadPictureUtil, and the returned URL is written into the bean for whatever slot photoType
 * names at that moment. Submitting validates the plate and three required photos, then hands the
 * bean to the presenter; its success dialog updates the stored user and finishes with result 5.
 * Leaving by back returns the partly filled bean with result 10.
 */
package cn.tellerex.driver.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.login.contract.AuthenticationContractTwo;
import cn.tellerex.driver.login.presenter.AuthenticationPresenterTwo;
import cn.tellerex.driver.login.widge.AuthSuccessDialog;
import cn.tellerex.driver.postBean.DriverAddBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PhotoUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.UploadPictureUtil;
import cn.tellerex.driver.view.BaseDialog;
import cn.tellerex.driver.view.PhotoTypeAllDialog;

import com.bumptech.glide.Glide;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wgd.gdcp.gdcplibrary.GDCompress;
import com.wgd.gdcp.gdcplibrary.GDCompressImageListener;
import com.yanzhenjie.album.AlbumFile;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for AuthenticationPresenterTwo, so the presenter reaches this screen only
 * through the IView callbacks below (loading dialog, success dialog, upload).
 */
public class AuthenticationActivityTwo extends MVPActivity<AuthenticationContractTwo.IView, AuthenticationPresenterTwo> implements AuthenticationContractTwo.IView{

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.riv_head)
    QMUIRadiusImageView rivHead;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.tv_14)
    TextView tv14;
    @BindView(R.id.tv_15)
    TextView tv15;
    @BindView(R.id.tv_16)
    TextView tv16;
    @BindView(R.id.tv_17)
    TextView tv17;
    @BindView(R.id.tv_18)
    TextView tv18;
    @BindView(R.id.tv_28)
    TextView tv28;
    @BindView(R.id.et_driver_num)
    InputView inputView;
    @BindView(R.id.iv_card_face)
    ImageView ivCardFace;
    @BindView(R.id.iv_card_inverse)
    ImageView ivCardInverse;
    @BindView(R.id.tv_zhuye)
    TextView tvZhuye;
    @BindView(R.id.tv_fuye)
    TextView tvFuye;
    @BindView(R.id.riv_head_cy)
    QMUIRadiusImageView rivHeadCy;
    @BindView(R.id.riv_head_xk)
    QMUIRadiusImageView rivHeadXk;
    @BindView(R.id.riv_head_rc)
    QMUIRadiusImageView rivHeadRc;

    /**
     * Created in initView and used by updatePlateDisplay, so nothing may redraw the plate before
     * initView has built it.
     */
    private PopupKeyboard keyboard;
    //1-驾驶证，2-行驶证主页，3-行驶证副页，4-资格证，5-道路运输证，6-人车合照
    private int photoType = 1;
    /**
     * Only these three slots are tracked. The submit check requires them, while qualification,
     * road transport and people-with-truck photos stay optional.
     */
    private boolean hasDrivingLicensePic = false;
    private boolean hasVehicleLicensePic = false;
    private boolean hasDeputyLicensePic = false;
    private String drivingLicensePic = "";
    private String vehicleLicensePic = "";
    private String vehicleLicenseDeputyPic = "";
    /**
     * Replaced in initView by the bean from the intent, so this instance is used only if the
     * intent has none.
     */
    private DriverAddBean driverAddBean = new DriverAddBean();
    /**
     * Index order is tv11 to tv17 and then tv28, so index 7 is the eighth character box; tv18 is
     * left out and serves only as a placeholder.
     */
    private List<TextView> plateViews=new ArrayList<>();
    /**
     * True only while the eighth box is being edited. updatePlateDisplay forces it back to false
     * whenever the number is shorter than 8.
     */
    private boolean isNewEnergyPlate=false;//默认非新能源
    /**
     * Built lazily on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setVisibility(View.GONE);
        tvTitleTitle.setText(getResources().getString(R.string.driver_authentication));
        // The launching intent must carry a DriverAddBean under "bean"; every later step in this
        // class dereferences it.
        driverAddBean = getIntent().getParcelableExtra("bean");
        plateViews.add(tv11);
        plateViews.add(tv12);
        plateViews.add(tv13);
        plateViews.add(tv14);
        plateViews.add(tv15);
        plateViews.add(tv16);
        plateViews.add(tv17);
        plateViews.add(tv28);
        // A blank stored plate is normalised to "" so the display call below highlights the first
        // box instead of filling any.
        String carLicenseNumber = driverAddBean.getCarLicenseNumber();
        if (!StringUtils.isBlank(carLicenseNumber)) {
            inputView.updateNumber(carLicenseNumber);
        } else {
            carLicenseNumber = "";
        }
        drivingLicensePic = driverAddBean.getDrivingLicensePic();
        // A photo already present in the bean counts as uploaded, so the user is not forced to
        // upload the three required ones again.
        if (!TextUtils.isEmpty(drivingLicensePic)) {
            Glide.with(this)
                    .load(PhotoUtil.getImageUrl(drivingLicensePic))
                    .into(rivHead);
            hasDrivingLicensePic = true;
        }
        vehicleLicensePic = driverAddBean.getVehicleLicensePic();
        if (!TextUtils.isEmpty(vehicleLicensePic)) {
            Glide.with(this)
                    .load(PhotoUtil.getImageUrl(vehicleLicensePic))
                    .into(ivCardFace);
            hasVehicleLicensePic = true;
            tvZhuye.setVisibility(View.GONE);
        }
        vehicleLicenseDeputyPic = driverAddBean.getVehicleLicenseDeputyPic();
        if (!TextUtils.isEmpty(vehicleLicenseDeputyPic)) {
            Glide.with(this)
                    .load(PhotoUtil.getImageUrl(vehicleLicenseDeputyPic))
                    .into(ivCardInverse);
            hasDeputyLicensePic = true;
            tvFuye.setVisibility(View.GONE);
        }
        // The optional photos only get a preview; no flag is set because submit does not check
        // them.
        String qualificationLicensePic = driverAddBean.getQualificationLicensePic();
        if (!TextUtils.isEmpty(qualificationLicensePic)) {
            Glide.with(this)
                    .load(PhotoUtil.getImageUrl(qualificationLicensePic))
                    .into(rivHeadCy);
        }
        String roadTransportLicensePic = driverAddBean.getRoadTransportLicensePic();
        if (!TextUtils.isEmpty(roadTransportLicensePic)) {
            Glide.with(this)
                    .load(PhotoUtil.getImageUrl(roadTransportLicensePic))
                    .into(rivHeadXk);
        }
        String peopleWithTruckPic = driverAddBean.getPeopleWithTruckPic();
        if (!TextUtils.isEmpty(peopleWithTruckPic)) {
            Glide.with(this)
                    .load(PhotoUtil.getImageUrl(peopleWithTruckPic))
                    .into(rivHeadRc);
        }
        // The keyboard must exist before updatePlateDisplay runs, because that method calls the
        // keyboard controller and may dismiss the keyboard.
        keyboard = new PopupKeyboard(this);
        keyboard.attach(inputView, this);
        keyboard.getKeyboardView().setShowBubble(false);
        keyboard.getController().setSwitchVerify(false);
        //设置车牌号
        updatePlateDisplay(carLicenseNumber);
        keyboard.getKeyboardEngine().setHideOKKey(true);
        // Every keystroke redraws all boxes from the full current number rather than patching one
        // box.
        keyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                updatePlateDisplay(number);
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {

            }
        });
    }
    /**
     * 更新车牌号显示
     */
    private void updatePlateDisplay(String number){
        // Redraws from scratch: the clear step resets text, highlight and the tv18/tv28
        // visibility, and the code below re-applies them for this number.
        clearPlateViews();

        // An empty plate shows the highlighted first box as the input cursor.
        if (StringUtils.isBlank(number)) {
            tv11.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15_2));
            return;
        }

        // Character i goes into plateViews[i]. The list holds 8 views, so the number must be at
        // most 8 characters long.
        for (int i=0;i<number.length();i++){
            TextView textView = plateViews.get(i);
            textView.setText(number.substring(i,i+1));
        }
        // Any number shorter than 8 drops back to ordinary mode, and the keyboard lock type is
        // updated to match.
        if(number.length()<8){
            isNewEnergyPlate=false;
            //隐藏第8位
            keyboard.getController().updateNumberLockType(number,isNewEnergyPlate);
        }
        // The highlighted box marks where the next character goes. An ordinary 3-character number
        // fills tv11 to tv13 and highlights tv14. A full 7-character number instead dismisses the
        // keyboard and highlights tv17. In new-energy mode with 8 characters, the keyboard closes
        // and index 7 (tv28) is highlighted.
        if (isNewEnergyPlate){
            //新能源车牌
            if (number.length() < 8) {
                //第8位占位显示光标
                if(number.length() == 7){
                    tv18.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15_2));
                }
               plateViews.get(number.length()).setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15_2));
            }else{
                keyboard.dismiss(this);
                plateViews.get(7).setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15_2));
            }
        }else{
            //普通车牌
            if (number.length() < 7) {
                plateViews.get(number.length()).setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15_2));
            }else{
                keyboard.dismiss(this);
                plateViews.get(6).setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15_2));
            }
        }

        //新能源车牌第八位显示处理
        if (number.length()>7){
            tv28.setVisibility(View.VISIBLE);
            tv18.setVisibility(View.GONE);
        }

    }
    /**
     * 清除車牌號
     */
    private void clearPlateViews(){
        // Restores the default unhighlighted background on every box, leaving tv18 as the visible
        // eighth placeholder.
        tv11.setText("");
        tv11.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv12.setText("");
        tv12.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv13.setText("");
        tv13.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv14.setText("");
        tv14.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv15.setText("");
        tv15.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv16.setText("");
        tv16.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv17.setText("");
        tv17.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv18.setText("");
        tv18.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv28.setBackground(getResources().getDrawable(R.drawable.bg_solid_15_15));
        tv18.setVisibility(View.VISIBLE);
        tv28.setVisibility(View.GONE);
    }
    @Override
    protected AuthenticationPresenterTwo createPresenter() {
        return new AuthenticationPresenterTwo();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_authentication_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2,R.id.tv_11,R.id.tv_12,R.id.tv_13,R.id.tv_14,R.id.tv_15,R.id.tv_16,R.id.tv_17,
            R.id.tv_18,R.id.tv_28,R.id.ll_layout,R.id.ll_camera,R.id.ll_camera_card,R.id.ll_camera_card_inverse,
            R.id.bt_next,R.id.ll_layout1,R.id.ll_camera_cy,R.id.ll_camera_xk,R.id.ll_camera_rc})
    public void onViewClicked(View view) {
        // Every action other than the plate boxes first closes an open keyboard, so it never stays
        // over a dialog or the next screen.
        switch (view.getId()) {
            case R.id.tv_11:
            case R.id.tv_12:
            case R.id.tv_13:
            case R.id.tv_14:
            case R.id.tv_15:
            case R.id.tv_16:
            case R.id.tv_17:
                //点击普通车牌
                isNewEnergyPlate=false;
                String number1 = inputView.getNumber();
                if (!StringUtils.isBlank(number1)) {
                    if (number1.length() > 7) {
                        number1 = number1.substring(0, 7);
                    }
                }
                updatePlateDisplay(number1);
                //切换键盘
                keyboard.getController().updateNumberLockType(number1,isNewEnergyPlate);
                keyboard.show(this);
                break;
            case R.id.tv_18:
            case R.id.tv_28:
                //新能源车牌
                isNewEnergyPlate=true;
                String number2 = inputView.getNumber();
                if (!StringUtils.isBlank(number2)) {
                    // A 7-character number is padded with one space to length 8. Without the
                    // padding, updatePlateDisplay would see fewer than 8 characters and reset
                    // isNewEnergyPlate to false. For example, "ABCDEFG" becomes "ABCDEFG " and the
                    // space fills tv28.
                    if (number2.length() == 7) {
                        number2 = number2 + " ";
                    }
                }
                updatePlateDisplay(number2);
                //切换键盘
                keyboard.getController().updateNumberLockType(number2,isNewEnergyPlate);
                keyboard.show(this);
                break;
            case R.id.iv_title_back2:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                // The title back button keeps the entered data and returns it to the caller, just
                // as the hardware back key does once the keyboard is closed.
                saveAndFinish();
                break;
            case R.id.ll_camera_cy:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                // Slots 4 to 6 are set before the dialog opens because the upload result is routed
                // by this field.
                photoType = 4;
                showPhotoTypeDialog();
                break;
            case R.id.ll_camera_xk:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                photoType = 5;
                showPhotoTypeDialog();
                break;
            case R.id.ll_camera_rc:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                photoType = 6;
                showPhotoTypeDialog();
                break;
            case R.id.ll_layout://点击空白处收起键盘
            case R.id.ll_layout1:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                break;
            case R.id.bt_next:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                // Checks run in a fixed order: plate, driving license, vehicle license main page,
                // deputy page. The first missing item shows its toast and stops submission.
                String trim = inputView.getNumber();
                if (StringUtils.isBlank(trim)){
                    ToastUtil.showShortToastCenter("请输入车牌号");
                    return;
                }
                if (!hasDrivingLicensePic){
                    ToastUtil.showShortToastCenter("请上传驾驶证照片");
                    return;
                }
                if (!hasVehicleLicensePic){
                    ToastUtil.showShortToastCenter("请上传行驶证主页照片");
                    return;
                }
                if (!hasDeputyLicensePic){
                    ToastUtil.showShortToastCenter("请上传行驶证副页照片");
                    return;
                }
                driverAddBean.setCarLicenseNumber(trim);
                // Only the plate is copied in here; photo URLs were already written into the bean
                // as each upload finished.
                presenter.driverAdd(driverAddBean);
                break;
            case R.id.ll_camera:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                photoType = 1;
                showPhotoTypeDialog();
                break;
            case R.id.ll_camera_card:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                photoType = 2;
                showPhotoTypeDialog();
                break;
            case R.id.ll_camera_card_inverse:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }
                photoType = 3;
                showPhotoTypeDialog();
                break;
        }
    }

    private void showPhotoTypeDialog() {
        // Both callbacks send the local file path plus the bare file name to the presenter. For a
        // gallery pick, only the first selected file is used.
        PhotoTypeAllDialog dialog = new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {
            @Override
            public void takePhoho(String path) {
                // The camera path is wrapped in an AlbumFile so the same getFileName helper serves
                // both branches.
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(path);
                String uploadFilePath = albumFile.getPath();
                GetUploadPolicyBean requestBean = new GetUploadPolicyBean(getFileName(albumFile));
                presenter.getUploadPolicy(uploadFilePath, requestBean);
            }

            @Override
            public void selecPhoto(ArrayList<AlbumFile> mAlbumFiles) {
                String uploadFilePath = mAlbumFiles.get(0).getPath();
                GetUploadPolicyBean requestBean = new GetUploadPolicyBean(getFileName(mAlbumFiles.get(0)));
                presenter.getUploadPolicy(uploadFilePath, requestBean);
            }
        }, 1);
        dialog.show();
    }

    //取文件名
    private String getFileName(AlbumFile albumFile) {
        // Returns the last path segment, for example "/sdcard/DCIM/a.jpg" gives "a.jpg".
        File file = new File(albumFile.getPath());
        return file.getName();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void navigateTo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil and does not call show()
        // here. Later calls show the cached instance.
        if (loadingDialog==null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The null check lets hide run safely before any show, which the upload failure paths rely
        // on.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * The raw URL is stored in the bean, while the preview goes through PhotoUtil.getImageUrl.
     * Slots 1 to 3 also set their required flag, and slots 2 and 3 hide their hint labels. Any
     * other photoType value changes nothing.
     */
    private void onPhotoUploaded(String url) {
        switch (photoType) {
            case 1:
                hasDrivingLicensePic = true;
                driverAddBean.setDrivingLicensePic(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(rivHead);
                break;
            case 2:
                hasVehicleLicensePic = true;
                driverAddBean.setVehicleLicensePic(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(ivCardFace);
                tvZhuye.setVisibility(View.GONE);
                break;
            case 3:
                hasDeputyLicensePic = true;
                driverAddBean.setVehicleLicenseDeputyPic(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(ivCardInverse);
                tvFuye.setVisibility(View.GONE);
                break;
            case 4:
                driverAddBean.setQualificationLicensePic(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(rivHeadCy);
                break;
            case 5:
                driverAddBean.setRoadTransportLicensePic(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(rivHeadXk);
                break;
            case 6:
                driverAddBean.setPeopleWithTruckPic(url);
                Glide.with(this)
                        .load(PhotoUtil.getImageUrl(url))
                        .into(rivHeadRc);
                break;
        }
    }

    /**
     * Runs after the user confirms the success dialog. It sets the application refresh flag and
     * auth status to 1, and updates the stored user's real name and auth status. Only a successful
     * database update opens MainActivity and finishes with result 5; a failed update shows a toast
     * and keeps the screen. A null stored user or any other exception is printed and also leaves
     * the screen open. The in-memory auth status is set before the update result is checked.
     */
    public void addOK(){
        BaseApplication.getInstance().setIfRef(true);
        try {
            UserBean userBean = UserBizImpl.getInstanse().find();
            userBean.setTrueName(driverAddBean.getTrueName());
            userBean.setAuthStatus(1);
            boolean updata = UserBizImpl.getInstanse().updata(userBean);
            BaseApplication.getInstance().setAuthStatus(1);
            if (updata) {
                navigateTo(MainActivity.class);
                Intent intent = new Intent();
                setResult(5, intent);
                finish();
            } else {
                ToastUtil.showShortToastCenter("保存用户信息失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialogSuccess() {
        // Cancel does nothing. OK completes the flow through addOK and then dismisses the dialog.
        AuthSuccessDialog authSuccessDialog = new AuthSuccessDialog(this);
        authSuccessDialog.setClickListener(new BaseDialog.ClickListener() {
            @Override
            public void cancle() {

            }

            @Override
            public void ok() {
                addOK();
                authSuccessDialog.dismiss();
            }
        });
        authSuccessDialog.show();
    }

    @Override
    public void upload(final String filePath,final String uploadName) {
        // The "PhotoCompress" preference defaults to "0". Any non-blank value other than "0" turns
        // compression on. The same path is passed as source and destination, so the compressed
        // result is uploaded from the path the listener reports.
        String photoCompress = (String)SPUtil.get(this, "PhotoCompress", "0");
        if (!StringUtils.isBlank(photoCompress) && !photoCompress.equals("0")) {
            new GDCompress(this, filePath, filePath, new GDCompressImageListener() {
                @Override
                public void OnSuccess(String resultFilePath) {
                    // The compression listener's thread is not assumed; posting to the UI thread
                    // keeps the upload start and later UI work on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadPhoto(resultFilePath,uploadName);
                        }
                    });
                }

                @Override
                public void OnError(int resultCode, String resultErrMsg) {
                    AuthenticationActivityTwo.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On compression failure the upload is abandoned, the loading dialog
                            // is hidden, and nothing in the bean changes.
                            hideLoadingDialog();
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }
            });
        } else {
            uploadPhoto(filePath,uploadName);
        }


    }

    /**
     * Both outcomes hide the loading dialog on the UI thread. Only success calls onPhotoUploaded,
     * so a failed upload leaves the slot's previous URL and flag untouched.
     */
    private void uploadPhoto(String resultFilePath,String uploadName) {
        UploadPictureUtil.upload(resultFilePath, uploadName, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(final String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToastCenter("上传成功");
                        hideLoadingDialog();
                        onPhotoUploaded(url);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });
            }
        },this);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The first back press only closes an open keyboard; a press with the keyboard closed
        // saves and leaves. Returning true stops the default back handling in both cases.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (keyboard.isShown()) {
                    keyboard.dismiss(this);
                }else{
                    saveAndFinish();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Sends the bean back under "bean" with result code 10, distinct from the 5 used after a
     * successful submit, so the caller can keep partial progress. An empty plate does not
     * overwrite a plate already stored in the bean.
     */
    private void saveAndFinish(){
        String number = inputView.getNumber();
        if (!TextUtils.isEmpty(number)){
            driverAddBean.setCarLicenseNumber(number);
        }
        Intent intent = new Intent();
        intent.putExtra("bean",driverAddBean);
        setResult(10, intent);
        finish();
    }
}
