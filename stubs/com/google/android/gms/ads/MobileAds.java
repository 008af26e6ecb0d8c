// Stand-in for Google Mobile Ads (not served here): only what the app calls; it loads no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {
  }

  /** There is nothing to set up, so completion is reported at once. */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    listener.onInitializationComplete(new InitializationStatus());
  }
}
