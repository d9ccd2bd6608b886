/*
 * Stand-in for the Facebook sign-in and Graph service: sign-in succeeds at once with a new token,
 * "me" answers the stand-in's account (which has no real profile, so its name is empty), and a
 * POST to "me/feed" is kept in FEED, where a test can read it back; the same post twice is refused
 * with a FacebookError, as the service refuses a duplicate. Nothing leaves the machine.
 */
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Facebook {

	/** The stand-in's feed: the params of each post, oldest first. */
	public static final List<Bundle> FEED = new ArrayList<Bundle>();

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	final String appId;
	String accessToken;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public boolean isSessionValid() {
		// Only a non-null token counts here; the SDK's check also treats an expired token as
		// invalid.
		return accessToken != null;
	}

	public void authorize(Activity activity, String[] permissions, int activityCode,
			DialogListener listener) {
		// Signs in at once on the calling thread with no dialog, unlike the SDK, which shows a
		// sign-in screen first.
		accessToken = UUID.randomUUID().toString();
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.onComplete(values);
	}

	public String request(String graphPath) throws JSONException {
		return request(graphPath, new Bundle(), "GET");
	}

	String request(String graphPath, Bundle params, String httpMethod) throws JSONException {
		if ("me/feed".equals(graphPath) && "POST".equals(httpMethod)) {
			synchronized (FEED) {
				for (Bundle post : FEED) {
					if (post.toString().equals(params.toString())) {
						throw new FacebookError("Duplicate status message");
					}
				}
				FEED.add(params);
				return new JSONObject().put("id", appId + "_" + FEED.size()).toString();
			}
		}
		if ("me".equals(graphPath)) {
			return new JSONObject().put("id", appId).put("name", "").toString();
		}
		return new JSONObject().put("error", new JSONObject().put("message",
				"Unknown path: " + graphPath)).toString();
	}
}
