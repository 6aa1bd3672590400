/*
 * Walks the start and login screens. SplashActivity routes to LoginActivity when no token is
 * stored, to MainActivity after a login, and to AuthenticationActivity for the stored user
 * 13800000002. Each test types into fields, clicks, and uses follow to read the next started
 * screen. The failure-count test first visits the home tab so that it stores the server's
 * LoginErrorCount, then clears the token, so the slider check appears after that many wrong
 * passwords.
 */
package cn.tellerex.driver.login;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.login.activity.AuthenticationActivity;
import cn.tellerex.driver.login.activity.LoginActivity;
import cn.tellerex.driver.login.activity.SplashActivity;
import cn.tellerex.driver.utils.SPUtil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Start, log in by password, log in by SMS code. */
public class LoginTest extends AppTestCase {

    /**
     * Asserts that with nothing stored the splash screen leads to login; the other tests build on
     * this.
     */
    private Activity loginScreen() throws Exception {
        Activity login = follow(start(SplashActivity.class));
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    @Test
    public void passwordLoginReachesMainWithTokenStored() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.et_code_phone_layout, "13800000001");
        type(login, R.id.et_login_pass_layout, "123456");
        click(login, R.id.bt_login);
        assertTrue(follow(login) instanceof MainActivity);
        // A successful login leaves a non-empty token in shared preferences, and the next splash
        // start relies on it.
        assertFalse(((String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).isEmpty());
        // The next start skips the login screen.
        assertTrue(follow(start(SplashActivity.class)) instanceof MainActivity);
    }

    @Test
    public void storedUnauthenticatedUserStartsOnAuthentication() throws Exception {
        // This user is stored as logged in but is not authenticated, so splash sends them to
        // authentication instead of main.
        logIn("13800000002");
        assertTrue(follow(start(SplashActivity.class)) instanceof AuthenticationActivity);
    }

    @Test
    public void codeLoginReachesMain() throws Exception {
        Activity login = loginScreen();
        // This view switches the form to code login before the phone number is typed.
        click(login, R.id.tv_account_pass);
        type(login, R.id.et_code_phone_layout, "13800000001");
        click(login, R.id.bt_get_code_layout);
        // The invite row becomes visible once the code request has been answered; the code is only
        // typed after that.
        waitFor(() -> login.findViewById(R.id.rl_invite_layout).getVisibility() == View.VISIBLE);
        // The code comes from what the server recorded for the number, not from a fixed value.
        type(login, R.id.et_login_code_layout, server().smsCode("13800000001"));
        click(login, R.id.bt_login);
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsServerMessageThenSliderAfterTheStoredCount() throws Exception {
        // A visit of the home tab stores the server's failure count; the login screen reads it after logging out.
        server().table("configGlobal").put("LoginErrorCount", 2);
        logIn("13800000001");
        start(MainActivity.class);
        // The default of 3 keeps the wait false until the home tab has stored the server's 2.
        waitFor(() -> Integer.valueOf(2).equals(SPUtil.get(BaseApplication.getAppContext(), "failureCount", 3)));
        // Clearing the token logs the user out, so the splash screen leads to login again.
        SPUtil.put(BaseApplication.getAppContext(), Constant.TOKEN, "");
        Activity login = loginScreen();
        type(login, R.id.et_code_phone_layout, "13800000001");
        type(login, R.id.et_login_pass_layout, "bad");
        // Each of the two wrong passwords must show the server's message while the slider is still
        // hidden. Resetting ShadowToast before each click makes every wait see a new toast.
        for (int i = 1; i <= 2; i++) {
            assertFalse(login.findViewById(R.id.rl_sb).isShown());
            ShadowToast.reset();
            click(login, R.id.bt_login);
            waitFor(() -> ShadowToast.showedToast("密码错误"));
        }
        // After the stored count of 2 failures the slider appears, and a third click is refused
        // until it is completed.
        assertTrue(login.findViewById(R.id.rl_sb).isShown());
        ShadowToast.reset();
        click(login, R.id.bt_login);
        waitForToast("请先完成验证!");
    }

    @Test
    public void malformedPhoneIsRefusedBeforeAnyRequest() throws Exception {
        Activity login = loginScreen();
        // A seven-digit number fails the local phone check.
        type(login, R.id.et_code_phone_layout, "1380000");
        type(login, R.id.et_login_pass_layout, "123456");
        click(login, R.id.bt_login);
        waitForToast("请输入正确的手机号");
        // An empty number is refused in the same way when a code is requested.
        type(login, R.id.et_code_phone_layout, "");
        click(login, R.id.bt_get_code_layout);
        waitForToast("请输入正确的手机号");
    }
}
