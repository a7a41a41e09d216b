/*
 * Robolectric tests of the plug-in, run against the SDK stubs. Each test starts AppActivity, calls
 * Login, Share, UserProfile or Friends, answers the screen that call starts with a chosen result
 * code and extra, and then checks what ShadowGateway recorded as reaching the game. A reply
 * travels from receiveResult through AppActivity.onActivityResult to Facebook.onActivityResult.
 * Graph answers arrive only after the main looper is idled. The record map and the signed-in
 * account are both static, so every test first clears the map and logs out.
 */
package com.jalvenex.Facebook;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static com.jalvenex.Facebook.ShadowGateway.received;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.FacebookSdk;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppApplication;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    /**
     * Uses single quotes, which the lenient org.json parser accepts. Both the user and the friend
     * carry an email, so the field test can show which fields are dropped.
     */
    static final String ACCOUNT = "{'id':'1','name':'Ann','email':'a@x.org','friends':[{'id':'2','name':'Bo','email':'b@x.org'}]}";
    static final String URL = "https://example.com/game";

    ActivityController<AppActivity> controller;

    @Before
    public void start() {
        received.clear();
        Login.logout();
        // setup() runs create, start and resume, so AppActivity.shared() already returns this
        // activity before any plug-in call.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Takes the intent the activity last started for a result and delivers a reply with the given
     * code and one string extra. It throws NullPointerException if nothing was started. It returns
     * the started intent so its extras can be checked.
     */
    Intent answer(int resultCode, String extra, String value) {
        Intent screen = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        shadowOf(controller.get()).receiveResult(screen, resultCode, new Intent().putExtra(extra, value));
        return screen;
    }

    @Test
    public void startsFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        // Expected to be set by the time the activity is up.
        assertTrue(Facebook._isLaunched);
        assertSame(controller.get(), AppActivity.shared());
    }

    @Test
    public void startSessionTurnsOnBothSettings() {
        Facebook.startSession();
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled() && FacebookSdk.getAdvertiserIDCollectionEnabled());
    }

    @Test
    public void loginSignsInAndLogoutSignsOut() {
        assertTrue(Login.login(List.of("public_profile", "email")));
        Intent screen = answer(RESULT_OK, "account", ACCOUNT);
        // The permissions given to login reach the screen as a string list extra, in the same
        // order.
        assertEquals(List.of("public_profile", "email"), screen.getStringArrayListExtra("permissions"));
        assertTrue(received.containsKey("onLoginSuccess"));
        assertTrue(Login.isLoggedIn());
        assertTrue(Login.logout());
        assertFalse(Login.isLoggedIn());
    }

    @Test
    public void failuresReachTheGame() {
        Login.login(List.of("email"));
        // A null value still adds the key but reads back as null, so the stub takes the cancel
        // branch and the game gets "Cancel".
        answer(RESULT_CANCELED, "account", null);
        assertEquals("Cancel", received.get("onLoginFailed"));
        Login.login(List.of("email"));
        // An error extra wins over the result code. Login reports "Error=" plus the message, while
        // share reports only "Error".
        answer(RESULT_CANCELED, "error", "No network");
        assertEquals("Error=No network", received.get("onLoginFailed"));

        // The third argument is the link and the fifth is the quote, as shareShowsTheLinkAndQuote
        // checks; the rest are left empty.
        Share.shareViaDialog("", "", URL, "", "");
        answer(RESULT_CANCELED, "post_id", null);
        assertEquals("Cancel", received.get("onShareMessageFailed"));
        Share.shareViaDialog("", "", URL, "", "");
        answer(RESULT_CANCELED, "error", "Not allowed");
        assertEquals("Error", received.get("onShareMessageFailed"));
    }

    @Test
    public void shareShowsTheLinkAndQuote() {
        assertTrue(Share.shareViaDialog("", "", URL, "", "Play"));
        Intent screen = answer(RESULT_OK, "post_id", "1_9");
        assertEquals(URL, screen.getStringExtra("link"));
        assertEquals("Play", screen.getStringExtra("quote"));
        assertTrue(received.containsKey("onShareMessageSuccess"));
    }

    @Test
    public void nothingStartsWithoutWhatTheCodeChecks() {
        // A null link or a null quote makes shareViaDialog return false without starting a screen,
        // and a null permission list throws.
        assertFalse(Share.shareViaDialog("", "", null, "", "quote"));
        assertFalse(Share.shareViaDialog("", "", URL, "", null));
        assertThrows(NullPointerException.class, () -> Login.login(null));
        Login.login(List.of("email"));
        // With _isLaunched false, even a successful login answer sends nothing to the game.
        Facebook._isLaunched = false;
        answer(RESULT_OK, "account", ACCOUNT);
        assertTrue(received.isEmpty());

        // Once the activity is destroyed, login and share return false and start no screen.
        controller.pause().stop().destroy();
        assertFalse(Login.login(List.of("email")));
        assertFalse(Share.shareViaDialog("", "", URL, "", ""));
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
    }

    @Test
    public void profileAndFriendsHoldTheFieldsAskedFor() throws Exception {
        UserProfile.requestProfileMe();
        Friends.fetchFriends();
        // The Graph stub posts its answer to the main looper, so nothing is recorded until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // With nobody signed in, the game gets an empty string for both calls.
        assertEquals("", received.get("onRequestProfileMe"));
        assertEquals("", received.get("onFetchFriends"));

        Login.login(List.of("email"));
        answer(RESULT_OK, "account", ACCOUNT);
        UserProfile.requestProfileMe();
        Friends.fetchFriends();
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject me = new JSONObject(received.get("onRequestProfileMe"));
        assertEquals("a@x.org", me.getString("email"));
        // The profile keeps email but not friends, while a friend entry keeps name but not email,
        // so each request names its own fields.
        assertFalse(me.has("friends"));
        JSONObject friend = new JSONArray(received.get("onFetchFriends")).getJSONObject(0);
        assertEquals("Bo", friend.getString("name"));
        assertFalse(friend.has("email"));
    }
}
