/*
 * Lets the user type or pick a phone number, then opens a wa.me chat link for it. A native ad
 * fills the frame on create. The send button shows a full-screen ad and builds the link only in
 * that ad's return callback. The contact picker returns through onActivityResult, which reads the
 * first phone number, strips plus signs and spaces, and may add a prefix before putting it in the
 * input field. Back and the back arrow both start MainActivity rather than finishing this screen.
 */
package com.si.liteforwhatsapp.ViewActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.si.liteforwhatsapp.R;
import com.si.liteforwhatsapp.helper.loadintertialads;

public class OpenWhatsapp extends AppCompatActivity {
    TextView txtplus;
    EditText editText1;
    ImageView imgback,imgcontactpick;
    RelativeLayout button3;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_whatsapp);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        txtplus = findViewById(R.id.txtplus);
        button3 = findViewById(R.id.button3);
        editText1 = findViewById(R.id.editText1);
        imgback = findViewById(R.id.imgback);
        imgcontactpick = findViewById(R.id.imgcontactpick);
        frameLayout = findViewById(R.id.framelayout);
        loadintertialads.getInstance().showNative(this,frameLayout,200);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OpenWhatsapp.this,MainActivity.class));
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadintertialads.getInstance().showfullscreenads(OpenWhatsapp.this, new loadintertialads.MyCallbackreturn() {
                    @Override
                    public void callbackCallreturn() {
                        // The field text is appended exactly as typed; nothing here encodes it or
                        // removes other characters from it.
                        String url = "https://wa.me/whatsappphonenumber" + editText1.getText().toString();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });
            }
        });
        imgcontactpick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Narrowing the type to phone items makes the picker return a phone-data row,
                // whose "data1" column is read back in onActivityResult.
                final Intent contact= new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                contact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // Request code 1 is the value onActivityResult checks before reading the pick.
                startActivityForResult(contact, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( requestCode == 1 )
            if (resultCode == RESULT_OK) {

                // A cancelled pick never gets here because of the RESULT_OK check. Any failure in
                // the query or the parsing is caught and only printed, which leaves the field
                // unchanged.
                try {
                    Uri result = data.getData();
                    Cursor extracted = getContentResolver().query(result, new String[] {"data1"}, null, null, null);

                    // only the first picked number is used
                    if (extracted != null && extracted.moveToNext()) {
                        String phNumber = extracted.getString(0);
                        String country = this.getResources().getConfiguration().locale.getCountry();
                        // Example: "+1 555 0100" becomes "15550100"; only plus signs and plain
                        // spaces are removed.
                        phNumber = phNumber.replace("+", "").replaceAll(" ", "");

                        // A ten-digit number gets "91" in front, e.g. "5550100123" becomes
                        // "915550100123"; the pattern also matches a single digit. Every other
                        // string falls through the three branches below and goes into the field as
                        // cleaned.
                        if (phNumber.matches("^[0-9]$") || phNumber.length() == 10) {
                            phNumber = "91" + phNumber;
                            editText1.setText(phNumber);
                        }

                        else if (phNumber.equals("91"))
                            editText1.setText(phNumber);

                        else if (phNumber.startsWith("91"))
                            editText1.setText(phNumber);

                        else if (!phNumber.startsWith("91"))
                            editText1.setText(phNumber);
                        Log.e("Contary",country);

                    }
                    // Closed whether or not a row was found.
                    if (extracted != null) extracted.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
    }

    @Override
    public void onBackPressed() {

        // Without a call to super, this activity stays in the back stack beneath the new
        // MainActivity.
        startActivity(new Intent(OpenWhatsapp.this,MainActivity.class));
    }
}
