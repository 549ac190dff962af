/*
 * Shows the home screen, locked to portrait, and hooks each of its three buttons to start one
 * screen through opens; the buttons share no state, so the order of clicks doesn't matter.
 */
package com.si.liteforwhatsapp.ViewActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.si.liteforwhatsapp.R;

/**
 * Home screen. Each button opens one of the app's screens; the chat screens come back here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        opens(R.id.btnopen, OpenWhatsapp.class);
        opens(R.id.btnsend, SendByNumber.class);
        opens(R.id.btnhowto, HowToUse.class);
    }

    /**
     * The screen class is captured by the anonymous listener, so each click builds a new explicit
     * intent from this activity to the screen given when the button was wired.
     */
    void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
