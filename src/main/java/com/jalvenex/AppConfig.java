/*
 * Holds two public, mutable static strings: an app id and an app secret.
 */
package com.jalvenex;

public class AppConfig {
	public static String  AppSerenity_appId     = "YOUR_APP_ID";
    public static String  AppSerenity_appSecret = "YOUR_APP_SECRET";
}
