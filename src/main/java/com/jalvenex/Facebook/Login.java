/*
 * Wraps Facebook login. login registers a callback on the callback manager shared through
 * Facebook, then starts a read-permission login from the shared activity. The outcome arrives
 * later through Gateway.onLoginSuccess or Gateway.onLoginFailed. That callback only fires if
 * activity results are forwarded through Facebook.onActivityResult, so Facebook.onAppCreate must
 * have succeeded first. isLoggedIn checks the current profile, and logout ends the session through
 * the login manager. Each method logs any exception and returns false instead of throwing it.
 */
package com.jalvenex.Facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collection;

import org.cocos2dx.cpp.AppActivity;

public class Login {
    public static boolean login(Collection<String> permissions) {
        // A null permissions collection throws here, outside the try, so the caller receives the
        // exception.
        Facebook.LOG("Login.login=" + permissions.toString());

        try {
            if (AppActivity.shared() == null) {
                throw new Exception("SharedActivity is NULL");
            }

            LoginManager.Companion.getInstance().registerCallback(
                    Facebook._callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            Facebook.LOG("FacebookCallback:Success");
                            Gateway.onLoginSuccess();
                        }

                        @Override
                        public void onCancel() {
                            Facebook.LOG("FacebookCallback:Error:Cancel");
                            Gateway.onLoginFailed("Cancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Facebook.LOG("FacebookCallback:Error:" + exception.getLocalizedMessage());
                            // Gateway receives failure reasons as "Cancel" or as "Error=" followed
                            // by the SDK message.
                            Gateway.onLoginFailed("Error=" + exception.getLocalizedMessage());
                        }
                    }
            );

            LoginManager.Companion.getInstance().logInWithReadPermissions(AppActivity.shared(), permissions);
            // True only means the login flow was started; the real result comes through the
            // callback above.
            return true;
        } catch (Exception e) {
            Facebook.LOG("Login.login.Error=" + e.getLocalizedMessage());
            return false;
        }
    }

    public static boolean isLoggedIn() {
        Facebook.LOG("Login.isLoggedIn");

        try {
            // Login state depends on the current profile alone; the access token is not checked.
            if (Profile.Companion.getCurrentProfile() == null) {
                Facebook.LOG("Login.isLoggedIn=NO");
                return false;
            }

            Facebook.LOG("Login.isLoggedIn=YES. UserId=" + Profile.Companion.getCurrentProfile().getId());
            return true;
        } catch (Exception e) {
            Facebook.LOG("Login.isLoggedIn.Error=" + e.getLocalizedMessage());
            return false;
        }
    }

    public static boolean logout() {
        Facebook.LOG("Login.logout");

        try {
            LoginManager.Companion.getInstance().logOut();
            return true;
        } catch (Exception e) {
            Facebook.LOG("Login.logout.Error=" + e.getLocalizedMessage());
            return false;
        }
    }
}
