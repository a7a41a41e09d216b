// Stands in for the Facebook SDK: the Graph answers "me" and "me/friends" from the signed-in account, on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public static final Companion Companion = new Companion();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray array, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback meCallback;
    private final GraphJSONArrayCallback friendsCallback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback meCallback, GraphJSONArrayCallback friendsCallback) {
        this.token = token;
        this.meCallback = meCallback;
        this.friendsCallback = friendsCallback;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // Answers from the account stored in the token rather than calling the Graph API over the
        // network as the SDK does.
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = new GraphResponse();
            if (meCallback != null) {
                meCallback.onCompleted(token == null ? null : select(token.account), response);
                return;
            }
            JSONArray friends = token == null ? null : new JSONArray();
            JSONArray all = token == null ? null : token.account.optJSONArray("friends");
            // Lists every friend in the account, whereas the Graph API lists only friends who also
            // use the app.
            for (int i = 0; all != null && i < all.length(); i++) {
                friends.put(select(all.optJSONObject(i)));
            }
            friendsCallback.onCompleted(friends, response);
        });
    }

    /** The fields of the object that the "fields" parameter names. */
    private JSONObject select(JSONObject object) {
        try {
            return new JSONObject(object, parameters.getString("fields", "id,name").split(","));
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }

    public static final class Companion {
        public GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
            return new GraphRequest(token, callback, null);
        }

        public GraphRequest newMyFriendsRequest(AccessToken token, GraphJSONArrayCallback callback) {
            return new GraphRequest(token, null, callback);
        }
    }
}
