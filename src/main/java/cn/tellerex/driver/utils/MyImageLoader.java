/*
 * Adapts the banner library's ImageLoader to Glide. Each path must be a String, since other types
 * fail the cast, and each load is bound to the application context.
 */
package cn.tellerex.driver.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
    }
}
