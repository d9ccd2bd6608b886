/*
 * Runs a round-based work/rest countdown whose settings arrive as Intent extras: Title, Rounds,
 * and WorkPeriod and RestPeriod in seconds. onCreate saves those settings under new* keys so
 * goAgainPressed can relaunch the same session, then starts the first work countdown. Each
 * finished countdown starts the next phase from the shared fields count and restIsNext, replacing
 * the timer field and, unless the matching off key is set, playing the chosen alert. onTick shows
 * the remaining time and a blinking Work or Rest label. onDestroy cancels the timer and releases
 * the player.
 */
package com.ixladex.tabatatimer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class TimerIntervals extends Activity  {
	
	boolean isGoAgain;
	/**
	 * Current round number, starting at 1; it rises only when a new work phase starts.
	 */
	int count=1;
	int time=0;
	SharedPreferences mData;
	MalibuCountDownTimer timer;
	/**
	 * True while a work phase runs, meaning the next onFinish starts a rest; false during rest.
	 */
	boolean restIsNext;
	/**
	 * Read by onTick to label the phase; it starts false, so the first phase shows Work.
	 */
	boolean RunningRest;
	Typeface lcd;
	int totalRounds,workPeriod,restPeriod;
	Context mContext;
	TextView showTime,totalRoundsText,showStatusText;
	int selectedClip;
	/**
	 * Replaced for every alert: the old player is released before a new one is created.
	 */
	private MediaPlayer mp=new MediaPlayer();
	/**
	 * Indexed by the selectedSound preference, so valid indices are 0 to 16.
	 */
	int [] selectedAudio= {
				 R.raw.alert,
			R.raw.anticipate,R.raw.bell,R.raw.bell_boxing,R.raw.chime,R.raw.ding,R.raw.
			electronic,R.raw.fan,R.raw.glass,R.raw.horn,R.raw.ladder_fall,R.raw.lightning_spell,
			R.raw.suspense,R.raw.swoosh,R.raw.telegraph,R.raw.typewriter,R.raw.whistle
			};
	private AdView myAdView;
	 ViewStub completedRoundsView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.timerlayout);
		
		//Settings Title of activity
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitlebar);
		
		setIds();
		
		//showing ad
		showAd();
		mContext=this;
		// Loaded once here and applied to the time display on every tick.
		lcd=Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/ROBOTICA.TTF");
		// A missing int extra reads as 0; periods are multiplied by 1000 because setTimer takes
		// milliseconds, so 20 becomes 20000.
		Bundle timeIntervals=getIntent().getExtras();
		
		TextView mytitle= (TextView) findViewById(R.id.myTitle);
		mytitle.setText(timeIntervals.getString("Title"));
		totalRounds=timeIntervals.getInt("Rounds");
		workPeriod=timeIntervals.getInt("WorkPeriod");
		restPeriod=timeIntervals.getInt("RestPeriod");
		
		// storing current data, this data will help you when you go again
		saveCurrentTimerDetails(timeIntervals.getString("Title"),totalRounds,
									workPeriod,restPeriod);
		
		
		// Round 1's work phase starts now, and restIsNext is set true below so that its finish
		// leads to a rest.
		setTimer(workPeriod*1000);
		mData=getSharedPreferences("saveChanges", MODE_PRIVATE);
		selectedClip= mData.getInt("selectedSound", 0);
		Log.i("work off first",""+mData.getBoolean("work_off",false));
		
		//play music if work setting is not turned off
		if (!mData.getBoolean("work_off",false)) {
			// The player made by the field initializer is released before the alert player is
			// created.
			mp.release();
			mp=MediaPlayer.create(mContext,selectedAudio[selectedClip]);
			mp.start();
		}
		restIsNext=true;
		totalRoundsText.setText("Round "+ count +" of "+totalRounds  );
		
		
		 
	}
		
/**
 * Inserts the banner as the first child of the timer root and requests an ad.
 */
private void showAd() {
	
	//ads
	
	// Create the adView
	myAdView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID");
	
	RelativeLayout rootView=(RelativeLayout) findViewById(R.id.timerLayout);
	LinearLayout.LayoutParams adParams=new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	 rootView.addView(myAdView,0,adParams);
	
	// Initiate a generic request to load it with an ad

	AdRequest re= new AdRequest();
	re.setGender(AdRequest.Gender.FEMALE);
	myAdView.loadAd(re);
	
	}

/**
* Save current timer details
**/
private void saveCurrentTimerDetails(String mTitle,int mRounds,int mWorkPeriod,int mRestPeriod) {
	// Stores the launch settings under new* keys so goAgainPressed can rebuild the same extras
	// later; commit writes them synchronously.
	mData=getSharedPreferences("saveChanges", MODE_PRIVATE);
	SharedPreferences.Editor newData=mData.edit();
			
	newData.putString("newName",mTitle);
	newData.putInt("newRounds",mRounds);
	newData.putInt("newWork",mWorkPeriod);
	newData.putInt("newRest",mRestPeriod);
	newData.commit();
	
}

private void setIds() {
			showTime=(TextView) findViewById(R.id.showTime);
			totalRoundsText=(TextView) findViewById(R.id.totalroundsText);
			completedRoundsView=(ViewStub) findViewById(R.id.stub);
			showStatusText=(TextView) findViewById(R.id.toptext);
	}

