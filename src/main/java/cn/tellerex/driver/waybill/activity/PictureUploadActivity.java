/*
 * Lets a driver pick up to six photos, upload them one at a time and then report a waybill step,
 * with the mode chosen by the "source" extra: 100 reports packaging, 101 reports arrival and 200
 * returns the uploaded URLs to the caller. albumFiles backs the grid adapter and ends with a
 * placeholder entry of media type -2 that acts as the add button while fewer than six photos are
 * held. An upload runs as a chain: uploadCurrent requests an upload policy for the photo at
 * uploadIndex, upLoad optionally compresses a file and passes it to uploadFile, and each success
 * re-enters uploadOK, which advances uploadIndex until the last photo is done and then submits
 * uploadedPaths. A failure stops the chain, hides the loading dialog and shows a toast. When
 * WaybillInfoType is "1", a tip asks the driver to turn on GPS and links to the location settings.
 */
package cn.tellerex.driver.waybill.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.postBean.ArriveBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.PackagePostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.UploadPictureUtil;
import cn.tellerex.driver.view.PhotoTypeAllDialog;
import cn.tellerex.driver.view.zoomphoto.PhotoViewActivity;
import cn.tellerex.driver.waybill.adapter.PictureUploaddAdapter;
import cn.tellerex.driver.waybill.contract.PictureUploadConstract;
import cn.tellerex.driver.waybill.presenter.PictureUploadPresenter;

import com.wgd.gdcp.gdcplibrary.GDCompress;
import com.wgd.gdcp.gdcplibrary.GDCompressImageListener;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

public class PictureUploadActivity extends MVPActivity<PictureUploadConstract.IView, PictureUploadPresenter> implements PictureUploadConstract.IView {

