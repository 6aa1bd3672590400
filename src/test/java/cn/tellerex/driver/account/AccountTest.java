/*
 * Drives the account screens under Robolectric against the server reached through server(): each
 * test starts a screen, types and clicks by view id, then waits for a toast, a dialog or the next
 * started activity, and checks the server's records afterwards. logInWith goes through the real
 * login form, and fillForm serves both register and reset because they share field ids and need an
 * SMS code requested before the code field can be filled.
 */
package cn.tellerex.driver.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.login.activity.AuthenticationActivity;
import cn.tellerex.driver.login.activity.ChangePassActivity;
import cn.tellerex.driver.login.activity.ForgetPassActivity;
import cn.tellerex.driver.login.activity.LoginActivity;
import cn.tellerex.driver.login.activity.RegisterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, reset and change the password, agreement pages, customer service. */
public class AccountTest extends AppTestCase {

    /**
     * Returns whatever activity the login form started, read by follow, so callers assert the
     * account's state from its class: MainActivity for an authenticated user,
     * AuthenticationActivity for a new one.
     */
    private static Activity logInWith(String phone, String password) throws Exception {
        Activity login = start(LoginActivity.class);
        type(login, R.id.et_code_phone_layout, phone);
        type(login, R.id.et_login_pass_layout, password);
        click(login, R.id.bt_login);
        return follow(login);
    }

    /** Fills a register or reset form (same ids) with the code the stand-in sent to the phone. */
    private static void fillForm(Activity a, String phone, String pass, String passAgain) throws Exception {
        type(a, R.id.et_login_phone, phone);
        click(a, R.id.bt_get_code);
        // the app's answer to the code request shows this toast; waiting for it keeps it from coming after later toasts
        waitForToast("验证码已成功发送到手机");
        // The code is read only after the toast, once the app has had the server's answer, so
        // server().smsCode(phone) holds the code just sent.
        type(a, R.id.et_code, server().smsCode(phone));
        type(a, R.id.et_new_pass, pass);
        type(a, R.id.et_new_pass_two, passAgain);
    }

    @Test
    public void registerThenLogInWithTheNewPassword() throws Exception {
        Activity login = start(LoginActivity.class);
        click(login, R.id.tv_to_register_layout);
        Activity register = follow(login);
        assertTrue(register instanceof RegisterActivity);
        fillForm(register, "13900000009", "abc123", "abc123");
        // The invite code typed here is checked below on the server's user record as invitedBy.
        type(register, R.id.et_invite, "INV1");
        click(register, R.id.bt_login);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        assertEquals("INV1", server().find("users", "mobile", "13900000009").getString("invitedBy"));
        // A new user is not authenticated yet, so login leads to the authentication screen.
        assertTrue(logInWith("13900000009", "abc123") instanceof AuthenticationActivity);
    }

    /**
     * Each submit is answered by one validation toast, so the form is corrected one field at a
     * time in the order the screen checks: phone, then code, then the repeated password; the last
     * submit reaches the server, which refuses 13800000001 because that user already exists.
     */
    @Test
    public void registerChecksFieldsThenShowsTheServersRefusal() throws Exception {
        Activity register = start(RegisterActivity.class);
        click(register, R.id.bt_login);
        waitForToast("请输入手机号！");
        fillForm(register, "13800000001", "abc123", "abc124");
        // Clearing the code after fillForm leaves the phone and the mismatched passwords abc123
        // and abc124 in place, so the code check is the one reached.
        type(register, R.id.et_code, "");
        click(register, R.id.bt_login);
        waitForToast("请输入验证码！");
        // With the code back, the password mismatch is the next failure.
        type(register, R.id.et_code, server().smsCode("13800000001"));
        click(register, R.id.bt_login);
        waitForToast("两次输入的密码不一样！");
        type(register, R.id.et_new_pass_two, "abc123");
        click(register, R.id.bt_login);
        // The phone is taken: the tip dialog shows the server's message and the screen stays.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("该手机号已注册", ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
        assertTrue(!register.isFinishing());
    }

    /**
     * 13800000001 is an existing user, so after the reset the login leads straight to
     * MainActivity, unlike the new user in the register test.
     */
    @Test
    public void resetPasswordThenLogIn() throws Exception {
        Activity login = start(LoginActivity.class);
        click(login, R.id.tv_to_forget_pass_layout);
        Activity reset = follow(login);
        assertTrue(reset instanceof ForgetPassActivity);
        fillForm(reset, "13800000001", "newpass1", "newpass1");
        click(reset, R.id.bt_login);
        waitForToast("修改成功");
        assertTrue(reset.isFinishing());
        assertTrue(logInWith("13800000001", "newpass1") instanceof MainActivity);
    }

    @Test
    public void changePasswordWhileLoggedIn() throws Exception {
        logIn("13800000001");
        Activity change = start(ChangePassActivity.class);
        // No phone is typed here: the screen shows the logged-in phone masked to its first three
        // and last four digits, 13800000001 becoming 138****0001.
        assertEquals("验证码将发送至手机138****0001",
                ((TextView) change.findViewById(R.id.tv_send_phone)).getText().toString());
        click(change, R.id.bt_get_code);
        // Polls the server for the code instead of waiting on a toast; the code field below is
        // filled from it.
        waitFor(() -> server().smsCode("13800000001") != null);
        // On this screen et_login_phone is the code field.
        type(change, R.id.et_login_phone, server().smsCode("13800000001"));
        type(change, R.id.et_new_pass, "changed9");
        type(change, R.id.et_new_pass_two, "changed9");
        click(change, R.id.bt_login);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertTrue(logInWith("13800000001", "changed9") instanceof MainActivity);
    }

    @Test
    public void agreementLinkLoadsItsPageFromTheServer() throws Exception {
        Activity register = start(RegisterActivity.class);
        click(register, R.id.tv_login_agreement2);
        Activity web = follow(register);
        assertTrue(web instanceof WebActivity);
        assertEquals("用户隐私协议", ((TextView) web.findViewById(R.id.tv_title_title)).getText().toString());
        // The URL comes from the WebView's shadow, so the test checks what was actually loaded.
        String url = shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl();
        assertEquals(Constant.TESTURL + Constant.STRM + "PrivacyAgreement", url);
        // Fetches the page over a real connection; the \A delimiter makes Scanner return the whole
        // body as one token.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<title>用户隐私协议</title>"));
        }
    }

    @Test
    public void customerServiceDialsTheServiceNumber() throws Exception {
        Activity register = start(RegisterActivity.class);
        click(register, R.id.ll_customer);
        Dialog dial = ShadowDialog.getLatestDialog();
        assertTrue(dial.isShowing());
        dial.findViewById(R.id.bt_cal).performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:" + Constant.PHONE, next.getDataString());
    }
}
