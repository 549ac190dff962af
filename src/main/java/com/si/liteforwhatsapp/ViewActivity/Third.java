/*
 * Final intro step: its button asks for READ_CONTACTS. Once the permission is granted, it shows an
 * interstitial and moves to MainActivity from the ad callback. If the permission is already held,
 * the ad and the navigation happen directly on click. Otherwise onRequestPermissionsResult runs
 * the same step when the grant comes back, or shows a toast on denial. hasPermissions is the
 * static check the click path relies on.
 */
package com.si.liteforwhatsapp.ViewActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.si.liteforwhatsapp.R;
import com.si.liteforwhatsapp.helper.loadintertialads;

public class Third extends AppCompatActivity {
    String[] PERMISSIONS;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to recognize this
     * screen's own request.
     */
    final int REQUEST_PERMISSION_KEY = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        LinearLayout lnadmobBanner = findViewById(R.id.lnadmobBanner);
        lnadmobBanner.addView(loadintertialads.getInstance().banner(this));

        RelativeLayout btn3=findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};
                if (!hasPermissions(Third.this, PERMISSIONS)) {
                    ActivityCompat.requestPermissions(Third.this, PERMISSIONS, REQUEST_PERMISSION_KEY);
                } else {
                    loadintertialads.getInstance().displayInterstitial(Third.this, new loadintertialads.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(Third.this, MainActivity.class));
                        }
                    });
                }
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_KEY:
                // Only the first result is checked, which covers the single permission requested;
                // an empty array counts as denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadintertialads.getInstance().displayInterstitial(Third.this, new loadintertialads.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(Third.this, MainActivity.class));
                        }
                    });
                } else {
                    // The user stays on this screen and can tap btn3 to trigger the check again.
                    Toast.makeText(Third.this, "You must accept permissions. Please go to Setting to allow Permission...", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android 6.0 the loop is skipped and the method returns true; a null context or
        // array also skips the checks and yields true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                // Returns on the first missing permission, so true means every listed permission
                // is granted.
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
