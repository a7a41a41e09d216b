/*
 * Asks the Graph API for the current user's own profile, including email, using the current access
 * token and a fixed set of fields. requestProfileMe returns true once the request is started
 * asynchronously. The callback later passes the profile object to Gateway.onRequestProfileMe as a
 * JSON string, or an empty string when the object is null or cannot be turned into a string.
 */
package com.jalvenex.Facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public class UserProfile {
    public static boolean requestProfileMe() {
        Facebook.LOG("UserProfile.requestProfileMe");

        try {
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,email,name,first_name,last_name,gender,picture");

            GraphRequest request = GraphRequest.Companion.newMeRequest(
                    AccessToken.Companion.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            Facebook.LOG("UserProfile.requestProfileMe.Success");

                            String result = "";

                            if (object != null) {
                                try {
                                    result = object.toString();
                                } catch (Exception e) {
                                    Facebook.LOG("UserProfile.requestProfileMe.Success.Exception: " + e.getMessage());
                                }
                            }

                            // Gateway is called on every completion, so callers must treat an
                            // empty string as a missing profile.
                            Gateway.onRequestProfileMe(result);
                        }
                    }
            );
            request.setParameters(parameters);
            request.executeAsync();

            return true;
        } catch (Exception e) {
            Facebook.LOG("UserProfile.requestProfileMe.Error=" + e.getLocalizedMessage());
            // False means building or starting the request threw.
            return false;
        }
    }
}
