/*
 * Stand-in for the Facebook service's base request listener, which subclasses complete.
 */
package com.facebook.android;

public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {
}
