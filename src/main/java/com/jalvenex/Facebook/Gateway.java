package com.jalvenex.Facebook;

/**
 * Results for the game; the game's native library implements these.
 */
public class Gateway {
    public static native void onLoginSuccess();
    public static native void onLoginFailed(String error);
    public static native void onShareMessageSuccess();
    public static native void onShareMessageFailed(String error);
    public static native void onFetchFriends(String friends);
    public static native void onRequestProfileMe(String profile);
}
