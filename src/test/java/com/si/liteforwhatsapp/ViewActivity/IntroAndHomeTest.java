/*
 * Runs the app's first screens under Robolectric: launching First with and without the ISDONE
 * flag, the intro pages, the contacts permission on Third, the home buttons and the How to use
 * pager. The static helpers open and started are shared with ChatTest; started pops one started
 * intent per call, so successive assertions check successive starts in order.
 */
package com.si.liteforwhatsapp.ViewActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.si.liteforwhatsapp.R;
import com.si.liteforwhatsapp.helper.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Launch, the intro pages, the contacts permission, the home screen and How to use. */
@RunWith(RobolectricTestRunner.class)
public class IntroAndHomeTest {
    static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS};

    static <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start and resume, so views and listeners are in
        // place.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String started(Activity activity) {
        // Takes the next intent off the queue, so two calls see two different starts; null means
        // nothing more was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Reads the component, so a started intent without one, such as the permission dialog,
        // must be taken off the queue first.
        return next == null ? null : next.getComponent().getClassName();
    }

    static int banners(Activity activity) {
        // Counts the views in the banner row: 1 when the screen placed an ad and 0 when it didn't.
        return ((LinearLayout) activity.findViewById(R.id.lnadmobBanner)).getChildCount();
    }

    First launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher is First, then starts First with that same intent.
        assertEquals(First.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(First.class, launcher).setup().get();
    }

    @Test
    public void firstRunShowsIntroStoresFlagAndNextGoesToSecond() {
        First first = launch();
        assertEquals(1, banners(first));
        // The flag is already stored once First has been created, before any button is clicked.
        assertTrue(SharedPref.getBoolean(first, "ISDONE", false));
        // On a first run First stays put until Next is clicked.
        assertNull(started(first));
        first.findViewById(R.id.btn1).performClick();
        assertEquals(Second.class.getName(), started(first));
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // Stored before launch, so First reads it during create.
        SharedPref.setBoolean(RuntimeEnvironment.getApplication(), "ISDONE", true);
        First first = launch();
        // The banner row stays empty: First hands over to the home screen without adding its ad.
        assertEquals(0, banners(first));
        assertEquals(MainActivity.class.getName(), started(first));
        // Back from the home screen must not land on the intro layout, whose button has no listener
        assertTrue(first.isFinishing());
    }

    @Test
    public void secondShowsNativeAdAndNextGoesToThird() {
        Second second = open(Second.class);
        assertEquals(1, ((FrameLayout) second.findViewById(R.id.framelayout)).getChildCount());
        second.findViewById(R.id.btn2).performClick();
        assertEquals(Third.class.getName(), started(second));
    }

    @Test
    public void thirdAsksForContactsThenStaysOnDenialAndGoesToMainOnGrant() {
        Third third = open(Third.class);
        assertEquals(1, banners(third));
        third.findViewById(R.id.btn3).performClick();
        // The last permission request holds the requested permissions and the request code to
        // answer with.
        ShadowActivity.PermissionsRequest request = shadowOf(third).getLastRequestedPermission();
        assertArrayEquals(CONTACTS, request.requestedPermissions);
        // the system's permission dialog, nothing of the app's
        assertNull(shadowOf(third).getNextStartedActivity().getComponent());
        assertNull(started(third));

        third.onRequestPermissionsResult(request.requestCode, CONTACTS, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You must accept permissions. Please go to Setting to allow Permission...",
                ShadowToast.getTextOfLatestToast());
        assertNull(started(third));
        // An empty result array, as when the request is cancelled, counts as not granted and
        // starts nothing.
        third.onRequestPermissionsResult(request.requestCode, CONTACTS, new int[0]);
        assertNull(started(third));

        third.onRequestPermissionsResult(request.requestCode, CONTACTS, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), started(third));
    }

    @Test
    public void thirdWithContactsAlreadyGrantedGoesToMain() {
        // Granted before the screen opens, so the click finds the permission held and makes no
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CONTACTS);
        Third third = open(Third.class);
        third.findViewById(R.id.btn3).performClick();
        assertNull(shadowOf(third).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), started(third));
    }

    @Test
    public void homeOpensEachScreen() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btnopen).performClick();
        assertEquals(OpenWhatsapp.class.getName(), started(main));
        main.findViewById(R.id.btnsend).performClick();
        assertEquals(SendByNumber.class.getName(), started(main));
        main.findViewById(R.id.btnhowto).performClick();
        assertEquals(HowToUse.class.getName(), started(main));
    }

    @Test
    public void howToUsePagesTheThreeHintsWithOneTabEach() {
        HowToUse howToUse = open(HowToUse.class);
        assertEquals(1, banners(howToUse));
        ViewPager pager = howToUse.findViewById(R.id.viewPager);
        TabLayout tabs = howToUse.findViewById(R.id.tab_layout);
        // Three pages and three tabs, one tab per pager page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, tabs.getTabCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        // The first page is built from the first hint drawable.
        assertEquals(R.drawable.hint_img_1, shadowOf(page.getDrawable()).getCreatedFromResId());
        pager.setCurrentItem(2);
        // The tabs follow the pager: moving to page 2 selects tab 2.
        assertEquals(2, tabs.getSelectedTabPosition());
    }
}
