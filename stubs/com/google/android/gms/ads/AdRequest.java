// Stand-in for Google Mobile Ads (not served here): only what the app calls; it loads no ads.
package com.google.android.gms.ads;

public final class AdRequest {
  private AdRequest() {
  }

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
