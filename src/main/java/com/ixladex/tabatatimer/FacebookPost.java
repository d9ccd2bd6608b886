/*
 * Signs the user in to Facebook and posts the text typed on this screen to their feed. onCreate
 * restores a saved session and starts the login dialog if that session is not valid. A finished
 * login saves the session and fetches the user's name on a background thread, which hands the
 * result to mFbHandler on the UI thread. The post button sends the text through
 * AsyncFacebookRunner, and WallPostListener reports the outcome back on the UI thread through
 * mRunOnUi.
 */
package com.ixladex.tabatatimer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionStore;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.Gender;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.json.JSONObject;
import org.json.JSONTokener;

public class FacebookPost extends Activity {
	
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

	String msg;
	/**
	 * One dialog serves both the name lookup and the post; each shows it with its own message, and
	 * the matching callback closes it.
	 */
	private ProgressDialog mProgress;
	private Facebook mFacebook;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * there.
     */
    private Handler mRunOnUi = new Handler();
	private AdView myAdView;
	
	int selectedStroy;
	
	String wedstory,customstory;
	
	 /**
	  * Passed unchanged to authorize, so all of them are requested in one login.
	  */
	 private static final String[] PERMISSIONS =
         new String[] {"publish_stream", "read_stream", "offline_access"};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.fbpost);
        // Apply custom layout  
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitlebar);
		TextView txtView = (TextView)findViewById(R.id.myTitle);
		txtView.setText("Tabata Exercise Timer");
		
		showAd();
        
        final EditText reviewEdit= (EditText)findViewById(R.id.revieew); 
        reviewEdit.setText(customstory);
        
        mProgress = new ProgressDialog(this);
        
        mFacebook = new Facebook(APP_ID);
    	// Loads any session saved by an earlier login into mFacebook before its validity is
    	// checked.
    	SessionStore.restore(mFacebook, this);
        
    	if(!mFacebook.isSessionValid()){
        facebookLogin();
    	}
    	
    	Button postBtn=(Button)findViewById(R.id.button1);
    	postBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String review=reviewEdit.getText().toString();
				
				// An empty box does nothing. With text, a valid session posts at once; otherwise
				// the tap only starts login, and the user must tap again to post.
				if(!review.equals("")){
					if(mFacebook.isSessionValid()){
        	        postToFacebook(review); 
        	        }else if(!mFacebook.isSessionValid()){
        	        // Let's login
        	        facebookLogin();
        	        }
				}
					
			}
		});
    	
       
    }
    
    private void showAd(){
    	myAdView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		
		LinearLayout rootView = (LinearLayout)findViewById(R.id.fbLayout);
	      
	    LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rootView.addView(myAdView, 0, adParams);

		AdRequest request = new AdRequest();
		
		request.setGender(Gender.FEMALE);
		
		myAdView.loadAd(request);
    }
    
    private void facebookLogin() {
    	// Validity is checked here as well, so any caller opens the dialog only when no valid
    	// session exists.
    	if(!mFacebook.isSessionValid()){
    	mFacebook.authorize(this, PERMISSIONS, -1,new FbLoginDialogListener());
    	}
    }

	private final class FbLoginDialogListener implements DialogListener {
		public void onComplete(Bundle values) {
			// The session is saved before the name lookup, so it is kept even if that lookup
			// fails.
			SessionStore.save(mFacebook, FacebookPost.this);
			getFbName();            
		}
		
		public void onFacebookError(FacebookError error) {
			Toast.makeText(FacebookPost.this, "Facebook connection failed",
                    Toast.LENGTH_SHORT).show();
		}

		public void onError(DialogError e) {
			Toast.makeText(FacebookPost.this, "Facebook connection failed",
                    Toast.LENGTH_SHORT).show();
		}

		public void onCancel() {
		}
	}
	

	private void getFbName() {
        mProgress.setMessage("Finalizing ...");
        mProgress.show();
        
        // The request waits on the network, so it runs off the main thread and returns its result
        // as a message.
        new Thread() {
            @Override
            public void run() {
                String name = "";
                // what stays 1 unless every step up to reading "name" succeeds; then it becomes 0
                // and name holds the value.
                int what = 1;
                try {
                    String me = mFacebook.request("me");
                    JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
                    name = jsonObj.getString("name");
                    what = 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A message is sent on both paths, so the progress dialog is dismissed either way.
                mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
            }
        }.start();
    }

	private Handler mFbHandler = new Handler() {
        @Override 
        public void handleMessage(Message msg) {
            mProgress.dismiss();
            if (msg.what == 0) {
                String username = (String)msg.obj;
                // An empty name is saved as "No Name"; on failure (what 1) nothing is saved and a
                // plain connected message is shown.
                username = (username.equals("")) ? "No Name" : username;
                SessionStore.saveName(username, FacebookPost.this);
                
                Toast.makeText(FacebookPost.this, 
                        "Connected to Facebook as " + username, 
                        Toast.LENGTH_SHORT).show();
            }
            else {
                 Toast.makeText(FacebookPost.this, "Connected to Facebook", 
                         Toast.LENGTH_SHORT).show(); 
            }
        }
    };
	
    
    private void postToFacebook(String review) {
        mProgress.setMessage("Posting ...");
        mProgress.show();
        // The runner sends the request on its own thread and calls WallPostListener when it is
        // done.
        AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
        Bundle params = new Bundle();
        
        // The feed entry has a fixed name and link, with the user's text as its description.
        params.putString("name", "Fight Blog");
        params.putString("description", review); 
        params.putString("link", "http://www.fightblog.example/interview/");
        
        mAsyncFbRunner.request("me/feed", params, "POST", new WallPostListener());
    }

    private final class WallPostListener extends BaseRequestListener {
    	    
        /**
         * View work is posted to mRunOnUi because this callback may arrive on a worker thread.
         */
        public void onComplete(final String response) { 

            mRunOnUi.post(new Runnable() {
                @Override
                public void run() {
                    mProgress.cancel();
                    Toast.makeText(FacebookPost.this, "Posted to Facebook",
                            Toast.LENGTH_SHORT).show();
                    
                // After a successful post, the main menu is opened on top of this screen.
                Intent i = new Intent(FacebookPost.this,MainMenuActivity.class);
               
               startActivity(i);
                }
            });
        }

        @Override
        public void onFacebookError(FacebookError e) {
            // A refused post dismisses the dialog and tells the user, on the UI thread as above.
            mRunOnUi.post(new Runnable() {
                @Override
                public void run() {
                    mProgress.cancel();
                    Toast.makeText(FacebookPost.this, "Posting to Facebook failed",
                            Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
