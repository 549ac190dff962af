/*
 * Builds a wa.me link from a phone number and an optional message. The send button shows a
 * full-screen ad, then in its return callback opens the number as the link path with the
 * URI-encoded message as a text query. A native ad loads into the frame on create. The contact
 * picker fills the number field through onActivityResult, and an options menu is inflated from the
 * flags resource. Each resume forces the soft keyboard visible, and Back opens MainActivity.
 */
package com.si.liteforwhatsapp.ViewActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.si.liteforwhatsapp.R;
import com.si.liteforwhatsapp.helper.loadintertialads;

public class SendByNumber extends AppCompatActivity {
    ImageView txtplus,imgcontactpick;
    EditText editText,message;
    RelativeLayout button;
    FrameLayout   frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_by_number);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        frameLayout=findViewById(R.id.framelayout);

        loadintertialads.getInstance().showNative(this,frameLayout,200);

        txtplus=findViewById(R.id.txtplus);
        button=findViewById(R.id.button);
        editText=findViewById(R.id.editText);
        imgcontactpick=findViewById(R.id.imgcontactpick);
        message=findViewById(R.id.message);
        imgcontactpick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent contact= new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Restricting the pick to phone items means the returned row carries the number in
                // "data1", which onActivityResult reads.
                contact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(contact, 1);
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadintertialads.getInstance().showfullscreenads(SendByNumber.this, new loadintertialads.MyCallbackreturn() {
                    @Override
                    public void callbackCallreturn() {
                        // Encoding turns spaces and symbols into escapes so the message stays
                        // inside the text parameter; e.g. "hi & bye" becomes "hi%20%26%20bye".
                        String encodedMessage = Uri.encode(message.getText().toString());
                        // Unlike the message, the number is appended without encoding, so the
                        // field must hold only characters valid in a link path.
                        String url = "https://wa.me/whatsappphonenumber" +editText.getText().toString()+"/?text="+encodedMessage;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flags, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed to startActivityForResult for the contact pick.
        if ( requestCode == 1 )
            if (resultCode == RESULT_OK) {

                // Any failure in the query or parsing is caught and printed only, so the number
                // field keeps its previous text.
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

                        // Ten digits get "91" prepended, e.g. "5550100123" becomes "915550100123";
                        // the pattern also matches a single digit. Every other string falls
                        // through the branches below unchanged.
                        if (phNumber.matches("^[0-9]$") || phNumber.length() == 10) {
                            phNumber = "91" + phNumber;
                            editText.setText(phNumber);
                        }

                        else if (phNumber.equals("91"))
                            editText.setText(phNumber);

                        else if (phNumber.startsWith("91"))
                            editText.setText(phNumber);

                        else if (!phNumber.startsWith("91"))
                            editText.setText(phNumber);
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
        // Without a call to super, this activity stays in the back stack beneath MainActivity.
        startActivity(new Intent(SendByNumber.this,MainActivity.class));
    }
    @Override
    protected void onResume() {
        // The keyboard is shown whenever this window gains focus, including on each resume.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // super.onResume runs after the input mode is set.
        super.onResume();
    }
}
