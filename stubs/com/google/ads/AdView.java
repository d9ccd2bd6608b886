/*
 * Stand-in for the ad service's banner view: it shows a plain placeholder box of the ad size's
 * height with a word on it, and fetches nothing.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
		setHeight(Math.round(adSize.height * activity.getResources().getDisplayMetrics().density));
	}

	/** The stand-in fetches no ad: the placeholder stays as it is. */
	public void loadAd(AdRequest request) {
	}
}
