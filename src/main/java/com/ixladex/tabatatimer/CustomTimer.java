/*
 * Lets the user keep up to five custom interval presets and start a timer from one. The activity
 * swaps between two layouts in place: the preset list, whose buttons call presetBtnClicked with
 * their tag, and the editor, whose fields setIds binds. Each preset is four strings in the private
 * "saveChanges" preferences, keyed by field name plus the tag, so preset 3 uses keys such as
 * "TotalRounds3". Saving returns to the list, while starting a workout saves and then hands the
 * parsed values to TimerIntervals. showAd must follow each setContentView, because it adds the
 * banner to whichever layout is on screen.
 */
package com.ixladex.tabatatimer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdRequest.Gender;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class CustomTimer extends Activity {
	
	/**
	 * Number of the preset being edited, parsed from the tapped button's tag; every preference key
	 * is built from it until another preset is chosen.
	 */
	int tag;
	/**
	 * Set just before the editor layout is shown so that showAd picks the editor's container;
	 * showAd clears it again.
	 */
	boolean isSetTimer;
	/**
	 * Bound by setIds each time the editor layout is shown; they are null until a preset button
	 * has been tapped.
	 */
	EditText presetName,totalRounds,workDuration,restDuration;
	SharedPreferences values;
	SharedPreferences.Editor editor;
	private AdView myAdView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.preseet);
        
        values = getSharedPreferences("saveChanges", MODE_PRIVATE);
        editor = values.edit();
        
        // The custom title feature is requested before setContentView and its layout set after it,
        // the order the window needs.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitlebar);
		TextView txtView = (TextView)findViewById(R.id.myTitle);
		txtView.setText("Custom Timer");
		
		showAd();
		
    }
    
    private void showAd(){
    	myAdView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		
		LinearLayout rootView = null;

		// The ad goes into the timer editor layout once, right after it was shown
		if(isSetTimer){
			 rootView = (LinearLayout)findViewById(R.id.setnewTimerLayout);
			 isSetTimer = false;
		}else{
			rootView = (LinearLayout)findViewById(R.id.newPreset);
		}

	      
	    LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Index 0 puts the banner above every existing child of the container.
		rootView.addView(myAdView, 0, adParams);

		AdRequest request = new AdRequest();
		
		
		request.setGender(Gender.FEMALE);
		myAdView.loadAd(request);
    }

    public void presetBtnClicked(View v) {
    	isSetTimer = true;
    	// The tag must be a numeric string: a button tagged "2" edits preset 2.
    	tag = Integer.parseInt((String)v.getTag());
    	
    	// Replacing the content view discards the old views, so the fields are looked up again
    	// before they are filled.
    	setContentView(R.layout.settimerlayout);
    	setIds();   	
    	
    	showAd();
    	
    	// Each case fills the fields from the strings stored for that tag. A preset that was never
    	// saved shows empty fields, and a tag outside 1 to 5 leaves the layout's own text.
    	switch (tag) {
		case 1:
			 presetName.setText(""+values.getString("PresetName"+tag,""));  	
             totalRounds.setText(""+values.getString("TotalRounds"+tag, ""));  	 
             workDuration.setText(""+values.getString("WorkDuration"+tag, "")); 
             restDuration.setText(""+values.getString("RestDuration"+tag, ""));
			break;
		case 2:
			presetName.setText(""+values.getString("PresetName"+tag,""));  	
            totalRounds.setText(""+values.getString("TotalRounds"+tag, ""));  	 
            workDuration.setText(""+values.getString("WorkDuration"+tag, "")); 
            restDuration.setText(""+values.getString("RestDuration"+tag, ""));
			break;
		case 3:
			presetName.setText(""+values.getString("PresetName"+tag,""));  	
            totalRounds.setText(""+values.getString("TotalRounds"+tag, ""));  	 
            workDuration.setText(""+values.getString("WorkDuration"+tag, "")); 
            restDuration.setText(""+values.getString("RestDuration"+tag, ""));
			break;
		case 4:
			presetName.setText(""+values.getString("PresetName"+tag,""));  	
            totalRounds.setText(""+values.getString("TotalRounds"+tag, ""));  	 
            workDuration.setText(""+values.getString("WorkDuration"+tag, "")); 
            restDuration.setText(""+values.getString("RestDuration"+tag, ""));
			break;
		case 5:
			presetName.setText(""+values.getString("PresetName"+tag,""));  	
            totalRounds.setText(""+values.getString("TotalRounds"+tag, ""));  	 
            workDuration.setText(""+values.getString("WorkDuration"+tag, "")); 
            restDuration.setText(""+values.getString("RestDuration"+tag, ""));
			break;

		}
    }
   
    private void setIds(){
    	presetName = (EditText)findViewById(R.id.preset_name);
        totalRounds = (EditText)findViewById(R.id.num_of_rounds);
        workDuration = (EditText)findViewById(R.id.work_duration);
        restDuration = (EditText)findViewById(R.id.reset_period);
    }

    public void saveBtnPressed(View v) {
    	 // Any empty field blocks the save and shows the error dialog instead, so nothing is
    	 // written.
    	 if(presetName.getText().toString().equalsIgnoreCase("")||
    	    totalRounds.getText().toString().equalsIgnoreCase("")||
    	   workDuration.getText().toString().equalsIgnoreCase("")||
    	   restDuration.getText().toString().equalsIgnoreCase("")){
    		 showDialogBx();
    	 }else{
        	 // The list layout is restored first; the EditText objects are still referenced, so
        	 // their text can still be read for the save below.
        	 setContentView(R.layout.preseet);
        	 showAd();
          	 editor = values.edit();

        	 editor.putString("PresetName"+tag,presetName.getText().toString());
        	 editor.putString("TotalRounds"+tag,totalRounds.getText().toString());
        	 editor.putString("WorkDuration"+tag,workDuration.getText().toString());
        	 editor.putString("RestDuration"+tag,restDuration.getText().toString()); 
        	 
        	 
        	 editor.commit();
         }
    }
    
    public void startWorkoutPressed(View v) {
    	// Same empty check as saving, so a workout never starts from an incomplete preset.
    	if(presetName.getText().toString().equalsIgnoreCase("")||
   	    totalRounds.getText().toString().equalsIgnoreCase("")||
   	   workDuration.getText().toString().equalsIgnoreCase("")||
   	   restDuration.getText().toString().equalsIgnoreCase("")){
   		 showDialogBx();
   	 }else{
	         // Save the preset before starting
	    	 editor = values.edit();
	    	 
	    	 editor.putString("PresetName"+tag,presetName.getText().toString());
	    	 editor.putString("TotalRounds"+tag,totalRounds.getText().toString());
	    	 editor.putString("WorkDuration"+tag,workDuration.getText().toString());
	    	 editor.putString("RestDuration"+tag,restDuration.getText().toString());
	    		 
	    	 editor.commit();
	    		 
	    	 // The extras are read back from the values just committed. Rounds and durations must
	    	 // be plain digits for parseInt, e.g. "8" becomes 8.
	    	 Intent startTimer = new Intent(this, TimerIntervals.class);
	    	 
	    	 startTimer.putExtra("Title", ""+ values.getString("PresetName"+tag,""));
	    	 startTimer.putExtra("Rounds",Integer.parseInt(""+ values.getString("TotalRounds"+tag,"")));
	    	 startTimer.putExtra("WorkPeriod",Integer.parseInt(""+ values.getString("WorkDuration"+tag,"")));
	    	 startTimer.putExtra("RestPeriod",Integer.parseInt(""+ values.getString("RestDuration"+tag,"")));
	    	 startActivity(startTimer);
   	 }
    }
    
    private void showDialogBx(){
    	AlertDialog.Builder dialog = new AlertDialog.Builder(this);
   	 // The message names the first empty numeric field, rounds before either duration; when only
   	 // the name is empty, the dialog shows the title with no message.
   	 if(totalRounds.getText().toString().equalsIgnoreCase(""))
   		dialog.setMessage("Enter 0-99");
   	 else if(workDuration.getText().toString().equalsIgnoreCase("")||
   			restDuration.getText().toString().equalsIgnoreCase(""))
   		dialog.setMessage("Enter 0-600");
   	    	
   	dialog.setTitle("Error")
   	.setNeutralButton("OK", null).show();
    }
}
