// Stand-in for Google Mobile Ads (not served here): only what the app calls; it loads no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain, empty banner view that layouts can hold. */
public class AdView extends View {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest request) {
  }

  public void destroy() {
  }
}
