/*
 * Runs a service that listens for the system's once-a-minute time tick while it is alive, and
 * hands bound clients the service instance through a local binder.
 */
package cn.tellerex.driver;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

public class UMServe extends Service {

    private final IBinder binder = new LocalBinder();
    DataChangeReceiver timeTickReceiver = new DataChangeReceiver();

    /**
     * Lets a client in the same process call getService on the returned binder to reach this
     * service directly.
     */
    public class LocalBinder extends Binder {
        public UMServe getService() {
            return UMServe.this;
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerTimeTickReceiver();
        Log.d("111111","开启");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("111111","开启2");
        // If the process is killed, the system recreates the service and redelivers the last start
        // intent.
        return START_REDELIVER_INTENT;
    }

    private void registerTimeTickReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in onCreate.
        unregisterReceiver(timeTickReceiver);
        Log.d("111111","关闭");
    }
}
