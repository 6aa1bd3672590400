/*
 * Turns a push payload in JSON into an action. It parses the payload into a PushBean and switches
 * first on its type (activity, webpage, message, dialog or function), then on its url. The two
 * entry points share these routes but gate them differently: to calls Util.getIfTo() with no
 * context, and to2 passes the context. Most launches go through launchActivity, which adds
 * FLAG_ACTIVITY_NEW_TASK, so a non-Activity context works there. Any exception during parsing or
 * routing is caught and printed, so a bad payload does nothing.
 */
package cn.tellerex.driver.utils;

import android.content.Context;
import android.content.Intent;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.ImageUrlBean;
import cn.tellerex.driver.bean.MessageBean;
import cn.tellerex.driver.bean.PushBean;
import cn.tellerex.driver.bean.TelephoneBean;
import cn.tellerex.driver.bean.WebpageBean;
import cn.tellerex.driver.login.activity.AuthenticationActivity;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.main.activity.GoodsDetailActivity;
import cn.tellerex.driver.my.etc.ETCWebViewActivity;
import cn.tellerex.driver.my.finished.activity.FinishedActivity;
import cn.tellerex.driver.my.purse.activity.AskActivity;
import cn.tellerex.driver.my.purse.activity.AskEarnActivity;
import cn.tellerex.driver.my.purse.activity.BailActivity;
import cn.tellerex.driver.my.purse.activity.MyPurseActivity;
import cn.tellerex.driver.my.purse.widget.InviteCodeDialog;
import cn.tellerex.driver.my.route.activity.CommonRouteActivity;
import cn.tellerex.driver.my.shop.activity.ShopActivity;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.waybill.activity.OrderDetailActivity;

import com.alibaba.fastjson.JSONObject;

public class PhshUtil {

