/*
 * Keeps a deadline rather than counting ticks: run() sets mStopTimeInFuture and posts mTick, which
 * works out the time left from that deadline on each pass, so a late Handler delivery shifts no
 * later tick. pause() reads the time left before cancel() drops the pending post, and resume()
 * hands that time back to run().
 */
package com.ixladex.tabatatimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread's Handler as android.os.CountDownTimer does, calling onTick each
 * interval with the time left and onFinish when none is left. pause() stops it and keeps the time
 * left, and resume() carries on from there.
 */
public abstract class CountDownTimer1 {

	private final long mMillisInFuture;
	private final long mCountdownInterval;
	private long mStopTimeInFuture;
	private long mMillisLeft;
	private boolean mRunning;
	private boolean mPaused;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
			if (millisLeft <= 0) {
				mRunning = false;
				onFinish();
			} else if (millisLeft < mCountdownInterval) {
				// No tick is due before the end, so wait for the finish alone.
				mHandler.postDelayed(this, millisLeft);
			} else {
				long tickStart = SystemClock.elapsedRealtime();
				onTick(millisLeft);
				// The time onTick took is taken off the next delay, skipping whole intervals
				// when it took longer than one.
				long delay = mCountdownInterval - (SystemClock.elapsedRealtime() - tickStart);
				// Example: with an interval of 1000 and an onTick that takes 2300 ms, delay goes
				// -1300, -300, then 700, so the next tick falls 3000 ms after tickStart.
				while (delay < 0) {
					delay += mCountdownInterval;
				}
				mHandler.postDelayed(this, delay);
			}
		}
	};

	public CountDownTimer1(long millisInFuture, long countDownInterval) {
		mMillisInFuture = millisInFuture;
		mCountdownInterval = countDownInterval;
	}

	public abstract void onTick(long millisUntilFinished);

	public abstract void onFinish();

	/** Starts the countdown; even a duration of 0 finishes through the Handler, never in here. */
	public void start() {
		run(mMillisInFuture);
	}

	public void cancel() {
		mHandler.removeCallbacks(mTick);
		// mPaused stays set, so resume() still works after pause() and then cancel().
		mRunning = false;
	}

	/** Stops a running countdown and keeps the time left for resume(). */
	public void pause() {
		if (mRunning) {
			// Clamped at 0, so a pause after the deadline but before the finishing pass resumes
			// with 0 and finishes on the next post.
			mMillisLeft = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
			cancel();
			mPaused = true;
		}
	}

	public void resume() {
		if (mPaused) {
			run(mMillisLeft);
		}
	}

	public boolean isPaused() {
		return mPaused;
	}

	private void run(long millis) {
		// Dropping any pending tick keeps a single chain of posts, so start() or resume() on a
		// running timer does not tick twice per interval.
		mHandler.removeCallbacks(mTick);
		mPaused = false;
		mRunning = true;
		mStopTimeInFuture = SystemClock.elapsedRealtime() + millis;
		mHandler.post(mTick);
	}
}
