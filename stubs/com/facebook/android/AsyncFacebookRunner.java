/*
 * Stand-in for the Facebook service's asynchronous runner: it runs a Graph request of the
 * Facebook stand-in on its own thread and hands the response, or the service's refusal, to the
 * listener there.
 */
package com.facebook.android;

import android.os.Bundle;

public class AsyncFacebookRunner {

	public interface RequestListener {
		void onComplete(String response);

		void onFacebookError(FacebookError e);
	}

	private final Facebook facebook;

	public AsyncFacebookRunner(Facebook facebook) {
		this.facebook = facebook;
	}

	public void request(final String graphPath, final Bundle params, final String httpMethod,
			final RequestListener listener) {
		new Thread() {
			@Override
			public void run() {
				try {
					listener.onComplete(facebook.request(graphPath, params, httpMethod));
				} catch (FacebookError e) {
					listener.onFacebookError(e);
				} catch (Exception e) {
					// Other failures are only printed here; the SDK's runner passes I/O failures
					// to listener methods.
					e.printStackTrace();
				}
			}
		}.start();
	}
}
