/*
 * Stand-in for the Facebook service's base request listener, which subclasses complete: a refused
 * request is only logged, unless a subclass overrides onFacebookError.
 */
package com.facebook.android;

import android.util.Log;

public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {

	public void onFacebookError(FacebookError e) {
		Log.e("Facebook", "Request refused", e);
	}
}
