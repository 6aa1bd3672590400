/*
 * Runs one-shot AMap location fixes from a process-wide singleton and, when a tag is set, uploads
 * each fix's address and coordinates to the server. Each init overload stores the tag, flag and
 * callback in shared fields, then builds a fresh AMapLocationClient set to high accuracy, a single
 * fix and no cache, and starts it. The listener uploads the fix, passes it to the callback and
 * then destroys the client, so each started client is torn down after its first result. Uploads go
 * through an RxJava CompositeSubscription that is cleared when a request succeeds or fails.
 */
package cn.tellerex.driver.utils;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.MapBean;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.framework.transformer.SwitchSchedulers;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.UniversalApiService;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MapLocationUtil {
    private static MapLocationUtil instance;//单例
    //声明AMapLocationClient类对象
    AMapLocationClient locationClient = null;
    //定位结果回调
    private BackMap backMap;

    /**
     * 返回实例对象
     */
    public static synchronized MapLocationUtil getInstanse() {
        // Lazy creation happens under the class lock, so concurrent first calls still share one
        // instance; every field below lives on it and is shared by all callers.
        if (null == instance) {
            instance = new MapLocationUtil();
        }
        return instance;
    }

    public interface BackMap {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    /**
     * An empty tag means no upload, because the listener posts a fix only when this is non-blank.
     */
    private String mapTag = "";
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Sent as the last MapBean field. It stays "0" until an overload that takes a flag replaces
     * it; init(String) resets it to "0", and overloads without a flag argument keep the previous
     * value.
     */
    private String mapFlag = "0";
    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            //上传定位信息
            if (!StringUtils.isBlank(mapTag) && location != null && !StringUtils.isBlank(location.getAddress())) {
                MapBean mapBean = new MapBean(mapTag, location.getAddress(), location.getLatitude(), location.getLongitude(),mapFlag);
                uploadLocation(mapBean);
            }
            if (null != backMap) {
                backMap.onLocationChanged(location);
            }
            stopLocation();
        }
    };

    public void init(BackMap backMap, String mapTag, String mapFlag) {
        this.mapTag = mapTag;
        this.mapFlag = mapFlag;
        this.backMap = backMap;
        // Only this overload tears down a running client before creating the new one, so a request
        // left by an earlier init is destroyed here rather than left running.
        stopLocation();
        //初始化定位
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Like the overload above, but it keeps the current mapFlag and does not stop an existing
     * client first.
     */
    public void init(BackMap backMap, String mapTag) {
        this.mapTag = mapTag;
        this.backMap = backMap;
        //初始化定位
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Upload-only variant: it takes no callback argument and resets mapFlag to "0".
     */
    public void init(String mapTag) {
        this.mapTag = mapTag;
        this.backMap = backMap;
        this.mapFlag = "0";
        //初始化定位
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    public void init(String mapTag, String mapFlag) {
        this.mapTag = mapTag;
        this.backMap = backMap;
        this.mapFlag = mapFlag;
        //初始化定位
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Takes no tag argument, so uploads happen only if an earlier init stored a tag; it asks for
     * the latest single fix through setOnceLocationLatest instead of setOnceLocation.
     */
    public void init(BackMap backMap) {
        this.mapTag = mapTag;
        this.backMap = backMap;
        //初始化定位
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位（取最近一次结果）
        mLocationOption.setOnceLocationLatest(true);
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * After the first call both fields are null, so later calls do nothing. A destroyed client is
     * not reused; the next init builds a new one.
     */
    private void stopLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            mLocationOption = null;
        }
    }

    private void uploadLocation(MapBean mapBean) {
        // Reads the stored token at upload time, defaulting to an empty string, so a token saved
        // after init is still used.
        addSubscription(ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                        .locationUpload(mapBean),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleSuccess((BaseBean) o);
                    }

                    protected void handleSuccess(BaseBean baseBean) {
                        // Success and failure both clear the whole composite, which also cancels
                        // any other upload still pending in it.
                        unSubscribe();
                    }

                    @Override
                    protected void onFailure(String message) {
                        unSubscribe();
                    }
                });
    }

    private CompositeSubscription subscriptions;

    /**
     * Creates the composite on first use. It stays reusable because unSubscribe calls clear()
     * rather than unsubscribe(); in RxJava 1, unsubscribe() would make it reject later additions.
     */
    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(observable
                .compose(new SwitchSchedulers<T>())//线程切换
                .subscribe(subscriber));
    }

    protected void unSubscribe() {
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }

}
