/*
 * Shows three hint images as swipeable pages, with a banner ad added to its layout. The images
 * array feeds CustomPageAdapter, and the ViewPager renders one page per entry. The TabLayout is
 * bound to the pager so its tabs track the current page.
 */
package com.si.liteforwhatsapp.ViewActivity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.si.liteforwhatsapp.R;
import com.si.liteforwhatsapp.adapter.CustomPageAdapter;
import com.si.liteforwhatsapp.helper.loadintertialads;

public class HowToUse extends AppCompatActivity {
    ViewPager viewPager;
    CustomPageAdapter myCustomPagerAdapter;
    /**
     * The array order is the page order, and its length sets the number of pages and tabs.
     */
    int[] images = {R.drawable.hint_img_1, R.drawable.hint_img_2, R.drawable.hint_img_3};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LinearLayout lnadmobBanner = findViewById(R.id.lnadmobBanner);
        lnadmobBanner.addView(loadintertialads.getInstance().banner(this));
        viewPager = findViewById(R.id.viewPager);
        myCustomPagerAdapter = new CustomPageAdapter(this, images);
        viewPager.setAdapter(myCustomPagerAdapter);
        TabLayout tabs = findViewById(R.id.tab_layout);
        // The true argument makes the tabs refresh when the adapter's data changes.
        tabs.setupWithViewPager(viewPager, true);

    }
}
