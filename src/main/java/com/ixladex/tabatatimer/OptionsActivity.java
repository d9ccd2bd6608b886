/*
 * Stores the user's alert choices in the "saveChanges" preferences and sets the music stream
 * volume directly. onCreate installs the custom title and a banner ad, then finds the views. It
 * attaches listeners, opens the preferences, and restores the spinner position and the volume bar.
 * Each on/off pair of image views acts as one toggle: tapping the visible image swaps it for its
 * partner and commits that pair's two boolean keys. onResume restores which image of each pair
 * shows from those keys. The seek bar writes straight to AudioManager and saves nothing.
 * TimerIntervals reads the same keys while it times a session.
 */
package com.ixladex.tabatatimer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class OptionsActivity extends Activity implements AdapterView.OnItemSelectedListener
															  ,View.OnClickListener, SeekBar.OnSeekBarChangeListener{
    private AdView myAdView;
	private final String TAG="OptionsActivity";
	 
	 SharedPreferences mData;
	 Spinner mSelectAlert;
	 
	 ImageView mNotification_on_btn,mNotification_off_btn,mNotification_on_btn2,mNotification_off_btn2;
	 /**
	  * Replaced with a fresh editor in onCreate and again in each handler before it writes, so
	  * every change is committed on its own.
	  */
	 SharedPreferences.Editor editor;
	 /**
	  * TimerIntervals opens a file with this same name, so selectedSound, work_on/work_off and
	  * rest_on/rest_off written here are the values it reads.
	  */
	 public static final String PREF_NAME = "saveChanges";
	 SeekBar volumeSeek;
	 AudioManager audioManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  // Must be requested before setContentView; the custom title layout is then installed and
		  // its myTitle view filled.
		  requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.optionslayout);
		///Settings Title of activity
				getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitlebar);
				TextView mytitle= (TextView) findViewById(R.id.myTitle);
				mytitle.setText("Options");
				
				//ads
				showAd();
				//setting ids per elements
					setIds();
					//setting listeners
					mSelectAlert.setOnItemSelectedListener(this);
					
					// Both images of a pair share this listener, and onClick tells them apart by
					// view id.
					mNotification_on_btn.setOnClickListener(this);
					mNotification_off_btn.setOnClickListener(this);
					mNotification_on_btn2.setOnClickListener(this);
					mNotification_off_btn2.setOnClickListener(this);
					// The bar maps one-to-one onto music stream steps: onCreate then sets its
					// maximum to the stream maximum and its position to the current volume. That
					// setProgress can fire onProgressChanged, which is why audioManager is
					// assigned before it.
					volumeSeek.setOnSeekBarChangeListener(this);
					//getting details saved
                      mData =getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                      
                      // onItemSelected writes through mData, so the preferences are opened before
                      // the stored spinner position, 0 on first run, is restored just below.
                      editor=mData.edit();
                   
                    //setting selected alert  through spinner
                    mSelectAlert.setSelection(mData.getInt("selectedSound", 0),true);
                    
                    //getting volume instance
                   audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
					
					// set the MAX value to SeekBar
                      int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					
					// get the current value (Actually get the actual  volume)
					int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	                // set the MAX value to SeekBar
					volumeSeek.setMax(maxVolume);
                    
                    // set the current value
					volumeSeek.setProgress(currentVolume);
					
	}
	 /**
	  * Builds a banner and inserts it at child index 0 of the options root, so it sits before
	  * every view from the layout, then requests an ad.
	  */
	 private void showAd() {
			
			//ads
			
			// Create the adView
			myAdView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID");
			
			LinearLayout rootView=(LinearLayout) findViewById(R.id.optionsLayout);
			LinearLayout.LayoutParams adParams=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			 rootView.addView(myAdView,0,adParams);
			
			// Initiate a generic request to load it with an ad

			AdRequest re= new AdRequest();
			re.setGender(AdRequest.Gender.FEMALE);
			myAdView.loadAd(re);
			
			}
	@Override
	protected void onResume() {
		super.onResume();
		// onClick always writes each pair's on and off keys as opposites. When neither is set yet,
		// the layout's default visibility is left as it is.
		if (mData.getBoolean("work_off",false)) {
			mNotification_on_btn.setVisibility(View.GONE);
			mNotification_off_btn.setVisibility(View.VISIBLE);
		}
		else if(mData.getBoolean("work_on",false)) {
			mNotification_off_btn.setVisibility(View.GONE);
			mNotification_on_btn.setVisibility(View.VISIBLE);
	}
		// The rest pair follows the same rule with its own keys, independently of the work pair.
		if (mData.getBoolean("rest_off",false)) {
			mNotification_on_btn2.setVisibility(View.GONE);
			mNotification_off_btn2.setVisibility(View.VISIBLE);
		}
		else if(mData.getBoolean("rest_on",false)) {
			mNotification_off_btn2.setVisibility(View.GONE);
			mNotification_on_btn2.setVisibility(View.VISIBLE);
	}
	}
	/**
	 * Has to run before onCreate attaches listeners, because those calls use the fields filled
	 * here.
	 */
	private void setIds() {
				
		mSelectAlert=(Spinner) findViewById(R.id.spinner);
		volumeSeek=(SeekBar) findViewById(R.id.seekBar);
		mNotification_on_btn=(ImageView) findViewById(R.id.on_btn);
		mNotification_off_btn=(ImageView) findViewById(R.id.off_btn);
		mNotification_on_btn2=(ImageView) findViewById(R.id.on_btn2);
		mNotification_off_btn2=(ImageView) findViewById(R.id.off_btn2);
	}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Reads the position from the spinner rather than the parameter; both give the same
			// index. TimerIntervals uses the stored number as an index into its 17-entry
			// selectedAudio array, so it must stay within 0 to 16.
			int item=mSelectAlert.getSelectedItemPosition();
		      editor=mData.edit();
	            editor.putInt("selectedSound",item);
	            editor.commit();
	        	Log.i(TAG, "You have selected the book: "+ item);
			
		}

		/* (non-Javadoc)
		 * @see android.view.View.OnClickListener#onClick(android.view.View)
		 */
		@Override
		public void onClick(View v) {
			 editor=mData.edit();
			// Tapping off_btn turns work alerts on (work_on true, work_off false), and tapping
			// on_btn turns them off. The 2-suffixed images do the same with the rest keys.
			// TimerIntervals plays its alert unless work_off or rest_off is true.
			switch (v.getId()) {
			case R.id.off_btn:
				
				mNotification_off_btn.setVisibility(View.GONE);
				mNotification_on_btn.setVisibility(View.VISIBLE);
				editor.putBoolean("work_on",true);
				editor.putBoolean("work_off",false);
				editor.commit();
				
				break;
				
			case R.id.on_btn:
				mNotification_on_btn.setVisibility(View.GONE);
				mNotification_off_btn.setVisibility(View.VISIBLE);
				editor.putBoolean("work_off",true);
				editor.putBoolean("work_on",false);
				editor.commit();
				
				break;
			case R.id.off_btn2:
				
				mNotification_off_btn2.setVisibility(View.GONE);
				mNotification_on_btn2.setVisibility(View.VISIBLE);
				editor.putBoolean("rest_on",true);
				editor.putBoolean("rest_off",false);
				editor.commit();
				
				break;
				
			case R.id.on_btn2:
				mNotification_on_btn2.setVisibility(View.GONE);
				mNotification_off_btn2.setVisibility(View.VISIBLE);
				editor.putBoolean("rest_off",true);
				editor.putBoolean("rest_on",false);
				editor.commit();
				
					
				default:
				break;
			}
			
			
		}
		/* (non-Javadoc)
		 * @see android.widget.SeekBar.OnSeekBarChangeListener#onProgressChanged(android.widget.SeekBar, int, boolean)
		 */
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromTouch) {
			// progress runs from 0 to the stream maximum set in onCreate. Flags 0 apply it at once
			// with no volume panel or sound, and the level is not stored in preferences.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			Log.i(TAG,"current Volume"+ progress);
		}
		/* (non-Javadoc)
		 * @see android.widget.SeekBar.OnSeekBarChangeListener#onStartTrackingTouch(android.widget.SeekBar)
		 */
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}
		/* (non-Javadoc)
		 * @see android.widget.SeekBar.OnSeekBarChangeListener#onStopTrackingTouch(android.widget.SeekBar)
		 */
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
		
	
}
