/*
 * Runs the share path: a one-round workout ends in the completion view, whose share button starts
 * FacebookPost, which signs in and saves a token; button1 is then pressed with an empty review,
 * with text, and with the same text again. Facebook.FEED is static and outlives a test, so it is
 * cleared first.
 */
package com.ixladex.tabatatimer;

import static com.ixladex.tabatatimer.MenuAndWorkoutTest.idle;
import static com.ixladex.tabatatimer.MenuAndWorkoutTest.startWorkout;
import static com.ixladex.tabatatimer.MenuAndWorkoutTest.workout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.android.Facebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing to Facebook from the completion view, through the Facebook stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FacebookPostTest {

	private final Device device = new Device();

	/**
	 * The stand-in answers on its own threads; the main looper then shows the result once a frame
	 * has laid out the progress dialog.
	 */
	private static void waitForToast(String text) throws InterruptedException {
		// Up to 500 rounds of 10 ms of real sleep and 20 ms of looper time, so a toast that never
		// comes fails after 10 s of looper time, with the last toast's text in the message.
		for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(10);
			idle(20);
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signsInPostsTheTypedTextAndOpensTheMainMenu() throws Exception {
		Facebook.FEED.clear();
		TimerIntervals timer = startWorkout(workout("Share", 1, 1, 0));
		// One second of work with no rest finishes the only round, so the completion view and its
		// share button are there.
		idle(1000);
		((ViewGroup) timer.findViewById(R.id.inflatedview)).getChildAt(1).performClick();
		Intent share = shadowOf(timer).getNextStartedActivity();
		assertEquals(FacebookPost.class.getName(), share.getComponent().getClassName());

		FacebookPost post = Robolectric.buildActivity(FacebookPost.class, share).setup().get();
		waitForToast("Connected to Facebook as No Name");
		SharedPreferences session = post.getSharedPreferences("facebook-session",
				Context.MODE_PRIVATE);
		String token = session.getString("access_token", null);
		assertNotNull(token);

		// With the review empty nothing is posted; the real sleep gives any background request
		// time to land before the feed is read.
		post.findViewById(R.id.button1).performClick();
		Thread.sleep(100);
		idle(20);
		assertTrue(Facebook.FEED.isEmpty());

		((EditText) post.findViewById(R.id.revieew)).setText("Did my intervals");
		post.findViewById(R.id.button1).performClick();
		waitForToast("Posted to Facebook");
		assertEquals("Did my intervals", Facebook.FEED.get(0).getString("description"));
		assertEquals(MainMenuActivity.class.getName(),
				shadowOf(post).getNextStartedActivity().getComponent().getClassName());

		// The service refuses the same post twice: the user is told, and the dialog goes.
		post.findViewById(R.id.button1).performClick();
		waitForToast("Posting to Facebook failed");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, Facebook.FEED.size());

		// A saved session is used again, with no new sign-in.
		Robolectric.buildActivity(FacebookPost.class).setup();
		assertEquals(token, session.getString("access_token", null));
	}
}
