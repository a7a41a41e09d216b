// Stands in for the Facebook SDK: what a successful login gives.
package com.facebook.login;

public class LoginResult {
}
