// Stands in for the Facebook SDK: starts the share screen and answers with the post it made.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /** Link content can always be shared, as on the web share screen. */
    public boolean canShow(ShareLinkContent content) {
        return content != null;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerScreen(64207, "post_id", callback, Sharer.Result::new);
    }

    public void show(ShareLinkContent content) {
        Intent intent = new Intent("com.facebook.SHARE").putExtra("quote", content.getQuote());
        if (content.getContentUrl() != null) {
            intent.putExtra("link", content.getContentUrl().toString());
        }
        activity.startActivityForResult(intent, 64207);
    }
}
