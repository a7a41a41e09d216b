/*
 * Keeps the Facebook SDK state shared by the login and share classes. onAppCreate initializes the
 * SDK with the application context and creates the callback manager. It sets the launched flag
 * only when both steps succeed. onActivityResult forwards activity results to that manager, and
 * only after onAppCreate has succeeded. startSession turns on automatic app-event logging and
 * advertiser id collection.
 */
package com.jalvenex.Facebook;

import android.content.Intent;

import com.jalvenex.JalvenexLibs;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

import org.cocos2dx.cpp.AppApplication;

public class Facebook {
    protected static CallbackManager _callbackManager;
    protected static boolean         _isLaunched;

    public static void onCreate()
    {
    }

    public static void onAppCreate()
    {
        //
        // Initialize our Java Facebook SDK
        //
        try {
            // With no application instance, the SDK stays uninitialized and _isLaunched keeps its
            // previous value, which is false by default.
            if (AppApplication.shared() == null)
                return;

            FacebookSdk.sdkInitialize(AppApplication.shared().getApplicationContext());
            _callbackManager = CallbackManager.Factory.create();
            _isLaunched = true;
        } catch (Exception e) {
            _isLaunched = false;
        }
    }

    public static void onResume()
    {
    }

    public static void onPause()
    {
    }

    public static void onDestroy()
    {
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (!_isLaunched)
            return false;

        if (_callbackManager == null)
            return false;

        try {
            _callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            // NOP
        }

        // Returns false even after forwarding, so this method never reports a result as consumed.
        return false;
    }

    public static void startSession()
    {
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
    }

    protected static void LOG(String msg)
    {
        JalvenexLibs.LOG("Facebook", msg);
    }
}
