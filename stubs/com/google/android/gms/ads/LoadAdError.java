// Stand-in for Google Mobile Ads (not served here): only what the app calls; it loads no ads.
package com.google.android.gms.ads;

/** The only error the stand-in gives: no fill, as it has no ads to serve. */
public final class LoadAdError {
}
