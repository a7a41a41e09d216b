// Stands in for the Facebook SDK: starts the login screen and signs in the account it answers with.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final Companion Companion = new Companion();

    private static final LoginManager instance = new LoginManager();

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // Sets the token and profile from the screen's account JSON, where the SDK builds them
        // from the login flow's token.
        callbackManager.registerScreen(64206, "account", callback, account -> {
            try {
                JSONObject object = new JSONObject(account);
                Profile.Companion.setCurrentProfile(new Profile(object.getString("id")));
                AccessToken.Companion.setCurrentAccessToken(new AccessToken(object));
                return new LoginResult();
            } catch (JSONException e) {
                throw new FacebookException(e.getMessage());
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.LOGIN");
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, 64206);
    }

    public void logOut() {
        AccessToken.Companion.setCurrentAccessToken(null);
        Profile.Companion.setCurrentProfile(null);
    }

    public static final class Companion {
        public LoginManager getInstance() {
            return instance;
        }
    }
}
