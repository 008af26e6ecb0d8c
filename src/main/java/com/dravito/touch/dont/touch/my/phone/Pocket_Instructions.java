/*
 * Shows the pocket instructions screen with a tinted status bar and a back button that closes it.
 */
package com.dravito.touch.dont.touch.my.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Pocket_Instructions extends AppCompatActivity {
    ImageView bk_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar takes the intro background color from resources.
        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.intro_bg_color));
        setContentView(R.layout.activity_pocket__instructions);
        bk_btn=findViewById(R.id.bk_btn);
        // Pressing back finishes this activity and returns to the screen that launched it.
        bk_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
