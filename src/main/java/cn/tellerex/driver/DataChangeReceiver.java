/*
 * Uses the system's once-a-minute time tick to start a location fetch tagged "AutoUpload" whenever
 * the stored upload interval has elapsed.
 */
package cn.tellerex.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.SPUtil;

public class DataChangeReceiver extends BroadcastReceiver {
    private long  lastUploadTime = 0;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction()==null)return;

        switch (intent.getAction()) {
            case Intent.ACTION_TIME_TICK:
                Log.d("111111", "1 min passed");
                String  uploadTime= (String) SPUtil.get(context,"LocationUploadInterval","300");
                //这里上传师傅的经纬度
                if(System.currentTimeMillis()>lastUploadTime+Integer.valueOf(uploadTime)*1000-60*1000){
                    lastUploadTime= System.currentTimeMillis();
                    MapLocationUtil.getInstanse().init( "AutoUpload");
                }

                break;
        }
    }


}
