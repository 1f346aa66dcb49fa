package com.daltavo.frame_ui;

import android.app.Activity;
import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.daltavo.frame_ui.base.App;
import com.daltavo.frame_ui.base.IApp;
import com.daltavo.frame_ui.base.IApplicationDelegate;

/**
 * Multidex-capable Application that forwards onCreate and onTerminate to an App helper, which is
 * built with this object as its delegate.
 */
public class BaseApplication extends MultiDexApplication implements IApplicationDelegate {

    private IApp mIApp = new App(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the framework's own onCreate, so the helper starts on an already-created
        // Application.
        mIApp.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mIApp.onTerminate();
    }

    @Override
    public Application getApplication() {
        return this;
    }

    @Override
    public void finishTaskActivityBefore(Activity currentActivity) {

    }
}
