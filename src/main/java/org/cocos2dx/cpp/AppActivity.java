/*
 * Android activity that records itself as the shared instance when created and passes each
 * lifecycle step, and every activity result, to the Facebook plug-in. Other code reaches the
 * running activity through shared().
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalvenex.Facebook.Facebook;

public class AppActivity extends Activity {
    private static AppActivity _shared;

    public static AppActivity shared() {
        return _shared;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _shared = this;
        Facebook.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Facebook.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Facebook.onPause();
    }

    @Override
    protected void onDestroy() {
        // Runs while shared() still returns this activity.
        Facebook.onDestroy();
        // Clears the reference only if it still points here, so a newer activity that was created
        // before this one is destroyed stays reachable.
        if (_shared == this) {
            _shared = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Facebook.onActivityResult(requestCode, resultCode, data);
    }
}