@SuppressLint("UseValueOf")
public String formatTime(long millis) {
    
    // Hours are dropped by the modulo: 75,500 ms gives 75 s and "01:15", while 3,725,000 ms gives
    // 3725 s, whose remainder 125 gives "02:05". Values under 10 get a leading zero.
    Integer milisec= new Double(millis).intValue();
    Integer cd_secs = milisec / 1000;
    Integer minute= (cd_secs%3600)/60;
    Integer second= (cd_secs%3600)%60;
    String secondsD=String.valueOf(second);
    String minutesD=String.valueOf(minute);
	
	Log.i("seconds D and minutes",secondsD+"/"+minute);
	

    //check if seconds is only one letterer
	if (second < 10) {
		 secondsD= "0"+second;
	}
	 //check if minutes is only one letterer
	if(minute < 10) {
		 minutesD="0"+minute;
    }
	
	return minutesD+":"+ secondsD;
}
public String newTime()
{
	int minTime = 0;
	int minutes = 0;
	int seconds = time;
	time++;

	if (seconds ==60) {
		minutes = minTime++;
	}

	return "0"+String.valueOf(minutes)+":"+String.valueOf(seconds); 
}



/**Pause and play button was pressed   */
public void playpausePressed(View v){
	
	// The view's tag must be a numeric string: "0" pauses and "11" resumes, and any other number
	// is ignored.
	switch(Integer.parseInt((String) v.getTag()))
	{
							
							case 0: //pause timer
							{
							timer.pause();
							showStatusText.setText(null);
						   Log.i("pause"," Pressed");
							
							}
							
							break;
							
							case 11: //resume timer
							{
								// Resume is only attempted on a paused timer.
								if (timer.isPaused()) {
									timer.resume();
								}
							
						   Log.i("Resume"," Pressed");
							
							}
							
							break;
											
}
}


/**
 * onFinish picks the next phase. With totalRounds 2: work 1 ends and rest starts; rest ends, count
 * becomes 2 and work 2 starts; work 2 ends with count equal to totalRounds, so the completed view
 * appears. The last round has no rest after it, and a single round is one work phase.
 */
public class MalibuCountDownTimer extends CountDownTimer1 {

    public MalibuCountDownTimer(long startTime, long interval) {
       super(startTime, interval);
    }

    @Override
    public void onFinish() {
        Log.i("Timer ...","TIME IS UP");
        if (count<totalRounds) {
        	Log.i("Count ...",""+count);
        	if (!restIsNext) {
        		RunningRest = false;
        		count++;
        		// The finished timer is cancelled and setTimer stores its replacement in the
        		// shared timer field.
        		timer.cancel();
        		setTimer(workPeriod*1000);
        			if (!mData.getBoolean("work_off",false)) {
        			Log.i("work off",""+mData.getBoolean("work_off",false));
        			mp.release();
        			mp=MediaPlayer.create(mContext,selectedAudio[selectedClip]);
        			mp.start();
        		}
        		restIsNext=true;
        		totalRoundsText.setText("Round "+ count +" of "+totalRounds  );
        		
			}
        	
        	else{
        		RunningRest = true;
        		timer.cancel();
        		setTimer(restPeriod*1000);
        // The rest alert is governed by rest_off, separately from the work alert.
        if (!mData.getBoolean("rest_off",false)) {
			mp.release();
			mp=MediaPlayer.create(mContext,selectedAudio[selectedClip]);
			mp.start();
		} 
        		
        		restIsNext=false;
        		totalRoundsText.setText("Rest Time");
			}
        
		}
        else if(count==totalRounds ){
			// No further timer is started here, so the session ends with this view.
			completedRoundsView.inflate();
        		}
    }

    @Override
    public void onTick(long millisUntilFinished) {
    	
    	Log.i("Timer running...","time:" + formatTime(millisUntilFinished));

    	// A new animation is built on each tick, fading the status label from opaque to clear over
    	// one second and repeating.
    	Animation alpha= new AlphaAnimation(1.0f, 0.0f);
		alpha.setInterpolator(new LinearInterpolator());
		alpha.setDuration(1000);
		alpha.setRepeatCount(Animation.INFINITE);
		alpha.setRepeatMode(Animation.RESTART);
		
        showTime.setTextColor(Color.GREEN);
        showTime.setTypeface(lcd);
        showTime.setText(formatTime(millisUntilFinished));
        
        if (RunningRest) {
			showStatusText.setText("Rest");
			showStatusText.setAnimation(alpha);
		}
        else  {
        	showStatusText.setText("Work");
        	showStatusText.setAnimation(alpha);
		}
    }

}
private void setTimer(int time) {

	// An interval of 1000 ms gives one onTick per second; pause, resume and cancel act on
	// whichever timer this field last received.
	timer= new MalibuCountDownTimer(time, 1000);
timer.start();
}
public void goAgainPressed(View v){
	// Rebuilds the launch extras from the new* keys saved in onCreate, with 0 or an empty title as
	// defaults.
	Intent startAgain=new Intent(getApplicationContext(),TimerIntervals.class);
	
	startAgain.putExtra("Title",""+ mData.getString("newName", ""));
	startAgain.putExtra("Rounds",mData.getInt("newRounds", 0));
	startAgain.putExtra("WorkPeriod",mData.getInt("newWork", 0));
	startAgain.putExtra("RestPeriod", mData.getInt("newRest", 0));
	startActivity(startAgain);
    // Finishing triggers onDestroy, which stops this session's timer and player before the new one
    // runs.
    finish();
	
}
	
	
public void shareFaceBook(View v){
	// Opens FacebookPost and closes the timer screen.
	Intent i=new Intent(this,FacebookPost.class);
	startActivity(i);
    finish();
	
}

@Override
protected void onDestroy() {
	super.onDestroy();

	//release resources
	if (timer!=null) {
		// Nulling the fields after cancel and release keeps a repeated cleanup from touching them
		// again.
		timer.cancel();
		timer=null;
		
	}
	if (mp!=null) {
		mp.release();
		mp=null;
	}
}
}
