// Stands in for the Facebook SDK: a link to share, with its quote.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
    private Uri contentUrl;
    private String quote;

    public Uri getContentUrl() {
        return contentUrl;
    }

    public String getQuote() {
        return quote;
    }

    public static class Builder {
        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentUrl(Uri contentUrl) {
            content.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            content.quote = quote;
            return this;
        }

        /**
         * Returns the builder's single instance, so later setters change it; the SDK builds a
         * fresh object.
         */
        public ShareLinkContent build() {
            return content;
        }
    }
}
