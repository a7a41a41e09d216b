// Stands in for the Facebook SDK: the profile of the account that signed in.
package com.facebook;

public class Profile {
    public static final Companion Companion = new Companion();

    private static Profile current;

    private final String id;

    public Profile(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static final class Companion {
        public Profile getCurrentProfile() {
            return current;
        }

        public void setCurrentProfile(Profile profile) {
            current = profile;
        }
    }
}
