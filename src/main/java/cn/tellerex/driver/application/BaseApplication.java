/*
 * Process-wide store for values that screens pass to each other, reached through the static
 * instance set in onCreate. One screen writes a value and another reads it later. For example,
 * MainActivity writes the location from each good fix and consumes type in onResume. Nothing here
 * is synchronized or persisted, so values last only while the process lives and start at their
 * defaults (0, false, null, and -1 for authStatus) on each new start.
 */
package cn.tellerex.driver.application;

import android.app.Application;
import android.content.Context;

import com.microquation.linkedme.android.LinkedME;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import cn.tellerex.driver.MiddleActivity;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.waybill.widget.MediaLoader;
import greendao.greendaoutil.DBUtils;

/**
 * The application: holds the values that screens hand to each other, opens the local database and sets up the
 * photo picker and the link SDK.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate; before that, getInstance returns null and getAppContext throws
     * NullPointerException.
     */
    private static BaseApplication instance;

    /** -1 unknown, 0 not authenticated, 1 pending, 2 passed. */
    private int authStatus = -1;
    /** Waybill stage the waybill tab opens on: 1 assigned, 2 signing, 3 in transit; 0 none. */
    private int type;
    private boolean ifRef;
    private RouteBean routeBean;
    private String linkedMESign;
    private String idFenxiang;
    /**
     * MainActivity sets this to false when it builds its tabs.
     */
    private boolean ifLogin;
    private boolean ifupload;
    /**
     * lat, lng, province and city are written together, only by setLocation; before the first fix
     * they read as 0.0 and null.
     */
    private double lat;
    private double lng;
    private String province;
    private String city;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of the setup so code run from the calls below can already reach
        // getInstance().
        instance = this;
        DBUtils.getInstanse();
        // The photo picker shows its pictures through the app's loader.
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new MediaLoader()).build());
        // LinkedME links reach MiddleActivity.
        LinkedME.getInstance(this).setHandleActivity(MiddleActivity.class.getName());
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getType() {
        return type;
    }

    /**
     * MainActivity reads this in onResume and sets it back to 0 after using it, so each request is
     * acted on once.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setIfRef(boolean ifRef) {
        this.ifRef = ifRef;
    }

    public RouteBean getRouteBean() {
        return routeBean;
    }

    public void setRouteBean(RouteBean routeBean) {
        this.routeBean = routeBean;
    }

    public String getLinkedMESign() {
        return linkedMESign;
    }

    public void setLinkedMESign(String linkedMESign) {
        this.linkedMESign = linkedMESign;
    }

    public String getIdFenxiang() {
        return idFenxiang;
    }

    public void setIdFenxiang(String idFenxiang) {
        this.idFenxiang = idFenxiang;
    }

    public boolean isIfLogin() {
        return ifLogin;
    }

    public void setIfLogin(boolean ifLogin) {
        this.ifLogin = ifLogin;
    }

    public boolean isIfupload() {
        return ifupload;
    }

    public void setIfupload(boolean ifupload) {
        this.ifupload = ifupload;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public void setLocation(double lat, double lng, String province, String city) {
        this.lat = lat;
        this.lng = lng;
        this.province = province;
        this.city = city;
    }
}