    private final String className = getClass().getSimpleName();
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_image_tip)
    TextView tvImageTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Grid contents: real photos followed by at most one trailing placeholder, so code that needs
     * only photos goes through getSelectedFiles.
     */
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    /**
     * Only sources 100 and 101 read the id extra, so this stays empty for source 200 and finished
     * then skips location tracking.
     */
    private String waybillId = "";
    /**
     * URLs returned by successful uploads, in upload order; they are sent with the package or
     * arrival report, or returned to the caller for source 200.
     */
    private ArrayList<String> uploadedPaths = new ArrayList<>();
    private PictureUploaddAdapter pictureAdapter;
    /**
     * Index into getSelectedFiles of the photo now uploading; the upload button resets it to 0.
     */
    private int uploadIndex = 0;
    /**
     * Set to -1 when the intent has no "source" extra; only 100, 101 and 200 get a title and a
     * submit action.
     */
    private int sourceType;
    private Dialog loadingDialog;
    /**
     * Rebuilt from albumFiles on each preview so the placeholder is never passed to the preview
     * screen.
     */
    private ArrayList<String> previewPaths = new ArrayList<>();
    private String waybillInfoType;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_picture_upload;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        sourceType = intent.getIntExtra("source", -1);
        waybillInfoType = intent.getStringExtra("WaybillInfoType");
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS state is read once here; onActivityResult checks it again after the settings screen
        // closes.
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // The tip is shown only when WaybillInfoType is "1" and GPS is off; in every other case it
        // is hidden.
        if (!StringUtils.isBlank(waybillInfoType) && waybillInfoType.equals("1")) {
            if (!isOpen) {
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(Html.fromHtml("<font color='#F9871E'>"+"温馨提示："+ "</font>" + "确保运单跟踪的完整性，在上传图片时，请保持GPS功能为开启状态" + "    <font color='#15D075'>"+"去开启"+">></font>"));
            } else {
                tvTip.setVisibility(View.GONE);
            }
        } else {
            tvTip.setVisibility(View.GONE);
        }

        // Source 200 leaves the button text from the layout and never reads the id.
        switch (sourceType) {
            case 100:
                waybillId = intent.getStringExtra("id");
                tvTitleTitle.setText(getResources().getString(R.string.title_pictureupload1));
                tvImageTip.setText(getResources().getString(R.string.pictureupload_tip1));
                btnUpload.setText(getResources().getString(R.string.pictureupload_btn1));
                break;
            case 101://货已送达
                waybillId = intent.getStringExtra("id");
                tvTitleTitle.setText("货已送达");
                tvImageTip.setText(getResources().getString(R.string.pictureupload_tip2));
                if (!StringUtils.isBlank(waybillInfoType) && waybillInfoType.equals("1")) {
                    btnUpload.setText("上传回单");
                }else {
                    btnUpload.setText("货已送达");
                }
                break;
            case 200:
                tvTitleTitle.setText(getResources().getString(R.string.title_picture_upload));
                tvImageTip.setText(getResources().getString(R.string.create_order));
                break;
            default:
                break;
        }
        //初始化adapter数据
        AlbumFile albumFile = new AlbumFile();
        albumFile.setMediaType(-2);//最后的添加按钮
        // The grid starts with only the placeholder entry.
        albumFiles.add(albumFile);
        pictureAdapter = new PictureUploaddAdapter(this, albumFiles, new PictureUploaddAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                // The dialog receives the number of free slots: with 4 photos held, count is 6 - 4
                // = 2.
                int count = 6 - getSelectedFiles(albumFiles).size();
                showPhotoTypeDialog(count);
            }

            @Override
            public void opetateDelete(int position) {
                albumFiles.remove(position);
                // After a removal the placeholder is appended again if the last entry is a photo;
                // deleting one of six photos leaves five and brings back the add button.
                if (albumFiles.get(albumFiles.size() - 1).getMediaType() != -2) {
                    AlbumFile albumFile = new AlbumFile();
                    albumFile.setMediaType(-2);//最后的添加按钮
                    albumFiles.add(albumFile);
                }
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void opetateBig(int position) {
                // Because the placeholder is always last, the adapter position of a photo matches
                // its index in this filtered list.
                previewPaths.clear();
                for (AlbumFile f : albumFiles) {
                    if (f.getMediaType() != -2) {
                        previewPaths.add(f.getPath());
                    }
                }
                Intent intent = new Intent(PictureUploadActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("dataList", previewPaths);
                intent.putExtra("currentPosition", position);
                startActivity(intent);
            }
        });
        // Three columns, so six photos fill two rows.
        rvData.setLayoutManager(new GridLayoutManager(this, 3));
        rvData.setAdapter(pictureAdapter);
    }

    private void showPhotoTypeDialog(final int count) {
        PhotoTypeAllDialog photoTypeAllDialog = new PhotoTypeAllDialog(PictureUploadActivity.this, new PhotoTypeAllDialog.OperateCameraListener() {
            @Override
            public void takePhoho(String path) {
                // With six entries the last is dropped before the new photo is inserted at the
                // front, keeping the list at six; with five photos plus the placeholder, this
                // drops the placeholder.
                if (albumFiles.size() >= 6) {
                    albumFiles.remove(albumFiles.size() - 1);
                }
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(path);
                albumFiles.add(0, albumFile);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void selecPhoto(ArrayList<AlbumFile> albumFileList) {
                // The trailing placeholder is removed before the picked files are appended and is
                // put back only while fewer than six entries remain.
                albumFiles.remove(albumFiles.size() - 1);
                albumFiles.addAll(albumFileList);
                if (albumFiles.size() < 6) {
                    AlbumFile albumFile = new AlbumFile();
                    albumFile.setMediaType(-2);//最后的添加按钮
                    albumFiles.add(albumFile);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }, count);
        photoTypeAllDialog.show();
    }

    @Override
    protected PictureUploadPresenter createPresenter() {
        return new PictureUploadPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.btn_upload,R.id.tv_tip})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.btn_upload://上传
                // With no photos, sources 100 and 101 still submit unless WaybillInfoType is "1":
                // packaging is sent with an empty path list and arrival with only the waybill id.
                // Every other source needs at least one photo.
                if (getSelectedFiles(albumFiles).size() == 0 && sourceType == 100) {
                    if (!StringUtils.isBlank(waybillInfoType) && waybillInfoType.equals("1")){
                        ToastUtil.showShortToastCenter("暂无照片");//没有照片不能上传
                    }else {
                        uploadedPaths.clear();
                        presenter.waybillOrderPackage(new PackagePostBean(waybillId, uploadedPaths));
                    }
                } else if (getSelectedFiles(albumFiles).size() == 0 && sourceType == 101) {
                    if (!StringUtils.isBlank(waybillInfoType) && waybillInfoType.equals("1")){
                        ToastUtil.showShortToastCenter("暂无照片");//没有照片不能上传
                    }else {
                        presenter.waybillOrderArrive(new ArriveBean(waybillId));
                    }
                } else if (getSelectedFiles(albumFiles).size() == 0) {
                    ToastUtil.showShortToastCenter("暂无照片");//没有照片不能上传
                } else {
                    showLoadingDialog();
                    // Clearing the URLs and restarting at index 0 keeps a retry after a failure
                    // from carrying URLs over from the earlier attempt.
                    uploadedPaths.clear();
                    uploadIndex = 0;
                    uploadCurrent();
                }
                break;
            case R.id.tv_tip:
                // Request code 0 is the one onActivityResult checks before testing GPS again.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                break;
        }
    }

    /**
     * Returns a new list with every entry except the media type -2 placeholder, rebuilt on each
     * call so it reflects the grid as it is now.
     */
    private ArrayList<AlbumFile> getSelectedFiles(ArrayList<AlbumFile> albumFiles) {
        ArrayList<AlbumFile> filesList = new ArrayList<>();
        for (AlbumFile file : albumFiles) {
            if (file.getMediaType() != -2) {
                filesList.add(file);
            }
        }
        return filesList;
    }

    /**
     * Only the last path segment is sent in the upload-policy request.
     */
    private String getFileName(AlbumFile albumFile) {
        File file = new File(albumFile.getPath());
        return file.getName();
    }

    /**
     * 上传
     */
    private void uploadCurrent() {
        // Does nothing when there are no photos; otherwise it sends the path of the photo at
        // uploadIndex together with a policy request built from its file name.
        if (!DataUtil.isEmpty(getSelectedFiles(albumFiles))) {
            String uploadPath = getSelectedFiles(albumFiles).get(uploadIndex).getPath();
            GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(getFileName(getSelectedFiles(albumFiles).get(uploadIndex)));
            presenter.getUploadPolicy(uploadPath, getUploadPolicyBean);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls show that
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "上传中");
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
    public void uploadOK(boolean isOk, String imgPath) {
        // A false result changes no state, so the chain stops at the failed photo; the callers
        // hide the dialog and show the failure toast themselves.
        if (isOk) {
            //将路径添加到相应结果的集合中
            uploadedPaths.add(imgPath);
            // With three photos, successes at index 0 and 1 advance the index; at index 2 the
            // third URL brings uploadedPaths to size 3, so 2 == 3 - 1 and the result is submitted.
            if (uploadIndex == getSelectedFiles(albumFiles).size() - 1) {//已经全部添加结束
                hideLoadingDialog();
                // Submits only when one URL was collected for each photo; otherwise it shows the
                // failure toast.
                if (uploadIndex == uploadedPaths.size() - 1) {//当做全部添加进list中后，再进行上传结果
                    if (sourceType == 100) {
                        presenter.waybillOrderPackage(new PackagePostBean(waybillId, uploadedPaths));
                    } else if (sourceType == 101) {
                        presenter.waybillOrderArrive(new ArriveBean(waybillId, uploadedPaths));
                    } else if (sourceType == 200) {
                        // The toast is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToastCenter("上传成功");
                            }
                        });
                        // Source 200 skips the presenter and returns the URLs to the caller under
                        // result code 200.
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("list", uploadedPaths);
                        setResult(200, intent);
                        finish();//直接返回上级页面
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }
            } else {
                // Not the last photo yet, so the next one is uploaded only after this one has
                // succeeded.
                uploadIndex++;
                uploadCurrent();
            }
        }
    }

    @Override
    public void finished() {
        // Location tracking starts under "Package" for source 100 and "Arrive" for every other
        // source, and only when a waybill id is present; result code 1 then tells the caller the
        // step completed.
        if (!StringUtils.isBlank(waybillId)) {
            if (sourceType == 100) {
                MapLocationUtil.getInstanse().init("Package", waybillId);
            } else {
                MapLocationUtil.getInstanse().init("Arrive", waybillId);
            }
        }
        setResult(1);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through the generated
        // PictureUploadActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the location settings opened by the tip, the tip is hidden if GPS is now
        // on and left as it was otherwise.
        if(requestCode == 0){//请求定位
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if(isOpen){
                tvTip.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 100, an empty result or a denied first permission shows the GPS tip,
        // and a grant hides it.
        if(requestCode == 100){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                tvTip.setVisibility(View.GONE);
            }else{
                tvTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 上传
     *
     * @param filePath
     * @param key
     */
    @Override
    public void upLoad(String filePath, final String key) {
        // The PhotoCompress preference turns compression on for any non-blank value other than
        // "0"; its default is "0", which means no compression.
        String openSetting = (String) SPUtil.get(this, "PhotoCompress", "0");
        if (!StringUtils.isBlank(openSetting) && !openSetting.equals("0")) { //压缩
            // The compressed image is written back over the same path, and both callbacks are
            // posted to the UI thread; an error ends the chain the same way a failed upload does.
            GDCompress gdCompress = new GDCompress(this, filePath, filePath, new GDCompressImageListener() {
                @Override
                public void OnSuccess(final String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadFile(s, key);
                        }
                    });

                }

                @Override
                public void OnError(int i, String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadOK(false, "");
                            hideLoadingDialog();
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }
            });
        } else {
            uploadFile(filePath, key);
        }
    }

    @Override
    public String getId() {
        return waybillId;
    }

    /**
     * 上传图片
     *
     * @param filePath
     * @param key
     */
    private void uploadFile(String filePath, String key) {
        // Both outcomes arrive on the upload callback's thread and are posted to the UI thread.
        UploadPictureUtil.upload(filePath, key, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(final String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PictureUploadActivity.this.uploadOK(true, url);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PictureUploadActivity.this.uploadOK(false, "");
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });
            }
        }, this);
    }


}
