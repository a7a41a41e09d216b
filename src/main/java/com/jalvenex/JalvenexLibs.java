/*
 * Writes a message to the Android debug log under the given tag.
 */
package com.jalvenex;

import android.util.Log;

public class JalvenexLibs {
    public static void LOG(String tag, String msg) {
        Log.d(tag, msg);
    }
}
