// Stands in for the Facebook SDK: hands a screen's result to the callback registered for its request code.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class CallbackManager {
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final Map<Integer, BiConsumer<Integer, Intent>> screens = new HashMap<>();

    /** An "error" extra calls onError, RESULT_OK with resultExtra onSuccess, anything else onCancel. */
    public <T> void registerScreen(int requestCode, String resultExtra, FacebookCallback<T> callback, Function<String, T> success) {
        screens.put(requestCode, (resultCode, data) -> {
            String error = data.getStringExtra("error");
            String result = data.getStringExtra(resultExtra);
            if (error != null) {
                callback.onError(new FacebookException(error));
            } else if (resultCode == Activity.RESULT_OK && result != null) {
                callback.onSuccess(success.apply(result));
            } else {
                callback.onCancel();
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> screen = screens.get(requestCode);
        if (screen != null) {
            screen.accept(resultCode, data == null ? new Intent() : data);
        }
        return screen != null;
    }
}
