/*
 * Plays one whole session with no assertions. It starts AppActivity, starts the session, logs in
 * with three permissions and answers with an account holding two friends. It then asks for the
 * profile and friends, shares a link with a quote, and logs out. Each return value is printed
 * here, and ShadowGateway prints what the game receives, so the output reads as a trace of the
 * plug-in.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalvenex.Facebook.Facebook;
import com.jalvenex.Facebook.Friends;
import com.jalvenex.Facebook.Login;
import com.jalvenex.Facebook.Share;
import com.jalvenex.Facebook.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Starts the game as Android would and plays each job; ShadowGateway prints what reaches the game. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Facebook.startSession();
        System.out.println("login: " + Login.login(List.of("public_profile", "email", "user_friends")));
        // The account also carries gender; which fields reach the game depends on the fields the
        // plug-in asks the Graph for.
        answer(activity, "account", "{'id':'10','name':'Ann Lee','email':'ann@example.com','gender':'female',"
                + "'friends':[{'id':'11','name':'Bo Ray'},{'id':'12','name':'Cy Dunn'}]}");
        System.out.println("isLoggedIn: " + Login.isLoggedIn());
        UserProfile.requestProfileMe();
        Friends.fetchFriends();
        // Needed because the Graph stub posts its answers to the main looper; without it the
        // profile and friends never arrive.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("share: " + Share.shareViaDialog("My score", "", "https://example.com/game", "", "Beat 1200!"));
        // Answers the share screen with a post id, which counts as success.
        answer(activity, "post_id", "10_77");
        Login.logout();
        System.out.println("isLoggedIn after logout: " + Login.isLoggedIn());
    }

    /**
     * Always replies with RESULT_OK. It throws NullPointerException if the last call started no
     * screen.
     */
    private static void answer(Activity activity, String extra, String value) {
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, new Intent().putExtra(extra, value));
    }
}
