// Stand-in for Google Mobile Ads (not served here): only what the app calls; it loads no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain, empty banner frame that layouts can hold; it shows nothing. */
public class AdView extends FrameLayout {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest request) {
  }

  public void destroy() {
  }
}
