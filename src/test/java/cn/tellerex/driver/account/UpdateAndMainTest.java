/*
 * Checks the update screen, the forced-logout broadcast and MainActivity's background work.
 * offeredUpdate sets the server's "version" record to 1.6.0 so that starting LoginActivity leads
 * to UploadActivity, and installIntent waits for the installer intent and opens the downloaded
 * driver.apk as a zip to confirm it is the served package. The location test sends
 * ACTION_TIME_TICK to UMServe and watches MapLocationUtil's mLocationOption.
 */
package cn.tellerex.driver.account;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipFile;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.UMServe;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.login.activity.LoginActivity;
import cn.tellerex.driver.upload.UploadActivity;
import cn.tellerex.driver.utils.FileUtil;
import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App update, forced logout, and MainActivity's background duties. */
public class UpdateAndMainTest extends AppTestCase {

    /**
     * Returns the saved login token, with "" meaning none is saved, which the tests read as logged
     * out.
     */
    private static String token() {
        return (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "");
    }

    private static Activity offeredUpdate(boolean forced) throws Exception {
        server().db().getJSONObject("version").put("versionNumber", "1.6.0");
        server().db().getJSONObject("version").put("forced", forced);
        // Set before the update screen starts, so it finds external storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With the server offering 1.6.0, the login screen hands over to UploadActivity as its
        // next activity, which shows the offered version in tv_new.
        Activity upload = follow(start(LoginActivity.class));
        assertTrue(upload instanceof UploadActivity);
        assertEquals("1.6.0", ((TextView) upload.findViewById(R.id.tv_new)).getText().toString());
        return upload;
    }

    private static Intent installIntent(Activity upload) throws Exception {
        // A one-element array lets the lambda keep the intent: getNextStartedActivity removes the
        // intent it returns, so the first non-null answer must be stored, not asked for again.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(upload).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is offered as a content URI under the app's FileProvider authority, not as a
        // file path.
        assertEquals("cn.tellerex.driver.fileProvider", install[0].getData().getAuthority());
        try (ZipFile apk = new ZipFile(new File(FileUtil.fileDirPath, "driver.apk"))) {
            // The first line of version.txt inside the downloaded driver.apk ties the file to the
            // server's 1.6.0 package.
            assertTrue(new Scanner(apk.getInputStream(apk.getEntry("version.txt")), "UTF-8").nextLine().equals("versionNumber=1.6.0"));
        }
        return install[0];
    }

    @Test
    public void updateDownloadsTheApkAndOpensTheInstaller() throws Exception {
        logIn("13800000001");
        Activity upload = offeredUpdate(false);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.bt_cancel).getVisibility());
        assertEquals("1. 修复已知问题\n2. 优化使用体验", ((TextView) upload.findViewById(R.id.tv_upload)).getText().toString());
        click(upload, R.id.bt_upload);
        installIntent(upload);
        // Starting the download leaves no saved token, although the test logged in first.
        assertEquals("", token());
    }

    @Test
    public void forcedUpdateHidesCancelAndShowsProgressThenInstall() throws Exception {
        Activity upload = offeredUpdate(true);
        assertEquals(View.GONE, upload.findViewById(R.id.bt_cancel).getVisibility());
        click(upload, R.id.bt_upload);
        installIntent(upload);
        // Once the download finishes, the install button shows, progress reads 100% and the upload
        // button is hidden.
        waitFor(() -> upload.findViewById(R.id.bt_anzhuang).getVisibility() == View.VISIBLE);
        assertEquals("100%", ((TextView) upload.findViewById(R.id.tv_jindu)).getText().toString());
        assertEquals(View.GONE, upload.findViewById(R.id.bt_upload).getVisibility());
    }

    @Test
    public void mainActivityChecksVersionBindsDeviceAndRefreshesStatus() throws Exception {
        // The device id set here, 860000000000001, is what MainActivity must send as the user's
        // deviceToken; the permission lets it be read.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) BaseApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000001");
        logIn("13800000002");
        // Approved on the server since the login.
        server().find("users", "mobile", "13800000002").put("authStatus", 1);
        server().db().getJSONObject("version").put("versionNumber", "1.6.0");
        Activity main = start(MainActivity.class);
        assertTrue(follow(main) instanceof UploadActivity);
        waitFor(() -> "860000000000001".equals(server().find("users", "mobile", "13800000002").getString("deviceToken")));
        // The application's cached authStatus follows the server's value of 1, set after the
        // login.
        waitFor(() -> BaseApplication.getInstance().getAuthStatus() == 1);
    }

    @Test
    public void forcedLogoutNoticeClearsTheTokenAndOpensLogin() throws Exception {
        logIn("13800000001");
        Activity main = start(MainActivity.class);
        // Registered by the main screen; Android hands the notice to it with that activity as context.
        List<BroadcastReceiver> receivers = shadowOf(BaseApplication.getInstance())
                .getReceiversForIntent(new Intent("myReceiver"));
        // Exactly one receiver for the action "myReceiver" is registered once the main screen has
        // started.
        assertEquals(1, receivers.size());
        receivers.get(0).onReceive(main, new Intent("myReceiver"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Idling the main looper runs the work posted by the dialog's button before the token and
        // the screens are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", token());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void minuteTickAsksForALocationAndUploadsNothingWithoutAFix() throws Exception {
        logIn("13800000001");
        // UMServe is created before any tick is sent; mLocationOption is nulled before each tick
        // so a non-null value afterwards means a new location request.
        Robolectric.setupService(UMServe.class);
        MapLocationUtil.getInstanse().mLocationOption = null;
        BaseApplication.getAppContext().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MapLocationUtil.getInstanse().mLocationOption);
        // The next tick falls inside the upload interval ("LocationUploadInterval", 300 s): no new request.
        MapLocationUtil.getInstanse().mLocationOption = null;
        BaseApplication.getAppContext().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MapLocationUtil.getInstanse().mLocationOption);
        // The location SDK reports no fix here (no device, no location service), so nothing is uploaded.
        Thread.sleep(500);
        // The sleep gives any location callback time to arrive, and the idle runs what it posted,
        // before the empty "locations" list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server().list("locations").isEmpty());
    }
}
