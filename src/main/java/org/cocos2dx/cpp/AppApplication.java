/*
 * Application that records its instance for shared() and tells the Facebook plug-in the process
 * has started.
 */
package org.cocos2dx.cpp;

import android.app.Application;

import com.jalvenex.Facebook.Facebook;

public class AppApplication extends Application {
    private static AppApplication _shared;

    public static AppApplication shared() {
        return _shared;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _shared = this;
        Facebook.onAppCreate();
    }
}
