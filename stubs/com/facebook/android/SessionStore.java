/*
 * Stand-in for the Facebook session store: it keeps the stand-in's token and the user's name in
 * SharedPreferences.
 */
package com.facebook.android;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionStore {

	private static final String KEY = "facebook-session";

	public static void save(Facebook session, Context context) {
		prefs(context).edit().putString("access_token", session.accessToken).commit();
	}

	public static void restore(Facebook session, Context context) {
		session.accessToken = prefs(context).getString("access_token", null);
	}

	public static void saveName(String name, Context context) {
		prefs(context).edit().putString("name", name).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
	}
}
