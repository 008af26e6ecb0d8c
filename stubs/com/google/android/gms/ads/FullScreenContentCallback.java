// Stand-in for Google Mobile Ads (not served here): only what the app calls; it loads no ads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdClicked() {
  }

  public void onAdDismissedFullScreenContent() {
  }

  public void onAdImpression() {
  }

  public void onAdShowedFullScreenContent() {
  }
}
