/*
 * Shows an about screen: on creation it inflates the layout, requests a banner ad into its ad view
 * and sets the back button to close the activity; on destruction it releases the ad view.
 */
package com.dravito.touch.dont.touch.my.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class About_Us extends AppCompatActivity {
    ImageView bk_btn;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about__us);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        bk_btn = findViewById(R.id.bk_btn);

        bk_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAdView is null only if onCreate never assigned it, and then destroy is skipped.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
