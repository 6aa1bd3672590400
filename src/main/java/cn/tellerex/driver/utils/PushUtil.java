/*
 * Turns a push-message JSON string into a navigation step in the driver app. It parses the string
 * into a PushBean, switches on its type (activity, webpage, dialog, message and, in to only,
 * function), and then switches on its url to choose a screen, dialog or toast. Most screen
 * launches go through startActivityNewTask. Some routes first pass a Util.getIfTo check. The
 * waybill list routes also store a number in the BaseApplication singleton before opening
 * MainActivity. to and to2 share most routes, but to2 calls the Context-taking overloads of
 * Util.getIfTo and handles a slightly different set of urls.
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
import cn.tellerex.driver.login.activity.LoginActivity;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.main.activity.GoodsDetailActivity;
import cn.tellerex.driver.my.balance.activity.BalanceActivity;
import cn.tellerex.driver.my.etc.ETCWebViewActivity;
import cn.tellerex.driver.my.finished.activity.FinishedActivity;
import cn.tellerex.driver.my.personal.activity.PersonalActivity;
import cn.tellerex.driver.my.purse.activity.AskActivity;
import cn.tellerex.driver.my.purse.activity.AskEarnActivity;
import cn.tellerex.driver.my.purse.activity.BailActivity;
import cn.tellerex.driver.my.purse.activity.MyPurseActivity;
import cn.tellerex.driver.my.purse.widget.InviteCodeDialog;
import cn.tellerex.driver.my.route.activity.CommonRouteActivity;
import cn.tellerex.driver.my.shop.activity.ProductDetailActivity;
import cn.tellerex.driver.my.shop.activity.ShopActivity;
import cn.tellerex.driver.my.transport.activity.TransportActivity;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.waybill.activity.OrderDetailActivity;

import com.alibaba.fastjson.JSONObject;

public class PushUtil {
    /**
     * Routes one push payload. Nothing is returned; the only effects are started activities,
     * dialogs, toasts and changes to BaseApplication state. Any exception from parsing, a null
     * field or a launch is caught by the outer catch and printed, so a bad payload does nothing.
     */
    public static void to(Context context, String msg) {
        try {
            // A null payload skips everything and the method returns without any effect.
            if (msg != null) {
                PushBean bean = JSONObject.parseObject(msg, PushBean.class);
                // Switching on a String throws NullPointerException when getType() is null. The
                // outer catch then absorbs it, and the same applies to getUrl() in the inner
                // switches.
                switch (bean.getType()) {
                    case "activity":
                        // For "activity" pushes, the url field names the target screen, not a web
                        // address.
                        switch (bean.getUrl()) {
                            case "index":
                                //啟動主頁
                                startActivityNewTask(context, MainActivity.class);
                                break;
                            case "wallet":
                                //钱包首页
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startActivityNewTask(context, MyPurseActivity.class);
                                break;
                            case "mall":
                                //商品首頁
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startActivityNewTask(context, ShopActivity.class);
                                break;
                            case "insurance":
                                //保险购买页
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                            case "invite":
                                //邀请码页面
                                startActivityNewTask(context, AskActivity.class);
                                break;
                            case "waybill/order":
                                //运单号详情
                                OnlyIdBean onlyIdBean1 = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent intent1 = new Intent(context, OrderDetailActivity.class);
                                intent1.putExtra("id", onlyIdBean1.getId());
                                intent1.putExtra("type", "0");
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                                break;
                            case "waybill/info":
                                //运单跟踪页
                                OnlyIdBean onlyIdBean = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                // In to, "waybill/info" opens GoodsDetailActivity with the params
                                // id. to2 maps the same url to FindActivity instead.
                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                intent.putExtra("id", onlyIdBean.getId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case "waybill/info/list":
                                //运单查询
                                OnlyIdBean onlyIdBean2 = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent intent2 = new Intent(context, FindActivity.class);
                                // The id extra is added only when params parsed to a bean with a
                                // non-blank id. Otherwise FindActivity opens with no id at all,
                                // rather than with an empty one.
                                if (onlyIdBean2 != null && !StringUtils.isBlank(onlyIdBean2.getId())) {
                                    intent2.putExtra("id", onlyIdBean2.getId());
                                }
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);
                                break;
                            case "userauth":
                                //认证页
                                try {
                                    // Only status 0 or -1 opens the authentication screen; any
                                    // other status makes this push a no-op. The inner try keeps a
                                    // failure here from reaching the outer catch, though the
                                    // effect is the same.
                                    int authstatus = BaseApplication.getInstance().getAuthStatus();
                                    if (authstatus == 0 || authstatus == -1) {
                                        startActivityNewTask(context, AuthenticationActivity.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "usualline":
                                //常跑路线
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startActivityNewTask(context, CommonRouteActivity.class);
                                break;
                            case "settings":
                                //推送设置
                                NotificationsUtils.openNotification(context);
                                break;
                            case "transportusers":
                                //车队详情
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                Intent intentt = new Intent(context, TransportActivity.class);
                                // With null params the transport screen still opens, just without
                                // a "transportId" extra. Non-null params must parse to an
                                // OnlyIdBean, otherwise getId() throws into the outer catch.
                                if (bean.getParams() != null) {
                                    OnlyIdBean onlyIdBean_trans = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                    intentt.putExtra("transportId", onlyIdBean_trans.getId());
                                }
                                intentt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intentt);
                                break;
                            case "login":
                                //登录页
                                startActivityNewTask(context, LoginActivity.class);
                                break;

                            case "userInfo":
                                //我的页
                                startActivityNewTask(context, PersonalActivity.class);
                                break;
                            case "inviteincome":
                                //邀请列表
                                startActivityNewTask(context, AskEarnActivity.class);
                                break;
                            case "deposit/changelog":
                                //保证金日志
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startActivityNewTask(context, BailActivity.class);
                                break;
                            case "wallet/balance":
                                //余额页
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                startActivityNewTask(context, BalanceActivity.class);
                                break;
                            case "waybill/order/list/assigned":
                                //待上货运单
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                // The value is set before MainActivity is started, so it is
                                // already in place when the launch happens. The three list routes
                                // below use 1, 2 and 3 in the same way.
                                BaseApplication.getInstance().setType(1);
                                startActivityNewTask(context, MainActivity.class);
                                break;
                            case "waybill/order/list/signing":
                                //待签收订单
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                BaseApplication.getInstance().setType(2);
                                startActivityNewTask(context, MainActivity.class);
                                break;
                            case "waybill/order/list/intransit":
                                //在途订单
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                BaseApplication.getInstance().setType(3);
                                startActivityNewTask(context, MainActivity.class);
                                break;
                            case "waybill/order/list/finished":
                                //结单
                                if (!Util.getIfTo()) {
                                    return;
                                }
                                // The finished list has its own activity, so no BaseApplication
                                // type is set for it.
                                startActivityNewTask(context, FinishedActivity.class);
                                break;
                            default:
                                // Any unrecognised activity url falls back to the main screen
                                // rather than being ignored.
                                startActivityNewTask(context, MainActivity.class);
                                break;
                        }
                        break;
                    case "webpage":
                        // A webpage push carries its settings in params. If they parse to null the
                        // push is dropped.
                        WebpageBean webpageBean = JSONObject.parseObject(bean.getParams(), WebpageBean.class);
                        if (webpageBean == null) {
                            return;
                        } else if (Util.getIfTo(webpageBean.isNeedAuth()) || !webpageBean.isNeedAuth()) {
                            Intent intent = new Intent(context, ETCWebViewActivity.class);
                            // The web view receives the push's url and the raw, unparsed params
                            // string, so it can read fields that WebpageBean does not map.
                            intent.putExtra("url", bean.getUrl());
                            intent.putExtra("params", bean.getParams());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                        break;
                    case "dialog":
                        switch (bean.getUrl()) {
                            case "qrcode":
                                //二维码
                                new InviteCodeDialog(context).show();
                                break;

                            case "call":
                                //拨打电话
                                TelephoneBean telephoneBean = JSONObject.parseObject(bean.getParams(), TelephoneBean.class);
                                // The number is passed both as the dialog's text argument and,
                                // through the callback, to Util.callPhone. The dial happens only
                                // when LoadingDialogUtil invokes callBack.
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
                    case "message":
                        //消息框
                        MessageBean messageBean = JSONObject.parseObject(bean.getParams(), MessageBean.class);
                        // Only messageType "tips" produces a toast. Other types are parsed and
                        // ignored, and a null messageType throws into the outer catch.
                        if (messageBean.getMessageType().equals("tips")) {
                            ToastUtil.showShortToastCenter(messageBean.getMessageContent());
                        }
                        break;
                    case "function":
                        //一些功能
                        switch (bean.getUrl()) {
                            case "saveimage":
                                //保存图片
                                ImageUrlBean imageUrlBean = JSONObject.parseObject(bean.getParams(), ImageUrlBean.class);
                                break;
                            default:
                                // Any function url other than "saveimage" gets the same "暂未开通"
                                // toast as unknown dialogs.
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                        }
                        break;

                }


            }
        } catch (Exception e) {
            // Errors are printed to the stack trace and then swallowed, so a caller cannot tell
            // whether the push was handled.
            e.printStackTrace();
        }
    }

    /**
     * Same routing shape as to, but the auth checks call the Util.getIfTo overloads that take the
     * Context. It adds "mall/product/details" and has no "transportusers", "login", "userInfo",
     * "wallet/balance" or "function" handling; those pushes do nothing or fall back to the
     * default.
     */
    public static void to2(Context context, String msg) {
        try {
            if (msg != null) {
                PushBean bean = JSONObject.parseObject(msg, PushBean.class);
                switch (bean.getType()) {
                    case "activity":
                        switch (bean.getUrl()) {
                            case "index":
                                //啟動主頁
                                startActivityNewTask(context, MainActivity.class);
                                break;
                            case "wallet":
                                //钱包首页
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startActivityNewTask(context, MyPurseActivity.class);
                                break;
                            case "mall":
                                //商品首頁
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startActivityNewTask(context, ShopActivity.class);
                                break;
                            case "insurance":
                                //保险购买页
                                ToastUtil.showShortToastCenter("暂未开通");
                                break;
                            case "invite":
                                //邀请页面
                                startActivityNewTask(context, AskActivity.class);
                                break;
                            case "waybill/order":
                                //运单号详情
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                OnlyIdBean onlyIdBean1 = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent intent1 = new Intent(context, OrderDetailActivity.class);
                                intent1.putExtra("id", onlyIdBean1.getId());
                                intent1.putExtra("type", "0");
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent1);
                                break;
                            case "waybill/info":
                                //运单跟踪页
                                Intent intent = new Intent(context, FindActivity.class);
                                intent.putExtra("id", bean.getId());
                                context.startActivity(intent);
                                break;
                            case "waybill/info/list":
                                //运单查询
                                if (Util.getIfTo(context)) {
                                    startActivityNewTask(context, FindActivity.class);
                                }
                                break;

                            case "mall/product/details":
                                //商品详情
                                OnlyIdBean onlyIdBean2 = JSONObject.parseObject(bean.getParams(), OnlyIdBean.class);
                                Intent intent2 = new Intent(context, ProductDetailActivity.class);
                                intent2.putExtra("id", onlyIdBean2.getId());
                                context.startActivity(intent2);
                                break;
                            case "userauth":
                                //认证页
                                try {
                                    int authstatus = BaseApplication.getInstance().getAuthStatus();
                                    if (authstatus == 0 || authstatus == -1) {
                                        startActivityNewTask(context, AuthenticationActivity.class);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "usualline":
                                //常跑路线
                                if (Util.getIfTo(context)) {
                                    startActivityNewTask(context, CommonRouteActivity.class);
                                }
                                break;
                            case "settings":
                                //推送设置
                                NotificationsUtils.openNotification(context);
                                break;
                            case "inviteincome":
                                //邀请列表
                                startActivityNewTask(context, AskEarnActivity.class);
                                break;
                            case "deposit/changelog":
                                //保证金日志
                                if (Util.getIfTo(context)) {
                                    startActivityNewTask(context, BailActivity.class);
                                }
                                break;
                            case "waybill/order/list/assigned":
                                //待上货运单
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                BaseApplication.getInstance().setType(1);
                                startActivityNewTask(context, MainActivity.class);
                                break;
                            case "waybill/order/list/signing":
                                //待签收订单
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                BaseApplication.getInstance().setType(2);
                                startActivityNewTask(context, MainActivity.class);
                                break;
                            case "waybill/order/list/intransit":
                                //在途订单
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                BaseApplication.getInstance().setType(3);
                                startActivityNewTask(context, MainActivity.class);
                                break;
                            case "waybill/order/list/finished":
                                //结单
                                if (!Util.getIfTo(context)) {
                                    return;
                                }
                                startActivityNewTask(context, FinishedActivity.class);
                                break;
                            default:
                                startActivityNewTask(context, MainActivity.class);
                                break;
                        }
                        break;
                    case "webpage":
                        WebpageBean webpageBean = JSONObject.parseObject(bean.getParams(), WebpageBean.class);
                        if (webpageBean == null) {
                            return;
                        } else if (Util.getIfTo(context, webpageBean.isNeedAuth()) || !webpageBean.isNeedAuth()) {

                            Intent intent = new Intent(context, ETCWebViewActivity.class);
                            intent.putExtra("url", bean.getUrl());
                            intent.putExtra("params", bean.getParams());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                        break;
                    case "dialog":
                        switch (bean.getUrl()) {
                            case "qrcode":
                                //二维码
                                new InviteCodeDialog(context).show();
                                break;

                            case "call":
                                //拨打电话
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
                    case "message":
                        //消息框
                        MessageBean messageBean = JSONObject.parseObject(bean.getParams(), MessageBean.class);
                        if (messageBean.getMessageType().equals("tips")) {
                            ToastUtil.showShortToastCenter(messageBean.getMessageContent());
                        }
                        break;
                }


            }
        } catch (Exception e) {
            // As in to, every failure is only printed.
            e.printStackTrace();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when the Context is not an Activity, such as
     * an application or receiver context delivering a push. All parameterless screen launches here
     * go through this helper.
     */
    private static void startActivityNewTask(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
