package com.si.liteforwhatsapp.ViewActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.si.liteforwhatsapp.R;
import com.si.liteforwhatsapp.helper.loadintertialads;

/**
 * Second intro page. Its button moves on to Third without any ad step.
 */
public class Second extends AppCompatActivity {
    FrameLayout frameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        frameLayout = findViewById(R.id.framelayout);
        // The native ad is placed into the frame as soon as the screen is created.
        loadintertialads.getInstance().showNative(this,frameLayout,200);

        RelativeLayout btn2=findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Second.this,Third.class));
            }
        });

    }
}
