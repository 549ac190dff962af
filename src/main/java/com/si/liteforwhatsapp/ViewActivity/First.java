/*
 * Decides at launch whether to show the one-time intro screen. It reads the boolean "ISDONE" from
 * SharedPref, then either builds the intro or goes straight to MainActivity. The interstitial
 * loader is primed and MobileAds is initialized before that choice, so both paths start with ads
 * set up. initView writes the flag as soon as the intro appears, so every later launch skips it.
 * The intro button plays an interstitial and moves on to Second once the ad callback fires.
 */
package com.si.liteforwhatsapp.ViewActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.si.liteforwhatsapp.R;
import com.si.liteforwhatsapp.helper.SharedPref;
import com.si.liteforwhatsapp.helper.loadintertialads;

public class First extends AppCompatActivity {
    boolean ISDONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Loading here, before any click, gives the interstitial time to be ready when btn1 later
        // calls displayInterstitial.
        loadintertialads.getInstance().loadintertialads(this);
        MobileAds.initialize(this, getResources().getString(R.string.MobileAds));

        ISDONE = SharedPref.getBoolean(First.this, "ISDONE", false);

        if (!ISDONE) {
            initView();
        } else {
            // finish() so Back from MainActivity does not return to the unbound intro layout.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }

    public void initView() {

        // The flag is saved before any button is tapped, so leaving the intro at this point still
        // counts it as seen.
        SharedPref.setBoolean(First.this, "ISDONE", true);
        LinearLayout lnadmobBanner = findViewById(R.id.lnadmobBanner);
        lnadmobBanner.addView(loadintertialads.getInstance().banner(this));
        RelativeLayout btn1=findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadintertialads.getInstance().displayInterstitial(First.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Second starts only from inside the ad callback, so moving on depends on
                        // displayInterstitial invoking it.
                        startActivity(new Intent(First.this, Second.class));
                    }
                });
            }
        });


    }
}
