/*
 * Shows an update prompt built from a VersionBean passed in the intent under "bean". On tapping
 * the upload button it downloads the APK, writes it to disk and launches the system package
 * installer. A needUpgrade of 2 selects forced mode, where the cancel button is hidden and back
 * presses are ignored. In forced mode a progress bar is fed by the download's ProgressListener
 * through a Handler. In any other mode the task is moved to the background while the download
 * runs. The download is subscribed through addSubscription so that onDestroy can clear it, and
 * each install attempt also resets the stored token.
 */
package cn.tellerex.driver.upload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.framework.transformer.SwitchSchedulers;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.interceptor.ProgressListener;
import cn.tellerex.driver.utils.DownLoadManager;
import cn.tellerex.driver.utils.FileUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import java.io.File;
import java.text.NumberFormat;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class UploadActivity extends Activity {
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_upload)
    Button btUpload;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBarH;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.ll_gengxin)
    LinearLayout llGengxin;
    @BindView(R.id.tv_gengxin_tixing)
    TextView tvGengxinTixing;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.bt_anzhuang)
    Button btAnzhuang;
    /**
     * On the first showLoadingDialog call this is only created, and show() is called on later
     * calls only.
     */
    private Dialog loadingDialog;
    private VersionBean version;
    private CompositeSubscription subscriptions;
    /**
     * Set in onCreate from needUpgrade, then read by the progress listener, the click handler and
     * onBackPressed, so all three follow the same mode.
     */
    private boolean isOptionalUpdate = true;
    /**
     * The same name is used when writing the download and when installApk looks it up under
     * FileUtil.fileDirPath, so the two must resolve to one file.
     */
    String apkFileName = "driver.apk";

    /**
     * Reports progress only in forced mode and only when the length is positive, which also avoids
     * dividing by zero.
     */
    private ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(long bytesRead, long contentLength, boolean done) {
            if (!isOptionalUpdate && contentLength > 0) {
                Message msg = new Message();
                // 100 is the code that handleMessage checks for before touching the views.
                msg.what = 100;
                // The multiply comes before the divide and is done in long, so it neither
                // truncates early nor overflows int: 3,000,000 of 12,000,000 bytes gives
                // 100*3,000,000/12,000,000 = 25.
                msg.arg1 = (int) (100 * bytesRead / contentLength);
                progressHandler.sendMessage(msg);
            }
        }
    };

    /**
     * Created while the activity is constructed, so it uses that thread's looper, and
     * runOnUiThread keeps the view updates on the UI thread.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(final Message message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (message.what == 100) {
                        //更新进度条
                        progressBarH.setProgress(message.arg1);
                        tvJindu.setText(message.arg1 + "%");
                    }
                }
            });
        }
    };

    private NumberFormat percentFormat = NumberFormat.getPercentInstance();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView so the layout inflates with the chosen
        // text size. The stored value must be a String or the cast throws, and unknown values keep
        // the default theme.
        switch ((String) SPUtil.get(this, Constant.Setting.BIGTEXT, "2")) {
            case "1":
                setTheme(R.style.Default_TextSize_Small);
                break;
            case "2":
                setTheme(R.style.Default_TextSize_Big);
                break;
            case "3":
                setTheme(R.style.Default_TextSize_Big_Big);
                break;
            default:
                break;
        }
        setContentView(R.layout.activity_upload);
        ButterKnife.bind(this);
        //点击屏幕外部时activity不会退出
        this.setFinishOnTouchOutside(false);
        // The "bean" extra is required: getParcelableExtra returns null when it is absent, and the
        // next line would then throw.
        version = getIntent().getParcelableExtra("bean");
        tvUpload.setText(version.getDesciption());
        // Only 2 means forced, and every other value leaves the update optional with a visible
        // cancel button.
        if (version.getNeedUpgrade() == 2) {
            isOptionalUpdate = false;//需要强制更新
            btCancel.setVisibility(View.GONE);
        } else {
            isOptionalUpdate = true;
            btCancel.setVisibility(View.VISIBLE);
        }
        tvNew.setText(version.getVersionNumber());
    }

    //显示加载对话框
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    //关闭加载对话框
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.bt_cancel, R.id.bt_upload, R.id.bt_anzhuang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                finish();
                break;

            case R.id.bt_upload:
                // Without mounted external storage the method shows a toast and returns before any
                // download starts.
                boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
                if (!sdCardExist) {
                    ToastUtil.showShortToastCenter("SD卡不可用，请检查SD卡状态");
                    return;
                }
                // Optional mode lets the user carry on elsewhere. Forced mode swaps the button row
                // for the progress area and resets the bar to a 0 to 100 scale that matches the
                // listener's percentages.
                if (isOptionalUpdate) {
                    ToastUtil.showShortToastCenter("已经开始为您下载新版本， 您可以继续浏览");
                    moveTaskToBack(true);
                } else {
                    llBtn.setVisibility(View.GONE);
                    tvGengxinTixing.setVisibility(View.VISIBLE);
                    llGengxin.setVisibility(View.VISIBLE);
                    progressBarH.setMax(100);
                    progressBarH.setProgress(0);
                }
                // The download service is built with progressListener so that byte counts reach
                // it. map then turns the response body into true or false depending on whether it
                // was written to disk.
                Observable observable = ServiceFactory.getDownLoadService(progressListener)
                        .downloadFile(version.getDownloadUrl())
                        .map(new Func1<ResponseBody, Boolean>() {
                            @Override
                            public Boolean call(ResponseBody responseBody) {
                                return writeBodyToDisk(responseBody);
                            }

                            public Boolean writeBodyToDisk(ResponseBody body) {
                                return DownLoadManager.writeResponseBodyToDisk(body, apkFileName);
                            }
                        });
                // On true it installs and, in forced mode, brings back the button row showing only
                // bt_anzhuang, so the install can be started again. On false it reports a likely
                // shortage of disk space through onFailure.
                addSubscription(observable, new RxSubscriber<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        handleResult(aBoolean);
                    }

                    protected void handleResult(Boolean aBoolean) {
                        if (aBoolean) {
                            installApk(apkFileName);
                            if (!isOptionalUpdate) {
                                llBtn.setVisibility(View.VISIBLE);
                                btUpload.setVisibility(View.GONE);
                                btCancel.setVisibility(View.GONE);
                                tvGengxinTixing.setVisibility(View.GONE);
                                llGengxin.setVisibility(View.GONE);
                                btAnzhuang.setVisibility(View.VISIBLE);
                            }
                        } else {
                            this.onFailure("下载失败，请检查SD卡是否有足够的空间！");
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtil.showShortToastCenter(message);
                    }
                });
                break;

            case R.id.bt_anzhuang:
                installApk(apkFileName);
                break;
        }
    }

    /**
     * 安装下载完成的app
     */
    private void installApk(String fileName) {
        // If the file is missing the method returns silently, so a tap on bt_anzhuang before a
        // successful download does nothing.
        File file = new File(FileUtil.fileDirPath, fileName);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(this, "cn.tellerex.driver.fileProvider", file);//android 7.0共享文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // 清除token
        SPUtil.put(BaseApplication.getAppContext(), Constant.TOKEN, "");
        startActivityForResult(intent, 100);
    }


    /**
     * The composite is created lazily on first use and keeps every subscription, so onDestroy can
     * release them together. SwitchSchedulers is composed in before subscribe so that it applies
     * to the whole chain.
     */
    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(observable
                .compose(new SwitchSchedulers<T>())
                .subscribe(subscriber)
        );
    }

    @Override
    public void onBackPressed() {
        // In forced mode back does nothing, so this screen cannot be left that way.
        if (isOptionalUpdate) {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解注册
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }
}
