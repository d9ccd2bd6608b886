/*
 * Each test class makes a Device in a field initializer, so these hooks are set before any
 * activity is built, and its tests compare playing() with R.raw ids.
 */
package com.ixladex.tabatatimer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device's part: Robolectric's MediaPlayer is given media info, and each player that the app
 * creates is kept so that a test can tell which sounds are playing; the clock moves only when a
 * test moves it, not with each animation frame.
 */
final class Device {

	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	Device() {
		ShadowChoreographer.setPaused(true);
		// Every sound reports a 60000 ms duration and no preparation delay, so a started player
		// stays STARTED far longer than any test here idles.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** The raw ids of the sounds playing now, in the order they started. */
	List<Integer> playing() {
		List<Integer> ids = new ArrayList<Integer>();
		for (ShadowMediaPlayer player : players) {
			if (player.getState() == ShadowMediaPlayer.State.STARTED) {
				ids.add(player.getSourceResId());
			}
		}
		return ids;
	}
}
