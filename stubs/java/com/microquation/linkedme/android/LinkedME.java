// Stand-in for LinkedME's LinkedME: follows the app's screens and, once told to handle links at once, hands the
// parameters of a LinkedME link (host "linkedme") that opened the resumed screen to the app's handler screen as
// "lmLinkProperties". Only the members this app calls.
package com.microquation.linkedme.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.microquation.linkedme.android.util.LinkProperties;

public class LinkedME implements Application.ActivityLifecycleCallbacks {
    private static LinkedME instance;
    private Application application;
    private boolean immediate;
    private String handleActivity;
    private Activity resumed;
    private Intent handled;

    public static LinkedME getInstance() {
        if (instance == null) {
            instance = new LinkedME();
        }
        return instance;
    }

    /** Starts following the screens of the given context's application. */
    public static LinkedME getInstance(Context context) {
        LinkedME linkedME = getInstance();
        Application app = (Application) context.getApplicationContext();
        if (linkedME.application != app) {
            linkedME.application = app;
            app.registerActivityLifecycleCallbacks(linkedME);
        }
        return linkedME;
    }

    /** The screen that receives an opened link's parameters. */
    public void setHandleActivity(String className) {
        this.handleActivity = className;
    }

    /** Whether an opened link is handed to its screen at once. */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
        handleLink();
    }

    private void handleLink() {
        if (!immediate || handleActivity == null || resumed == null || resumed.getIntent() == handled) {
            return;
        }
        Uri link = resumed.getIntent().getData();
        if (link == null || !"linkedme".equals(link.getHost())) {
            return;
        }
        handled = resumed.getIntent();
        LinkProperties properties = new LinkProperties();
        for (String key : link.getQueryParameterNames()) {
            properties.addControlParameter(key, link.getQueryParameter(key));
        }
        resumed.startActivity(new Intent().setClassName(resumed, handleActivity).putExtra("lmLinkProperties", properties));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
        handleLink();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
