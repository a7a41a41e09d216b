// Stands in for the Facebook SDK: the token of the account that signed in on the login screen.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    public static final Companion Companion = new Companion();

    private static AccessToken current;

    final JSONObject account;

    public AccessToken(JSONObject account) {
        this.account = account;
    }

    public static final class Companion {
        public AccessToken getCurrentAccessToken() {
            return current;
        }

        public void setCurrentAccessToken(AccessToken token) {
            current = token;
        }
    }
}
