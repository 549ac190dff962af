/*
 * Drives the Open chat and Send message screens under Robolectric and checks the wa.me links they
 * start, the way back home and the keyboard mode. pick fakes the contacts row, clicks the contact
 * button, asserts the picker intent and feeds the result back, so each call also tests how a
 * picked number is cleaned.
 */
package com.si.liteforwhatsapp.ViewActivity;

import static com.si.liteforwhatsapp.ViewActivity.IntroAndHomeTest.open;
import static com.si.liteforwhatsapp.ViewActivity.IntroAndHomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.si.liteforwhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

/** Open chat, Send message, and picking a number from contacts on both. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The data URI the fake picker hands back; pick registers its cursor on exactly this URI.
     */
    static final Uri PICKED = Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/phones/1");

    /** Clicks the contact button, checks the picker it asks for, and hands back the pick. */
    String pick(Activity screen, int field, String number, int resultCode, Intent result) {
        // the contacts provider, the host's: the picked phone row holds the number in "data1"
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList("data1"));
        row.setResults(new Object[][]{{number}});
        // Registered for PICKED only, so the screen must query the URI it was handed back to find
        // this row.
        shadowOf(screen.getContentResolver()).setCursor(PICKED, row);
        screen.findViewById(R.id.imgcontactpick).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, picker.intent.getType());
        // The screen asks with request code 1, and receiveResult below answers that same request.
        assertEquals(1, picker.requestCode);
        shadowOf(screen).receiveResult(picker.intent, resultCode, result);
        // Read after the result is delivered, so it shows what the screen wrote, or the old text
        // when it wrote nothing.
        return ((EditText) screen.findViewById(field)).getText().toString();
    }

    @Test
    public void openChatViewsTheNumberAndGoesBackHome() {
        OpenWhatsapp chat = open(OpenWhatsapp.class);
        // The frame holds a single ad view once the screen is set up.
        assertEquals(1, ((FrameLayout) chat.findViewById(R.id.framelayout)).getChildCount());
        ((EditText) chat.findViewById(R.id.editText1)).setText("919876543210");
        chat.findViewById(R.id.button3).performClick();
        Intent view = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The typed number is appended to the link prefix as it stands, with nothing between them.
        assertEquals("https://wa.me/whatsappphonenumber919876543210", view.getDataString());

        chat.findViewById(R.id.imgback).performClick();
        assertEquals(MainActivity.class.getName(), started(chat));
        chat.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(chat));
    }

    @Test
    public void sendMessageViewsNumberAndEncodedTextWithFlagsMenu() {
        // The controller is kept so the test can pause and resume this same instance later.
        ActivityController<SendByNumber> controller = Robolectric.buildActivity(SendByNumber.class).setup();
        SendByNumber send = controller.get();
        ((EditText) send.findViewById(R.id.editText)).setText("919876543210");
        ((EditText) send.findViewById(R.id.message)).setText("Hi & bye #1");
        send.findViewById(R.id.button).performClick();
        Intent view = shadowOf(send).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The text is percent-encoded with spaces as %20, not +: space, & and # become %20, %26
        // and %23.
        assertEquals("https://wa.me/whatsappphonenumber919876543210/?text=Hi%20%26%20bye%20%231", view.getDataString());
        Menu menu = new PopupMenu(send, send.findViewById(R.id.button)).getMenu();
        assertTrue(send.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.flag));

        controller.pause().resume();
        // Masking with SOFT_INPUT_MASK_STATE keeps only the state bits, so adjust flags in the
        // mode don't break the check.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                send.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);

        send.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(send));
    }

    @Test
    public void pickedNumberLosesPlusAndSpacesAndTenDigitsGet91() {
        OpenWhatsapp chat = open(OpenWhatsapp.class);
        Intent picked = new Intent().setData(PICKED);
        // 98765 43210 loses its space to give the ten digits 9876543210, which then get 91 in
        // front.
        assertEquals("919876543210", pick(chat, R.id.editText1, "98765 43210", Activity.RESULT_OK, picked));
        // +91 91234 56789 loses the plus and spaces to give twelve digits, which stay as they are.
        assertEquals("919123456789", pick(chat, R.id.editText1, "+91 91234 56789", Activity.RESULT_OK, picked));
        assertEquals("442079460958", pick(chat, R.id.editText1, "+44 20 7946 0958", Activity.RESULT_OK, picked));
        // a cancelled pick, or one with no result, leaves the field as it was
        assertEquals("442079460958", pick(chat, R.id.editText1, "98765 43210", Activity.RESULT_CANCELED, picked));
        assertEquals("442079460958", pick(chat, R.id.editText1, "98765 43210", Activity.RESULT_OK, null));

        SendByNumber send = open(SendByNumber.class);
        // +98765 43210 loses plus and space, leaving ten digits, so Send message also adds 91.
        assertEquals("919876543210", pick(send, R.id.editText, "+98765 43210", Activity.RESULT_OK, picked));
    }
}