    /**
     * Does nothing for null data. A type that matches no case also falls through with no action.
     */
    public static void to(Context context, String data) {
        try {
            if (data != null) {
                PushBean bean = JSONObject.parseObject(data, PushBean.class);
                // A switch on a null String throws NullPointerException, so a missing type or url
                // ends in the outer catch and does nothing.
                switch (bean.getType()) {
                    case "activity":
                        String activityUrl = bean.getUrl();
                        switch (activityUrl) {
                            case "userauth":
                                // This inner catch only stops the auth check. The outer catch
                                // would give the same result.
                                try {
                                    int authStatus = BaseApplication.getInstance().getAuthStatus();
                                    // Only status 0 or -1 opens the authentication screen. Any
                                    // other status does nothing.
                                    if (authStatus == 0 || authStatus == -1) {
                                        launchActivity(context, AuthenticationActivity.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "index":
                                launchActivity(context, MainActivity.class);
                                break;
                            case "wallet":
                                // When the gate returns false nothing opens. Nothing runs after
                                // the switch, so this return ends the method just as a break
                                // would.
                                if (!Util.getIfTo()) return;
                                launchActivity(context, MyPurseActivity.class);
                                break;
                            case "insurance":
                                // Insurance only shows a toast and opens no screen.
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                            case "mall":
                                if (!Util.getIfTo()) return;
                                launchActivity(context, ShopActivity.class);
                                break;
                            case "invite":
                                launchActivity(context, AskActivity.class);
                                break;
                            case "waybill/order":
                                if (!Util.getIfTo()) return;
                                // The params string is a second JSON document that holds the id.
                                OnlyIdBean on = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent toIntent = new Intent(context, OrderDetailActivity.class);
                                toIntent.putExtra("id", on.getId());
                                // The order detail screen gets the id from params and a fixed type
                                // of "0".
                                toIntent.putExtra("type", "0");
                                toIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(toIntent);
                                break;
                            case "waybill/info":
                                // Unlike the order route, goods detail is not gated by
                                // Util.getIfTo().
                                OnlyIdBean goodId = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra("id", goodId.getId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case "waybill/info/list":
                                if (!Util.getIfTo()) return;
                                OnlyIdBean findId = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent findIntent = new Intent(context, FindActivity.class);
                                findIntent.putExtra("id", findId.getId());
                                findIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(findIntent);
                                break;
                            case "usualline":
                                // These two routes use if instead of an early return, with the
                                // same outcome.
                                if (Util.getIfTo()) {
                                    launchActivity(context, CommonRouteActivity.class);
                                }
                                break;
                            case "deposit/changelog":
                                if (Util.getIfTo()) {
                                    launchActivity(context, BailActivity.class);
                                }
                                break;
                            case "inviteincome":
                                launchActivity(context, AskEarnActivity.class);
                                break;
                            case "waybill/order/list/signing":
                                if (!Util.getIfTo()) return;
                                // The order list tab is stored on the application singleton before
                                // MainActivity is launched. Signing maps to 2, assigned to 1 and
                                // intransit to 3.
                                BaseApplication.getInstance().setType(2);
                                launchActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/assigned":
                                if (!Util.getIfTo()) return;
                                BaseApplication.getInstance().setType(1);
                                launchActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/intransit":
                                if (!Util.getIfTo()) return;
                                BaseApplication.getInstance().setType(3);
                                launchActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/finished":
                                if (!Util.getIfTo()) return;
                                // Finished orders open their own screen and set no tab value.
                                launchActivity(context, FinishedActivity.class);
                                break;
                            case "settings":
                                // Opens the notification settings through NotificationsUtils and
                                // starts no activity here.
                                NotificationsUtils.openNotification(context);
                                break;
                            default:
                                // An unknown url falls back to the main screen.
                                launchActivity(context, MainActivity.class);
                                break;
                        }
                        break;
                    case "webpage":
                        WebpageBean webpageBean = JSONObject.parseObject(bean.getParams(), WebpageBean.class);
                        // A params string that parses to null stops here and opens nothing.
                        if (webpageBean == null) {
                            return;
                        }

                        // The page is blocked only when needAuth is true and the gate fails. With
                        // needAuth false it opens even if getIfTo(false) returns false. For
                        // example, needAuth true with the gate passing opens the page, and
                        // needAuth true with the gate failing returns.
                        if (!Util.getIfTo(webpageBean.isNeedAuth())) {
                            if (webpageBean.isNeedAuth()) {
                                return;
                            }
                        }
                        Intent intent = new Intent(context, ETCWebViewActivity.class);
                        // The web view gets the raw url and params strings, not the parsed bean.
                        intent.putExtra("url", bean.getUrl());
                        intent.putExtra("params", bean.getParams());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "message":
                        MessageBean massageBean = JSONObject.parseObject(bean.getParams(), MessageBean.class);
                        // Only messageType "tips" shows its content as a toast; other types are
                        // ignored. A null messageType throws and ends in the outer catch.
                        if (massageBean.getMessageType().equals("tips")) {
                            ToastUtil.showShortToastCenter(massageBean.getMessageContent());
                        }
                        break;
                    case "dialog":
                        switch (bean.getUrl()) {
                            case "qrcode":
                                // The QR code dialog is built on the given context, so that
                                // context must be able to show a dialog.
                                InviteCodeDialog dialog = new InviteCodeDialog(context);
                                dialog.show();
                                break;
                            case "call":
                                TelephoneBean telephoneBean = JSONObject.parseObject(bean.getParams(), TelephoneBean.class);
                                // The number is shown in the dialog and captured by the callback.
                                // The phone is only dialled when the dialog calls back.
                                LoadingDialogUtil.showDialog(context, new LoadingDialogUtil.callBack() {
                                    @Override
                                    public void callBack() {
                                        Util.callPhone(context, telephoneBean.getTelephone());
                                    }
                                }, telephoneBean.getTelephone());
                                break;
                            default:
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                        }
                        break;
                    case "function":
                        switch (bean.getUrl()) {
                            case "saveimage":
                                ImageUrlBean imageUrlBean = JSONObject.parseObject(bean.getParams(), ImageUrlBean.class);
                                break;
                            default:
                                // A function url other than saveimage only shows a toast.
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Routes the same payload as to, but every gate gets the context: Util.getIfTo(context) and
     * Util.getIfTo(context, needAuth). The waybill/info and waybill/info/list routes also behave
     * differently.
     */
    public static void to2(Context context, String data) {
        try {
            if (data != null) {
                PushBean bean = JSONObject.parseObject(data, PushBean.class);
                switch (bean.getType()) {
                    case "activity":
                        switch (bean.getUrl()) {
                            case "index":
                                launchActivity(context, MainActivity.class);
                                break;
                            case "wallet":
                                // As in to, a false gate ends the method and nothing opens.
                                if (!Util.getIfTo(context)) return;
                                launchActivity(context, MyPurseActivity.class);
                                break;
                            case "insurance":
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                            case "mall":
                                if (!Util.getIfTo(context)) return;
                                launchActivity(context, ShopActivity.class);
                                break;
                            case "invite":
                                launchActivity(context, AskActivity.class);
                                break;
                            case "waybill/order":
                                if (!Util.getIfTo(context)) return;
                                OnlyIdBean on = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent toIntent = new Intent(context, OrderDetailActivity.class);
                                toIntent.putExtra("id", on.getId());
                                toIntent.putExtra("type", "0");
                                toIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(toIntent);
                                break;
                            case "waybill/info":
                                Intent intent = new Intent(context, FindActivity.class);
                                // This route uses the top-level id from PushBean, not params, and
                                // opens the find screen. It sets no NEW_TASK flag, so this launch
                                // needs an Activity context.
                                intent.putExtra("id", bean.getId());
                                context.startActivity(intent);
                                break;
                            case "waybill/info/list":
                                if (Util.getIfTo(context)) {
                                    // Opens the find screen with no id extra, unlike the same url
                                    // in to.
                                    launchActivity(context, FindActivity.class);
                                }
                                break;
                            case "usualline":
                                if (Util.getIfTo(context)) {
                                    launchActivity(context, CommonRouteActivity.class);
                                }
                                break;
                            case "deposit/changelog":
                                if (Util.getIfTo(context)) {
                                    launchActivity(context, BailActivity.class);
                                }
                                break;
                            case "inviteincome":
                                launchActivity(context, AskEarnActivity.class);
                                break;
                            case "waybill/order/list/signing":
                                if (!Util.getIfTo(context)) return;
                                // Same tab values as in to: signing 2, assigned 1, intransit 3,
                                // each stored before MainActivity starts.
                                BaseApplication.getInstance().setType(2);
                                launchActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/assigned":
                                if (!Util.getIfTo(context)) return;
                                BaseApplication.getInstance().setType(1);
                                launchActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/intransit":
                                if (!Util.getIfTo(context)) return;
                                BaseApplication.getInstance().setType(3);
                                launchActivity(context, MainActivity.class);
                                break;
                            case "waybill/order/list/finished":
                                if (!Util.getIfTo(context)) return;
                                launchActivity(context, FinishedActivity.class);
                                break;
                            case "userauth":
                                try {
                                    // Placed later here than in to. String switch cases match by
                                    // value, so the order does not change the result.
                                    int authStatus = BaseApplication.getInstance().getAuthStatus();
                                    if (authStatus == 0 || authStatus == -1) {
                                        launchActivity(context, AuthenticationActivity.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "settings":
                                NotificationsUtils.openNotification(context);
                                break;
                            default:
                                // An unknown activity url opens the main screen, the same as in
                                // to.
                                launchActivity(context, MainActivity.class);
                                break;
                        }
                        break;
                    case "webpage":
                        WebpageBean webpageBean = JSONObject.parseObject(bean.getParams(), WebpageBean.class);
                        if (webpageBean == null) {
                            return;
                        }

                        // Same rule as in to: the page is blocked only when needAuth is true and
                        // the context-aware gate fails.
                        if (!Util.getIfTo(context, webpageBean.isNeedAuth())) {
                            if (webpageBean.isNeedAuth()) {
                                return;
                            }
                        }
                        Intent intent = new Intent(context, ETCWebViewActivity.class);
                        intent.putExtra("url", bean.getUrl());
                        intent.putExtra("params", bean.getParams());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "message":
                        MessageBean massageBean = JSONObject.parseObject(bean.getParams(), MessageBean.class);
                        // A null message bean or messageType throws and ends in the outer catch,
                        // so nothing is shown.
                        if (massageBean.getMessageType().equals("tips")) {
                            ToastUtil.showShortToastCenter(massageBean.getMessageContent());
                        }
                        break;
                    case "dialog":
                        switch (bean.getUrl()) {
                            case "qrcode":
                                InviteCodeDialog dialog = new InviteCodeDialog(context);
                                dialog.show();
                                break;
                            case "call":
                                // The number comes from params and is only dialled if the dialog
                                // calls back.
                                TelephoneBean telephoneBean = JSONObject.parseObject(bean.getParams(), TelephoneBean.class);
                                LoadingDialogUtil.showDialog(context, new LoadingDialogUtil.callBack() {
                                    @Override
                                    public void callBack() {
                                        Util.callPhone(context, telephoneBean.getTelephone());
                                    }
                                }, telephoneBean.getTelephone());
                                break;
                            default:
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Parse or routing errors are only printed, and the caller gets no sign of failure.
            e.printStackTrace();
        }


    }


    /**
     * Every route that uses this helper gets FLAG_ACTIVITY_NEW_TASK. Android needs this flag to
     * start an activity from a non-Activity context such as the Application.
     */
    private static void launchActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
