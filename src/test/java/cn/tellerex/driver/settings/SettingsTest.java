/*
 * Robolectric tests of the settings screen, the about screen and the agreement pages it opens.
 * Each test logs in, starts an activity, taps a row or button, and uses follow to get the activity
 * that the tap started. The version state comes from the version record in the server database, so
 * one test raises that record before opening the screen. The agreement pages are checked by
 * fetching their fullUrl over HTTP and searching the HTML body for the page heading.
 */
package cn.tellerex.driver.settings;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.login.activity.ChangePassActivity;
import cn.tellerex.driver.login.activity.LoginActivity;
import cn.tellerex.driver.my.setting.activity.ListWebActivity;
import cn.tellerex.driver.my.setting.activity.SettingActivity;
import cn.tellerex.driver.my.setting.activity.WebFullUrlActivity;
import cn.tellerex.driver.upload.UploadActivity;
import cn.tellerex.driver.utils.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (version, change password, log out), about and the agreements. */
public class SettingsTest extends SettingsCase {

    /**
     * Starts the settings screen and blocks until the version label reads exactly the given text,
     * so the checks that follow see the result of the version check and not the label's first
     * text.
     */
    private static SettingActivity settings(String state) throws Exception {
        SettingActivity a = start(SettingActivity.class);
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_version)).getText().toString().equals(state));
        return a;
    }

    @Test
    public void settingsShowTheVersionOpenPasswordChangeAndLogOut() throws Exception {
        logIn("13800000001");
        SettingActivity a = settings("当前版本V1.5.8（已是最新版本）");
        click(a, R.id.rl_change_pass);
        assertTrue(follow(a) instanceof ChangePassActivity);
        click(a, R.id.bt_logout);
        // The default "x" keeps a missing key from passing the wait; only a token stored as the
        // empty string ends it.
        waitFor(() -> "".equals(SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "x")));
        assertTrue(follow(a) instanceof LoginActivity);
        assertNull(user().getString("accessToken"));
    }

    @Test
    public void aNewerVersionIsOfferedForDownload() throws Exception {
        logIn("13800000001");
        // The version record is raised before the screen starts, so its version check sees 1.6.0
        // against the app's 1.5.8 and the label reads 发现新版本V1.6.0.
        server().db().getJSONObject("version").put("versionNumber", "1.6.0");
        SettingActivity a = settings("发现新版本V1.6.0");
        click(a, R.id.rl_version);
        assertTrue(follow(a) instanceof UploadActivity);
    }

    @Test
    public void aboutListsTheAgreementsAndEachOpens() throws Exception {
        logIn("13800000001");
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.rl_about);
        Activity about = follow(s);
        // Rows are tapped by position, so the test waits until all three agreement rows are bound.
        waitFor(() -> count(about, R.id.rv_data) == 3);
        assertEquals("当前版本V1.5.8", text(about.getWindow().getDecorView(), R.id.tv_app_code));
        // Row 1 opens a single web page for the privacy agreement, checked by title and by the
        // heading in its fetched HTML.
        tap(row(about, R.id.rv_data, 1));
        Activity page = follow(about);
        assertTrue(page instanceof WebFullUrlActivity);
        assertEquals("用户隐私协议", text(page.getWindow().getDecorView(), R.id.tv_title_title));
        assertTrue(fetch(page.getIntent().getStringExtra("fullUrl")).contains("<h1>用户隐私协议</h1>"));

        // Row 2 opens a list of agreements instead of one page; that list loads its own two rows.
        tap(row(about, R.id.rv_data, 2));
        Activity list = follow(about);
        assertTrue(list instanceof ListWebActivity);
        waitFor(() -> count(list, R.id.rv_data) == 2);
        assertEquals("货物运输协议（YD20261208007）", text(row(list, R.id.rv_data, 0), R.id.tv_name));
        tap(row(list, R.id.rv_data, 0));
        Activity agreement = follow(list);
        // The tapped row's id is added to the query of the page URL, so row 0 here maps to ag2.
        assertTrue(agreement.getIntent().getStringExtra("fullUrl").endsWith("&id=ag2"));
        assertTrue(fetch(agreement.getIntent().getStringExtra("fullUrl")).contains("<h1>货物运输协议</h1>"));
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The status is checked first, so a failing page reports its code here instead of failing
        // later in getInputStream.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body throws NoSuchElementException instead.
            return sc.useDelimiter("\\A").next();
        }
    }
}
