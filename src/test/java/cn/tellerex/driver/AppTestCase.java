package cn.tellerex.driver;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.utils.FileUtil;
import cn.tellerex.driver.utils.SPUtil;
import greendao.bean.UserBean;
import greendao.greendaoutil.DBUtils;
import greendao.impl.UserBizImpl;
import stub.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs on loopback at the address the app's setting names, with its
 * seed data fresh for each test, and the app is driven through its own screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestCase {
    private static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Each Robolectric sandbox has its own copy of the app's classes: each gets its own server on a free
            // port, named through the app's setting before the app first reads it.
            server = StubServer.start(0);
            System.setProperty("driver.server", "http://127.0.0.1:" + server.port() + "/");
        }
        server.reset();
        // The app's static state outlives a test, but each test runs as a new app process would: FileProvider and
        // FileUtil keep their folders for the process, though every test has a new data directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        FileUtil.fileDirPath = BaseApplication.getAppContext().getFilesDir().getAbsolutePath();
    }

    /**
     * Lets posted work finish, so that no test leaves a click debounce pending for the next. The app keeps its
     * database open for the process: it is closed here, on this thread, so that no finalizer closes it while the next
     * test runs, and the next app opens its own in its own data directory.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (DBUtils.dbUtils != null) {
            DBUtils.dbUtils.getDaoSession().getDatabase().close();
            DBUtils.dbUtils = null;
        }
    }

    protected static StubServer server() {
        return server;
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads). The condition is checked
     * under the stand-in's lock, so that it never sees a request half answered.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (server) {
                if (condition.call()) {
                    return;
                }
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(BaseApplication.getAppContext(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static Activity follow(Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return start(cls, next[0]);
    }

    /** The item view at an adapter position, after laying the list out. */
    protected static View row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View row(Activity a, int listId, int position) {
        return row(a.getWindow().getDecorView(), listId, position);
    }

    /** The number of items in a list, or -1 while it has no adapter. */
    protected static int count(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    protected static int count(Activity a, int listId) {
        return count(a.getWindow().getDecorView(), listId);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The seed user 13800000001 as the stand-in server holds it. */
    protected static JSONObject user() {
        return server().find("users", "mobile", "13800000001");
    }

    /** Puts the stand-in's area file where the app keeps the downloaded one, for the region pickers. */
    protected static void areaFile() throws Exception {
        File area = new File(FileUtil.fileDirPath, "driver/area_android.js");
        area.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(area)) {
            out.write(server().fileBytes("area_android.js"));
        }
    }

    /**
     * Takes a picture as the camera would, once the screen's photo dialog is up: "take photo" opens the album's camera
     * screen, which gets the capture result with a picture written where it asked.
     */
    protected static void takePicture(Activity screen) throws Exception {
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        Activity camera = follow(screen);
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).getNextStartedActivity();
        Field path = camera.getClass().getDeclaredField("mCameraFilePath");
        path.setAccessible(true);
        File file = new File((String) path.get(camera));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of one of MainActivity's tabs (tabs have views with the same ids). */
    protected static View tab(Activity main, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** Logs the seed user with this phone in, as LoginActivity.login stores a login. */
    protected static UserBean logIn(String phone) throws Exception {
        UserBean user = JSON.parseObject(server().signIn(phone).toJSONString(), UserBean.class);
        SPUtil.put(BaseApplication.getAppContext(), Constant.TOKEN, user.getAccessToken());
        UserBizImpl.getInstanse().saveNotice(user);
        BaseApplication.getInstance().setAuthStatus(user.getAuthStatus());
        return user;
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
