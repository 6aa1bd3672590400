// Stand-in for Umeng share's UMShareAPI: only get(Context) and release(), as this app calls them.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static UMShareAPI instance;
    private Context context;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        instance.context = context;
        return instance;
    }

    /** Drops the screen the API was last fetched for, so it is not kept alive. */
    public void release() {
        context = null;
    }
}
