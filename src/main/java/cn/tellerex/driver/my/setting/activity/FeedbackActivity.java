/*
 * Collects a feedback submission: a type chosen from a three-column grid, a text body with a live
 * length counter, and a picture list filled by camera or album whose add slot disappears once it
 * holds six entries. selectedFiles holds the pictures plus a trailing add-slot entry marked with
 * media type -2, which getPickedFiles filters out wherever only real pictures count. Submitting
 * uploads the real pictures one at a time through uploadPictures, upLoad and uploadOK, with
 * uploadIndex and uploadedPaths as shared progress, and sends the feedback once the last upload
 * succeeds; with no pictures it sends at once, and addFeedbackOK closes the screen.
 */
package cn.tellerex.driver.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.setting.adapter.FeedbackAdapter;
import cn.tellerex.driver.my.setting.contract.FeedbackContract;
import cn.tellerex.driver.my.setting.prisenter.FeedbackPresenter;
import cn.tellerex.driver.postBean.AddFeedbackPostBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.UploadPictureUtil;
import cn.tellerex.driver.view.PhotoTypeAllDialog;
import cn.tellerex.driver.view.zoomphoto.PhotoViewActivity;
import cn.tellerex.driver.waybill.adapter.PictureUploaddAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends MVPActivity<FeedbackContract.IView, FeedbackPresenter> implements FeedbackContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.et_feedback_context)
    EditText etFeedbackContext;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private Dialog loadingDialog;
    private FeedbackAdapter feedbackAdapter;
    /**
     * Order matters: real pictures first, then the add slot when present; adapter positions index
     * straight into this list.
     */
    private ArrayList<AlbumFile> selectedFiles = new ArrayList<AlbumFile>();
    private PictureUploaddAdapter pictureAdapter;
    /**
     * Index into getPickedFiles of the picture currently uploading; reset to 0 on each submit.
     */
    private int uploadIndex = 0;
    /**
     * Remote paths from successful uploads in upload order; cleared on each submit so a retry
     * never resends old paths.
     */
    private ArrayList<String> uploadedPaths = new ArrayList<>();
    private ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText("意见反馈");
        tvTip.setText(Html.fromHtml("反馈类型  <font color='#999999'>(选择类型能帮助我们更快处理您的反馈)</font>"));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText("历史记录");
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        feedbackAdapter = new FeedbackAdapter(this, new ArrayList<ConfigDataBean>());

        rvFeedback.setLayoutManager(new GridLayoutManager(this, 3));
        rvFeedback.setAdapter(feedbackAdapter);
        etFeedbackContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only body shows 0, otherwise the untrimmed length counts,
                // so "  ab" shows 4/1024.
                if (!StringUtils.isBlank(s.toString().trim())) {
                    int length = s.length();
                    tvCount.setText(length + "/1024");
                } else {
                    tvCount.setText("0/1024");
                }
            }
        });

        // The list starts with only the add slot, so the grid first shows a single add cell.
        AlbumFile albumFile = new AlbumFile();
        albumFile.setMediaType(-2);
        selectedFiles.add(albumFile);
        pictureAdapter = new PictureUploaddAdapter(this, selectedFiles, new PictureUploaddAdapter.OperateClickListener() {

            @Override
            public void operateDetail(int position) {
                // Passes the number of free places to the dialog: with 2 pictures picked that is 6
                // - 2 = 4.
                int pickNum = 6 - getPickedFiles(selectedFiles).size();
                showPhotoTypeDialog(pickNum);
            }

            @Override
            public void opetateDelete(int position) {
                selectedFiles.remove(position);
                // After a removal the add slot is put back at the end if the last entry is now a
                // real picture, which happens when a full list of six pictures loses one.
                if (selectedFiles.get(selectedFiles.size() - 1).getMediaType() != -2) {
                    AlbumFile albumFile = new AlbumFile();
                    albumFile.setMediaType(-2);
                    selectedFiles.add(albumFile);

                }
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void opetateBig(int position) {
                // Only real pictures are collected; since the add slot sits at the end, the tapped
                // position matches the same index in selectedPaths.
                selectedPaths.clear();
                for (AlbumFile albumFile : selectedFiles) {
                    if (albumFile.getMediaType() != -2) {
                        selectedPaths.add(albumFile.getPath());
                    }
                }
                //相册全屏显示图片
                Intent intent = new Intent(FeedbackActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("dataList", selectedPaths);
                intent.putExtra("currentPosition", position);
                startActivity(intent);
            }
        });
        rvData.setLayoutManager(new GridLayoutManager(this, 3));
        rvData.setAdapter(pictureAdapter);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.iv_title_back2, R.id.tv_add_feedback,R.id.tv_title_login})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_add_feedback: //提交按钮
                // A blank body stops the submission before any upload starts.
                if (StringUtils.isBlank(etFeedbackContext.getText().toString().trim())) {
                    ToastUtil.showShortToastCenter("请输入意见内容！");
                    return;
                }
                showLoadingDialog();
                // Progress is reset before the chain starts, so a second submit uploads from the
                // first picture again.
                uploadedPaths.clear();
                uploadIndex = 0;
                uploadPictures();
                break;
            case R.id.tv_title_login:
                intent = new Intent(this, TSZXLogActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 选择拍照方式
     */
    private void showPhotoTypeDialog(int count) {
        PhotoTypeAllDialog dialog = new PhotoTypeAllDialog(FeedbackActivity.this, new PhotoTypeAllDialog.OperateCameraListener() {
            @Override
            public void takePhoho(String path) {
                // At six entries the last one is dropped, which is the add slot when five pictures
                // are picked, so the new photo becomes the sixth picture; below six the slot
                // stays.
                if (selectedFiles.size() >= 6) {
                    selectedFiles.remove(selectedFiles.size() - 1);
                }
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(path);
                // Camera photos go to the front, which keeps the add slot last.
                selectedFiles.add(0, albumFile);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void selecPhoto(ArrayList<AlbumFile> newList) {
                // The last entry, the add slot, is replaced by the album picks, and a slot returns
                // only while fewer than six entries remain: 2 picked plus 3 new gives 5 and a
                // slot, 2 plus 4 gives 6 and none.
                selectedFiles.remove(selectedFiles.size() - 1);
                selectedFiles.addAll(newList);
                if (selectedFiles.size() < 6) {
                    AlbumFile albumFile = new AlbumFile();
                    albumFile.setMediaType(-2);
                    selectedFiles.add(albumFile);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }, count);
        dialog.show();
    }

    private ArrayList<AlbumFile> getPickedFiles(ArrayList<AlbumFile> pictureFiles) {
        ArrayList<AlbumFile> pickedFiles = new ArrayList<>();
        for (AlbumFile albumFile : pictureFiles) {
            if (albumFile.getMediaType() != -2) {
                pickedFiles.add(albumFile);
            }
        }
        return pickedFiles;
    }


    @Override
    public void uploadOK(boolean success, String imagePath) {
        // Only success moves the chain on; a false result adds no path and starts no further
        // upload, so the submission stops there.
        if (success) {
            uploadedPaths.add(imagePath);
            // When the picture just uploaded is the last one, the feedback is sent only if
            // uploadedPaths holds one path per picture, e.g. index 2 of 3 pictures with 3 paths;
            // otherwise the dialog closes and a toast reports the failure.
            if (uploadIndex == getPickedFiles(selectedFiles).size() - 1) {
                if (uploadIndex == uploadedPaths.size() - 1) {
                    AddFeedbackPostBean bean = new AddFeedbackPostBean(feedbackAdapter.getFeedback(), etFeedbackContext.getText().toString().trim(), uploadedPaths);
                    presenter.addFeedback(bean);
                } else {//有图片上传失败
                    hideLoadingDialog();
                    // The toast goes through runOnUiThread, as upLoad's failure path also does, so
                    // it runs on the UI thread whichever thread delivered the result.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }

            } else {//一张图上传完毕，上传下一张

                // Otherwise the next picture starts, so uploads run strictly one after another,
                // each started by the previous success.
                uploadIndex++;
                uploadPictures();
            }
        }

    }

    /**
     * 上传图片，没有图片时直接提交反馈
     */
    private void uploadPictures() {
        // With real pictures, asks the presenter for an upload policy for the current one, sending
        // only its file name; otherwise sends the feedback without image paths.
        if (!DataUtil.isEmpty(getPickedFiles(selectedFiles))) {
            String filePath = getPickedFiles(this.selectedFiles).get(uploadIndex).getPath();
            GetUploadPolicyBean bean = new GetUploadPolicyBean(getFileName(getPickedFiles(this.selectedFiles).get(uploadIndex)));
            presenter.getUploadPolicy(filePath, bean);
        } else {//没有选择图片
            showLoadingDialog();
            presenter.addFeedback(new AddFeedbackPostBean(feedbackAdapter.getFeedback(), etFeedbackContext.getText().toString().trim()));
        }
    }

    @Override
    public void upLoad(String path, String result) {
        // The local path and the result string go to UploadPictureUtil; success feeds uploadOK
        // with the uploaded path, while failure reports false, hides the dialog and shows a toast
        // on the UI thread.
        UploadPictureUtil.upload(path, result, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(String path) {
                uploadOK(true, path);
            }

            @Override
            public void onFailure() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadOK(false, "");
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });


            }
        }, this);
    }

    @Override
    public void addFeedbackOK() {
        finish();
    }


    /**
     * Only the last path segment is sent, e.g. /sdcard/DCIM/a.jpg gives a.jpg.
     */
    private String getFileName(AlbumFile albumFile) {
        String path = albumFile.getPath();
        File file = new File(path);
        return file.getName();
    }

    @Override
    public void showLoadingDialog() {
        if (null == loadingDialog)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initData(List<ConfigDataBean> data) {
        // A null or empty list keeps the types already shown, which start as the empty list from
        // initView.
        if (data != null && data.size() > 0) {
            feedbackAdapter.setData(data);
        }
    }
}
