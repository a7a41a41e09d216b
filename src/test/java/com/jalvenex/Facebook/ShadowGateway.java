/*
 * Robolectric shadow that replaces Gateway's native methods in tests. It stores the latest
 * argument of each call under the method's name and prints the call. Methods without an argument
 * store an empty string.
 */
package com.jalvenex.Facebook;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the game's native side: keeps the last argument of each Gateway call, and prints it. */
@Implements(Gateway.class)
public class ShadowGateway {
    /**
     * Static and never cleared here, so it outlives a test unless the test clears it. A repeated
     * call overwrites the earlier value.
     */
    public static final Map<String, String> received = new HashMap<>();

    private static void receive(String call, String argument) {
        received.put(call, argument);
        System.out.println("Gateway." + call + "(" + argument + ")");
    }

    @Implementation
    protected static void onLoginSuccess() { receive("onLoginSuccess", ""); }

    @Implementation
    protected static void onLoginFailed(String error) { receive("onLoginFailed", error); }

    @Implementation
    protected static void onShareMessageSuccess() { receive("onShareMessageSuccess", ""); }

    @Implementation
    protected static void onShareMessageFailed(String error) { receive("onShareMessageFailed", error); }

    @Implementation
    protected static void onFetchFriends(String friends) { receive("onFetchFriends", friends); }

    @Implementation
    protected static void onRequestProfileMe(String profile) { receive("onRequestProfileMe", profile); }
}
