/*
 * Shows the logo, slogan and message with a shared animation, then after three seconds opens
 * LoginActivity and closes itself.
 */
package com.valtavik.ecul.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavik.ecul.R;

public class SplashScreen extends AppCompatActivity {
    /** Duration of wait **/
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    private ImageView imgLogo;
    private TextView mSlogan;
    private TextView mMessage;
    Animation animFade,animSlide;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);
        mSlogan = (TextView) findViewById(R.id.txtSlogan);
        mMessage = (TextView) findViewById(R.id.txtMessage);
        imgLogo.setPadding(0,0,0,0);
        animFade = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide);
        animSlide = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_slogan);

        // All three views run the same Animation instance loaded from R.anim.slide.
        imgLogo.startAnimation(animFade);
        mSlogan.startAnimation(animFade);
        mMessage.startAnimation(animFade);
        /* New Handler to start the login screen
         * and close this Splash-Screen after some seconds.*/
        new Handler().postDelayed(new Runnable(){
            // The no-argument Handler is bound to the main thread's looper here, so this runs on
            // the UI thread SPLASH_DISPLAY_LENGTH, 3000 ms, later.
            @Override
            public void run() {
                /* Create an Intent that will start the login screen. */
                Intent mainIntent = new Intent(SplashScreen.this.getApplicationContext(),LoginActivity.class);
                SplashScreen.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from the login screen
                // doesn't return here.
                SplashScreen.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);

    }
}
