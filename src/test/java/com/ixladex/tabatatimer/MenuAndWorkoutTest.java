/*
 * Holds the helpers that the other test classes import: clickOnMainMenu builds a fresh menu and
 * returns the intent a button started, and workout packs the Title, Rounds, WorkPeriod and
 * RestPeriod extras. startWorkout brings TimerIntervals to resumed, and idle moves the paused
 * main-looper clock. Each test then idles exact phase lengths and reads the timer's texts and,
 * through Device, the sounds playing.
 */
package com.ixladex.tabatatimer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu's workouts and links, and a workout run, paused and run again. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndWorkoutTest {

	private final Device device = new Device();

	static Intent clickOnMainMenu(int buttonId) {
		Activity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		menu.findViewById(buttonId).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	static TimerIntervals startWorkout(Intent intent) {
		// Not made visible: the status text's endless fade would run the clock on its own.
		TimerIntervals timer = Robolectric.buildActivity(TimerIntervals.class, intent)
				.create().start().resume().get();
		// Runs only what is already queued, without moving the clock, so the first phase's texts
		// and sound are in place.
		idle(0);
		return timer;
	}

	static void idle(long millis) {
		// Moves the clock by millis and runs every message due by then, including the countdown
		// ticks posted on the way.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String text(Activity activity, int id) {
		return String.valueOf(((TextView) activity.findViewById(id)).getText());
	}

	static Intent workout(String title, int rounds, int work, int rest) {
		return new Intent().putExtra("Title", title).putExtra("Rounds", rounds)
				.putExtra("WorkPeriod", work).putExtra("RestPeriod", rest);
	}

	/**
	 * The -1 defaults make a missing int extra fail the check instead of matching a real 0.
	 */
	static void assertWorkout(Intent started, String title, int rounds, int work, int rest) {
		assertEquals(TimerIntervals.class.getName(), started.getComponent().getClassName());
		assertEquals(title, started.getStringExtra("Title"));
		assertEquals(rounds, started.getIntExtra("Rounds", -1));
		assertEquals(work, started.getIntExtra("WorkPeriod", -1));
		assertEquals(rest, started.getIntExtra("RestPeriod", -1));
	}

	@Test
	public void workoutButtonOpensTheTimerWithItsNumbers() {
		assertWorkout(clickOnMainMenu(R.id.Button1), "8 x 20s / 10s", 8, 20, 10);
	}

	@Test
	public void linkButtonViewsItsAddress() {
		Intent started = clickOnMainMenu(R.id.Button13);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://www.fitness.example/", started.getDataString());
	}

	@Test
	public void workoutRunsWorkRestAndWorkThenShowsTheCompletionView() {
		// Two rounds of 3 s work and 2 s rest: rest comes at 3000 ms, round 2 at 5000 ms and the
		// end at 8000 ms, which the idles below step through.
		TimerIntervals timer = startWorkout(workout("Two rounds", 2, 3, 2));
		assertEquals("Two rounds", text(timer, R.id.myTitle));
		assertEquals("00:03", text(timer, R.id.showTime));
		assertSame(timer.lcd, ((TextView) timer.findViewById(R.id.showTime)).getTypeface());
		assertEquals("Work", text(timer, R.id.toptext));
		assertEquals("Round 1 of 2", text(timer, R.id.totalroundsText));
		assertEquals(asList(R.raw.alert), device.playing());

		idle(3000);
		assertEquals("Rest", text(timer, R.id.toptext));
		assertEquals("00:02", text(timer, R.id.showTime));
		assertEquals("Rest Time", text(timer, R.id.totalroundsText));
		// The work phase's player was released when the rest phase's started.
		assertEquals(asList(R.raw.alert), device.playing());

		idle(2000);
		assertEquals("Work", text(timer, R.id.toptext));
		assertEquals("Round 2 of 2", text(timer, R.id.totalroundsText));
		// Absent in the last round and present after it, which places the end at 8000 ms.
		assertNull(timer.findViewById(R.id.inflatedview));

		idle(3000);
		assertNotNull(timer.findViewById(R.id.inflatedview));
		assertNotNull(timer.findViewById(R.id.goAgainBtn));
		// Example: 65400 ms gives 01:05, minutes and seconds with two digits each.
		assertEquals("01:05", timer.formatTime(65400));
	}

	@Test
	public void pauseStopsTheClockAndResumeCarriesOn() {
		TimerIntervals timer = startWorkout(workout("Paused", 1, 5, 0));
		idle(1000);
		assertEquals("00:04", text(timer, R.id.showTime));

		// Tag "0" pauses: ten seconds idled while paused leave the display at 00:04 and bring no
		// completion.
		timer.findViewById(R.id.timerLayout).findViewWithTag("0").performClick();
		idle(10000);
		assertEquals("00:04", text(timer, R.id.showTime));
		assertNull(timer.findViewById(R.id.inflatedview));

		// Tag "11" resumes with 4 s left, showing 00:03 one second later and the completion after
		// 3 more, 5 s of running in all.
		timer.findViewById(R.id.timerLayout).findViewWithTag("11").performClick();
		idle(1000);
		assertEquals("00:03", text(timer, R.id.showTime));
		idle(3000);
		assertNotNull(timer.findViewById(R.id.inflatedview));
	}

	@Test
	public void goAgainRestartsTheSavedWorkout() {
		TimerIntervals timer = startWorkout(workout("Again", 1, 1, 0));
		// The one-second workout is over, so the completion view's goAgainBtn exists; pressing it
		// starts the workout again with the same extras and finishes this activity.
		idle(1000);
		timer.findViewById(R.id.goAgainBtn).performClick();

		assertWorkout(shadowOf(timer).getNextStartedActivity(), "Again", 1, 1, 0);
		assertTrue(timer.isFinishing());
	}

	@Test
	public void noRestRunsTheRoundsBackToBackAndEnds() {
		// With rest 0, round 2 follows at 1000 ms with no rest phase, and the completion view
		// comes at 2000 ms.
		TimerIntervals timer = startWorkout(workout("No rest", 2, 1, 0));
		idle(1000);
		assertEquals("Round 2 of 2", text(timer, R.id.totalroundsText));
		assertNull(timer.findViewById(R.id.inflatedview));
		idle(1000);
		assertNotNull(timer.findViewById(R.id.inflatedview));
	}
}
