/*
 * Opens the Facebook share dialog for a link post from the shared activity. shareViaDialog builds
 * link content from the URL and quote, setting each only when it is non-empty. It then checks that
 * the dialog can show that content, registers a result callback on the shared callback manager,
 * and shows the dialog. Success, cancel and error arrive later through
 * Gateway.onShareMessageSuccess or Gateway.onShareMessageFailed.
 */
package com.jalvenex.Facebook;

import android.net.Uri;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import org.cocos2dx.cpp.AppActivity;

public class Share {
    public static boolean shareViaDialog(String title, String description, String contentURL, String imageUrl, String quote) {
        Facebook.LOG("Share.shareViaDialog");

        try {
            if (AppActivity.shared() == null) {
                throw new Exception("SharedActivity is NULL");
            }

            ShareLinkContent.Builder shareDialogContentBuilder = new ShareLinkContent.Builder();

            // An empty string leaves the field unset. A null argument throws here, lands in the
            // catch and makes the method return false.
            if (!contentURL.equals("")) {
                shareDialogContentBuilder.setContentUrl(Uri.parse(contentURL));
            }

            if (!quote.equals("")) {
                shareDialogContentBuilder.setQuote(quote);
            }

            ShareLinkContent shareLinkContent = shareDialogContentBuilder.build();

            // Initialize our Facebook share dialog with the current activity
            ShareDialog shareDialog = new ShareDialog(AppActivity.shared());
            // This check runs before registration, so no callback is attached when the dialog
            // cannot show this content.
            if (!shareDialog.canShow(shareLinkContent)) {
                throw new Exception("Cannot show dialog");
            }

            // The result only reaches this callback through activity results forwarded by
            // Facebook.onActivityResult.
            shareDialog.registerCallback(Facebook._callbackManager,
                    new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            Facebook.LOG("Share.shareViaDialog.onSuccess");
                            Gateway.onShareMessageSuccess();
                        }

                        @Override
                        public void onCancel() {
                            Facebook.LOG("Share.shareViaDialog.onCancel");
                            Gateway.onShareMessageFailed("Cancel");
                        }

                        @Override
                        public void onError(FacebookException error) {
                            Facebook.LOG("Share.shareViaDialog.onError=" + error.getLocalizedMessage());
                            // Gateway only gets the word "Error"; the SDK message goes to the log
                            // alone.
                            Gateway.onShareMessageFailed("Error");
                        }
                    }
            );

            shareDialog.show(shareLinkContent);

            // True means the dialog was shown; the share result comes later through Gateway.
            return true;
        } catch (Exception e) {
            Facebook.LOG("Share.shareViaDialog.Error=" + e.getLocalizedMessage());
            return false;
        }
    }
}
