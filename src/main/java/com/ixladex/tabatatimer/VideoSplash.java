/*
 * Plays the packaged logo_anim clip in the splash layout's VideoView without playback controls.
 * When the clip completes, it opens MainMenuActivity and finishes, so Back does not return to the
 * splash.
 */
package com.ixladex.tabatatimer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

public class VideoSplash extends Activity implements MediaPlayer.OnCompletionListener {
String SrcPath;

/* (non-Javadoc)
 * @see android.app.Activity#onCreate(android.os.Bundle)
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	 // An android.resource URI built from the package name and raw resource id lets VideoView load
	 // the bundled clip.
	 SrcPath = "android.resource://"+getPackageName()+"/"+R.raw.logo_anim;
	setContentView(R.layout.splash);
	VideoView myVideoView = (VideoView)findViewById(R.id.videoView1);
	myVideoView.setVideoURI(Uri.parse(SrcPath));
	 myVideoView.setMediaController(null);
	 myVideoView.requestFocus();
	 myVideoView.start();
	 
	 myVideoView.setOnCompletionListener(this);
	
}

/* (non-Javadoc)
 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
 */
@Override
public void onCompletion(MediaPlayer mp) {
	Intent intent = new Intent(this, MainMenuActivity.class);
    startActivity(intent);
    finish();
}


}
