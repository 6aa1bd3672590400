/*
 * Formats strings for display and for requests: it joins option lists, cuts a bank card number to
 * its last four digits, builds the common query parameters for request URLs and summarises a
 * waybill's vehicle and cargo fields. Each method is an independent static helper.
 */
package cn.tellerex.driver.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.WaybillListBean;

import com.qmuiteam.qmui.util.QMUIPackageHelper;

import java.util.List;

public class MyStringUtil {

    /**
     * Joins the items with "/", so ["4.2m","6.8m"] gives "4.2m/6.8m". A null or empty list, or a
     * joined result that StringUtils.isBlank rejects, gives "不限" instead.
     */
    public static String getStr(List<String> aStr) {
        StringBuffer b = new StringBuffer();
        if (aStr != null && aStr.size() > 0) {
            for (int i = 0; i < aStr.size(); i++) {
                if (i != 0) {
                    b.append("/");
                }
                b.append(aStr.get(i));
            }
        }
        return StringUtils.isBlank(b.toString()) ? "不限" : b.toString();
    }

    public static String subBankCardLast4(Context mContext, String str) {
        String str2;
        // Strings of four characters or fewer, including empty and null ones, are used whole, and
        // a null is appended as the text "null". For "6222021234567890" the result is the prefix
        // followed by "7890".
        if (!TextUtils.isEmpty(str) && str.length() > 4) {
            str2 = str.substring(str.length() - 4, str.length());
        } else {
            str2 = str;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mContext.getResources().getString(R.string.numberLast4));
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * url后面添加必传项
     */
    public static String appendRequestHeader(String url, boolean hasToken) {
        // Returns only the parameter suffix, not url plus suffix. The url is read only to choose
        // "&" when it already has a query and "?" otherwise, and it must not be null.
        StringBuilder sb = new StringBuilder();
        if (url.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }

        sb.append("ApiVersion=" + Constant.APIVERSION);
        sb.append("&ClientOS=Android");
        sb.append("&ClientOSVersion=");
        sb.append("&DeviceType=");
        sb.append(Build.MODEL);
        sb.append("&DeviceName=");
        sb.append(Build.MANUFACTURER);
        sb.append("&DeviceId=");
        sb.append(Util.getIMEI());
        sb.append("&AppChannel=");
        sb.append("&AppVersion=");
        sb.append(QMUIPackageHelper.getAppVersion(BaseApplication.getAppContext()));
        sb.append("&AppId=driver_android_app");

        if (hasToken) {
            // 从共享信息里获取token值
            String token = (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "");
            sb.append("&Authorization=Bearer");
            sb.append(token);
        }
        return sb.toString();
    }

    /**
     * Joins car length, car model, goods type, weight and volume with single spaces and skips
     * blank fields. A space is added only when something is already in the buffer, so length
     * "9.6", a blank model and type "steel" give "9.6 steel".
     */
    public static String getLong(WaybillListBean.WaybillBean bean) {

        StringBuffer buffer = new StringBuffer();
        if (!StringUtils.isBlank(bean.getCarLength())) {
            buffer.append(bean.getCarLength());
        }
        if (!StringUtils.isBlank(bean.getCarModel())) {
            if (!StringUtils.isBlank(buffer.toString())) {
                buffer.append(" ");
            }
            buffer.append(bean.getCarModel());
        }
        if (!StringUtils.isBlank(bean.getGoodsType())) {
            if (!StringUtils.isBlank(buffer.toString())) {
                buffer.append(" ");
            }
            buffer.append(bean.getGoodsType());
        }
        if (!StringUtils.isBlank(bean.getGoodsWeight())) {
            if (!StringUtils.isBlank(buffer.toString())) {
                buffer.append(" ");
            }
            buffer.append(bean.getGoodsWeight());
        }
        if (!StringUtils.isBlank(bean.getGoodsVolume())) {
            if (!StringUtils.isBlank(buffer.toString())) {
                buffer.append(" ");
            }
            buffer.append(bean.getGoodsVolume());
        }
        return buffer.toString();
    }
}
