/*
 * Main menu in which each button's numeric string tag selects an action. Most tags in
 * menuBtnPressed start TimerIntervals with the button's label as title and a fixed round count,
 * work period and rest period. Two tags open the custom preset editor or the options screen
 * instead. WebSiteBtnPressed maps tags 11 to 18 to outside web pages and store listings, which
 * open in whatever app handles the link. onCreate fills the custom title bar and puts a banner ad
 * at the top of the root layout.
 */
package com.ixladex.tabatatimer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdRequest.Gender;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainMenuActivity extends Activity {
	private AdView myAdView;
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
		// The custom title is requested before the content view is set and filled in afterwards.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_main);
        
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitlebar);
		TextView txtView = (TextView)findViewById(R.id.myTitle);
		txtView.setText("Exercise Interval Timer");
		
		showAd();
    }
    
    private void showAd(){
    	myAdView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		
		LinearLayout rootView = (LinearLayout)findViewById(R.id.rootViewGroups);
	      
	    LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Index 0 places the banner above the menu buttons.
		rootView.addView(myAdView, 0, adParams);

		AdRequest request = new AdRequest();
		
		
		request.setGender(Gender.FEMALE);
		
		myAdView.loadAd(request);
    }

    public void menuBtnPressed(View v) {
    		 
    		// Each button in the layout must carry a numeric string tag. The Intent is built up
    		// front, but only the timer cases use it.
    		int tag = Integer.parseInt((String)v.getTag());
    		Intent startTimer = new Intent(this, TimerIntervals.class);
    		
            // Every timer case sends the same extras under the keys Rounds, WorkPeriod and
            // RestPeriod. Case 1, for example, is 8 rounds of 20 work and 10 rest, which adds up
            // to 8 × 30 = 240.
            switch (tag) {
            case 1:
            	
	            	startTimer.putExtra("Title", ((Button)v).getText().toString());
	    				   startTimer.putExtra("Rounds", 8);
	    				   startTimer.putExtra("WorkPeriod", 20);
	    				   startTimer.putExtra("RestPeriod", 10);
	    				   
	    				   startActivity(startTimer);
            	 break;
            	 
            case 2:
	            	startTimer.putExtra("Title", ((Button)v).getText().toString());
		    		   startTimer.putExtra("Rounds", 10);
		    		   startTimer.putExtra("WorkPeriod", 180);
		    		   startTimer.putExtra("RestPeriod", 60);
		    		   
		    		   startActivity(startTimer);	 				   
	    		 break;
	    		 
            case 3:
            	startTimer.putExtra("Title", ((Button)v).getText().toString());
	    				   startTimer.putExtra("Rounds", 5);
	    				   startTimer.putExtra("WorkPeriod", 300);
	    				   startTimer.putExtra("RestPeriod", 60);
	    				   
	    				   startActivity(startTimer);	 
            	 break;
            	 
            case 4:
            	startTimer.putExtra("Title", ((Button)v).getText().toString());
		      	   startTimer.putExtra("Rounds", 10);
		      	   startTimer.putExtra("WorkPeriod", 30);
		      	   startTimer.putExtra("RestPeriod", 30);
		      	   
		      	   startActivity(startTimer);	 
     	 break;
     	 
            case 5:
            	startTimer.putExtra("Title", ((Button)v).getText().toString());
	      	   startTimer.putExtra("Rounds", 2);
	      	   startTimer.putExtra("WorkPeriod", 300);
	      	   // A rest of 0 is sent as is, so the two rounds add up to 2 × 300 = 600.
	      	   startTimer.putExtra("RestPeriod", 0);
	      	   
	      	   startActivity(startTimer);	 
 	 break;
            case 6:
            	startTimer.putExtra("Title", ((Button)v).getText().toString());
	      	   startTimer.putExtra("Rounds", 10);
	      	   startTimer.putExtra("WorkPeriod", 30);
	      	   startTimer.putExtra("RestPeriod", 15);
	      	   
	      	   startActivity(startTimer);	 
 	 break;
            case 7:
        		// Opens the editable preset screen rather than a fixed timer, and startTimer is
        		// left unused.
        		Intent multiTimerIntent = new Intent(getApplicationContext(), CustomTimer.class);
        		startActivity(multiTimerIntent);
        		
 	 break;
            
            case 8:
            	startTimer.putExtra("Title", ((Button)v).getText().toString());
	      	   startTimer.putExtra("Rounds", 1);
	      	   // One round with no rest, so the whole session is a single work period of 1800.
	      	   startTimer.putExtra("WorkPeriod", 1800);
	      	   startTimer.putExtra("RestPeriod", 0);
	      	   
	      	   startActivity(startTimer);	 
	  	 break;
	  	 
            case 9:
            	startTimer.putExtra("Title", ((Button)v).getText().toString());
	      	   startTimer.putExtra("Rounds", 21);
	      	   startTimer.putExtra("WorkPeriod", 180);
	      	   startTimer.putExtra("RestPeriod", 0);
	      	   
	      	   startActivity(startTimer);	 
	  	 break;
	  	 
            case 10:
        		// Opens the options screen; no timer extras are sent.
        		Intent optionsIntent = new Intent(this, OptionsActivity.class);
        		startActivity(optionsIntent);
        		
	  	 break;

         // Unknown tags fall through with no action.
         default:
            break;
     }
    }
    
    public void WebSiteBtnPressed(View v) {

   		 
		int tag = Integer.parseInt((String)v.getTag());
		// ACTION_VIEW with an http or https URI lets the system choose which app shows the page.
		Intent sites = new Intent(Intent.ACTION_VIEW);

		
       switch (tag) {
       // Tags 11 to 13 open web pages and 14 to 18 open store listings; any other tag does
       // nothing.
       case 11:
       	
	            	
	           sites.setData(Uri.parse("http://www.facebook.com/pages/Example-Training/000000000000000"));
               startActivity(sites);
       	 break;
       	 
       case 12:
		          sites.setData(Uri.parse("http://twitter.com/#!/exampletrainer"));
		          startActivity(sites);
       		 break;
       		 
       case 13:
       	sites.setData(Uri.parse("http://www.fitness.example/"));
           startActivity(sites);
       	 break;
       	 
       case 14:
      	sites.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.flip3d"));
          startActivity(sites);
      	 break;
      	 
       case 15:
        	sites.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.kbbodyweight"));
            startActivity(sites);
        	 break;
        	 
       case 16:
       	 	sites.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.kbdumbbell"));
           startActivity(sites);
        	 break;
        	 
       case 17:
      	 	sites.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.strength"));
          startActivity(sites);
       	 break;
       	 
       case 18:
     	 	sites.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.kettlebellmuscle"));
         startActivity(sites);
      	 break;

       default:
          break;
  }
 }
}
