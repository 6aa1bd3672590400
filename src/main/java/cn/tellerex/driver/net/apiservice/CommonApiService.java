package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.ChangePassBean;
import cn.tellerex.driver.postBean.CodeLoginBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.LoginBean;
import cn.tellerex.driver.postBean.PassLoginBean;
import cn.tellerex.driver.postBean.UpdateCheckPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 账号
 */
@YUrl(UrlEnum.URL)
public interface CommonApiService {

    /**
     * 获取短信验证码
     */
    @POST("Sms/VerifyCode")
    Observable<BaseBean> getSmsVerifyCode(@Body GetSmsVerifyCodeBean bean);

    /**
     * 密码登录
     */
    @POST("Account/PasswordLogin")
    Observable<BaseBean> passwordLogin(@Body PassLoginBean bean);

    /**
     * 验证码登录
     */
    @POST("Account/CodeLogin")
    Observable<BaseBean> codeLogin(@Body CodeLoginBean bean);

    /**
     * 注册
     */
    @POST("Account/Register")
    Observable<BaseBean> register(@Body LoginBean bean);

    /**
     * 找回密码
     */
    @POST("Account/FindPassword")
    Observable<BaseBean> findPassword(@Body LoginBean bean);

    /**
     * 修改密码 获取验证码
     */
    @POST("Account/GetUpdatePasswordCode")
    Observable<BaseBean> accountGetUpdatePasswordCode();

    /**
     * 修改密码
     */
    @POST("Account/UpdatePassword")
    Observable<BaseBean> accountUpdatePassword(@Body ChangePassBean bean);

    /**
     * 登录后获取短信验证码
     */
    @POST("Account/GetSmsVerifyCode")
    Observable<BaseBean> accountGetSmsVerifyCode(@Body GetSmsVerifyCodeBean bean);

    /**
     * 修改账号信息 身份校验
     */
    @POST("UserAccount/Update/Check")
    Observable<BaseBean> updateCheck(@Body UpdateCheckPostBean bean);

    /**
     * 退出登录
     */
    @POST("Account/Logout")
    Observable<BaseBean> logout();
}
