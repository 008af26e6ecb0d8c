// Stand-in for Google Mobile Ads (not served here): only what the app calls; it loads no ads.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports; the stand-in has no adapters to describe. */
public final class InitializationStatus {
}
