package cn.tellerex.driver.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ShareItemBean;
import cn.tellerex.driver.bean.ShareWaybillInfoPostBean;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.framework.transformer.SwitchSchedulers;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.view.ShareDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares a goods listing: asks the server for the listing's share text and link (Share/WaybillInfo),
 * then offers them on the share board: send them to another app, or copy the link.
 */
public class ShareUtils {
    private Activity activity;
    private ShareDialog shareDialog;

    private ShareUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * A sharer bound to the activity the share board opens on.
     */
    public static ShareUtils getInstance(Activity activity) {
        return new ShareUtils(activity);
    }

    /**
     * Loads the share info of listing id. The reply's data is an object with "title", "content"
     * and "url"; a refused reply or a network error only shows its message.
     */
    public void share(String id) {
        ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .shareWaybillInfo(new ShareWaybillInfoPostBean(id))
                .compose(new SwitchSchedulers<BaseBean>())
                .subscribe(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        if (bean.isSuccess()) {
                            showShareDialog(JSON.parseObject(bean.getData()));
                        } else {
                            ToastUtil.showShortToastCenter(bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
    }

    private void showShareDialog(JSONObject info) {
        // The activity may have closed while the request ran; a dialog cannot open on it then.
        if (info == null || activity.isFinishing()) {
            return;
        }
        final String title = StringUtils.getString(info.getString("title"));
        final String content = StringUtils.getString(info.getString("content"));
        final String url = StringUtils.getString(info.getString("url"));

        List<ShareItemBean> items = new ArrayList<>();
        items.add(shareItem("发送给好友", android.R.drawable.ic_menu_share));
        items.add(shareItem("复制链接", android.R.drawable.ic_menu_edit));
        shareDialog = new ShareDialog(activity, items, new ShareDialog.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                shareDialog.dismiss();
                if (position == 0) {
                    sendText(title, content + "\n" + url);
                } else {
                    copyLink(url);
                }
            }
        });
        shareDialog.show();
    }

    private ShareItemBean shareItem(String name, int icon) {
        ShareItemBean item = new ShareItemBean();
        item.setName(name);
        item.setIcon(icon);
        return item;
    }

    /**
     * Lets the user pick the app that receives the text (chat, mail...).
     */
    private void sendText(String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + text);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    private void copyLink(String url) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("url", url));
        ToastUtil.showShortToastCenter("链接已复制");
    }
}
