/*
 * Asks the Graph API for the current user's friends, using the current access token and a fixed
 * set of fields. fetchFriends returns true once the request is started asynchronously. The
 * callback later passes the friends array to Gateway.onFetchFriends as a JSON string. If the array
 * is null or cannot be turned into a string, it passes an empty string instead.
 */
package com.jalvenex.Facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;

public class Friends {
    public static boolean fetchFriends() {
        Facebook.LOG("Friends.fetchFriends");

        try {
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,first_name,last_name,gender,picture");

            GraphRequest request = GraphRequest.Companion.newMyFriendsRequest(
                    AccessToken.Companion.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONArrayCallback() {
                        @Override
                        public void onCompleted(JSONArray array, GraphResponse response) {
                            Facebook.LOG("Friends.fetchFriends.Success");

                            String result = "";

                            if (array != null) {
                                try {
                                    result = array.toString();
                                } catch (Exception e) {
                                    Facebook.LOG("Friends.fetchFriends.Success.Exception: " + e.getMessage());
                                }
                            }

                            // Gateway is called on every completion. A null array arrives as an
                            // empty string, while a list with no friends arrives as "[]".
                            Gateway.onFetchFriends(result);
                        }
                    }
            );
            request.setParameters(parameters);
            request.executeAsync();
            return true;
        } catch (Exception e) {
            Facebook.LOG("Friends.fetchFriends.Error=" + e.getLocalizedMessage());
            // False means building or starting the request threw.
            return false;
        }
    }
}
