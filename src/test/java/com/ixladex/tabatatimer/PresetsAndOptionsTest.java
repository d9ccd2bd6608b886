/*
 * Covers CustomTimer's preset slots and OptionsActivity. Both keep their state in
 * SharedPreferences, so the checks rebuild an activity or read the file back instead of trusting
 * the open view. open() also asserts that the main-menu button launches the expected screen before
 * building that screen from the intent.
 */
package com.ixladex.tabatatimer;

import static com.ixladex.tabatatimer.MenuAndWorkoutTest.assertWorkout;
import static com.ixladex.tabatatimer.MenuAndWorkoutTest.clickOnMainMenu;
import static com.ixladex.tabatatimer.MenuAndWorkoutTest.idle;
import static com.ixladex.tabatatimer.MenuAndWorkoutTest.startWorkout;
import static com.ixladex.tabatatimer.MenuAndWorkoutTest.text;
import static com.ixladex.tabatatimer.MenuAndWorkoutTest.workout;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Custom presets, a workout started from one, and the options. */
@RunWith(RobolectricTestRunner.class)
public class PresetsAndOptionsTest {

	private final Device device = new Device();

	private static <T extends Activity> T open(int mainMenuButton, Class<T> screen) {
		Intent intent = clickOnMainMenu(mainMenuButton);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void fill(Activity editor, String name, String rounds, String work, String rest) {
		((EditText) editor.findViewById(R.id.preset_name)).setText(name);
		((EditText) editor.findViewById(R.id.num_of_rounds)).setText(rounds);
		((EditText) editor.findViewById(R.id.work_duration)).setText(work);
		((EditText) editor.findViewById(R.id.reset_period)).setText(rest);
	}

	/**
	 * The preferences file where presets land; the tests read keys such as TotalRounds1 and
	 * PresetName2 from it.
	 */
	private static SharedPreferences saved(Activity activity) {
		return activity.getSharedPreferences("saveChanges", Context.MODE_PRIVATE);
	}

	@Test
	public void presetIsSavedAndShownAgainAndAnEmptyFieldIsRefused() {
		CustomTimer presets = open(R.id.Button7, CustomTimer.class);
		// The slot behind button3 starts with an empty name field.
		presets.findViewById(R.id.button3).performClick();
		assertEquals("", text(presets, R.id.preset_name));
		fill(presets, "Legs", "4", "40", "20");
		presets.findViewById(R.id.saveBtn).performClick();
		ViewGroup list = (ViewGroup) presets.findViewById(R.id.newPreset);
		// An ad banner sits first in the preset list once the save returns.
		assertTrue(list.getChildAt(0) instanceof AdView);

		// Opening the same slot again fills the editor back from what was saved.
		presets.findViewById(R.id.button3).performClick();
		assertEquals(asList("Legs", "4", "40", "20"), asList(text(presets, R.id.preset_name),
				text(presets, R.id.num_of_rounds), text(presets, R.id.work_duration),
				text(presets, R.id.reset_period)));
		presets.findViewById(R.id.saveBtn).performClick();

		presets.findViewById(R.id.button2).performClick();
		// With rounds and work empty, rounds are checked first and refused with their 0-99 range;
		// once rounds hold 3, work is refused with 0-600.
		fill(presets, "Arms", "", "", "10");
		presets.findViewById(R.id.saveBtn).performClick();
		assertEquals("Enter 0-99", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		((EditText) presets.findViewById(R.id.num_of_rounds)).setText("3");
		presets.findViewById(R.id.saveBtn).performClick();
		assertEquals("Enter 0-600", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Neither refused save wrote a PresetName2 entry.
		assertFalse(saved(presets).contains("PresetName2"));
	}

	@Test
	public void startButtonSavesThePresetAndStartsItsWorkout() {
		CustomTimer presets = open(R.id.Button7, CustomTimer.class);
		presets.findViewById(R.id.button1).performClick();
		fill(presets, "Core", "6", "45", "15");
		// startWork_btn both saves the slot, read back as TotalRounds1, and starts TimerIntervals
		// with the typed numbers.
		presets.findViewById(R.id.startWork_btn).performClick();

		assertWorkout(shadowOf(presets).getNextStartedActivity(), "Core", 6, 45, 15);
		assertEquals("6", saved(presets).getString("TotalRounds1", null));
	}

	@Test
	public void optionsChooseTheSoundTurnAlertsOffAndSetTheVolume() {
		// The alert choices are not in this intent, so the timer picks up the options when it
		// starts, after the changes below.
		Intent twoRounds = workout("Alerts", 2, 1, 1);
		OptionsActivity options = open(R.id.Button10, OptionsActivity.class);
		((Spinner) options.findViewById(R.id.spinner)).setSelection(5);
		idle(0);
		// on_btn turns the work alert off and is swapped for off_btn; the rebuilt activity below
		// shows that the choice was stored.
		options.findViewById(R.id.on_btn).performClick();
		assertEquals(View.VISIBLE, options.findViewById(R.id.off_btn).getVisibility());

		options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		assertEquals(View.GONE, options.findViewById(R.id.on_btn).getVisibility());
		assertEquals(View.VISIBLE, options.findViewById(R.id.off_btn).getVisibility());

		// The work alert is off; the rest alert plays the chosen sound.
		startWorkout(twoRounds);
		// No sound at the start, because the work alert is off; at 1000 ms the rest phase plays
		// ding, the sound picked in the spinner.
		assertEquals(asList(), device.playing());
		idle(1000);
		assertEquals(asList(R.raw.ding), device.playing());

		options.findViewById(R.id.on_btn2).performClick();
		assertEquals(View.VISIBLE, options.findViewById(R.id.off_btn2).getVisibility());
		options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		assertEquals(View.GONE, options.findViewById(R.id.on_btn2).getVisibility());
		assertEquals(View.VISIBLE, options.findViewById(R.id.off_btn2).getVisibility());
		// A new timer with both alerts off; Device still lists the players from the first run, so
		// the list is checked as a whole.
		startWorkout(twoRounds);
		idle(1000);
		assertEquals(asList(R.raw.ding), device.playing());

		((SeekBar) options.findViewById(R.id.seekBar)).setProgress(3);
		AudioManager audio = (AudioManager) options.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
