/*
 * Asks the package manager for the launch intent instead of naming the splash class. It then
 * checks the video's source and state, fires the video's completion by hand, and builds the main
 * menu from the intent that the splash started.
 */
package com.ixladex.tabatatimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Starts the app in Robolectric as a launcher does (the README's start command): the activity
 * that the manifest marks MAIN/LAUNCHER plays its video, and when that ends the main menu opens;
 * its title and buttons are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashPlaysTheLogoThenOpensTheMainMenu() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Null when the manifest marks no activity MAIN/LAUNCHER, which would fail the next line.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
				launch).setup().get();

		ShadowVideoView video = shadowOf((VideoView) splash.findViewById(R.id.videoView1));
		assertEquals("android.resource://com.ixladex.tabatatimer/" + R.raw.logo_anim,
				video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		// The device reports the end of the video.
		video.getOnCompletionListener().onCompletion(null);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Activity menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
		String title = ((TextView) menu.findViewById(R.id.myTitle)).getText().toString();
		assertEquals("Exercise Interval Timer", title);
		ViewGroup root = (ViewGroup) menu.findViewById(R.id.rootViewGroups);
		assertTrue(root.getChildAt(0) instanceof AdView);
		System.out.println("Main menu: " + title);
		printButtons(root);
	}

	/**
	 * Walks the tree depth-first, so buttons print in layout order; a Button is printed without
	 * looking inside it, and other leaf views print nothing.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("  [" + view.getTag() + "] " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
