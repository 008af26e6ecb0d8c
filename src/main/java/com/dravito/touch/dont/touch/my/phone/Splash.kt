/*
 * Launch screen that decides where the app opens. If Bakend_Service.check_ser is set, it jumps
 * straight to Start_UI. Otherwise it waits for Mobile Ads to initialize, then reads the "inst"
 * flag from MyPreference: true opens Start_UI, false opens Intro_Activity. loadInterAd takes the
 * same route after trying to load an interstitial. On success it starts the next screen and shows
 * the ad; on failure it just navigates.
 */
package com.dravito.touch.dont.touch.my.phone

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class Splash : AppCompatActivity() {
    protected var _splashTime = 100
    private var splashThread: Thread? = null
    var mInterstitialAd: InterstitialAd? = null
    var myPreference: MyPreference? = null
    var touch = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status bar while the splash is visible.
        this.getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        // When this flag is true, ad setup is skipped and the main screen opens at once.
        if (Bakend_Service.check_ser) {
            startActivity(Intent(this, Start_UI::class.java))
            finish()
        } else {
            // Navigation runs in the initialization completion callback, so the splash stays up
            // until the SDK reports ready.
            MobileAds.initialize(this) {
                // loadInterAd reads myPreference with !!, so it relies on this assignment having
                // run first.
                myPreference = MyPreference.getInstance(this)
                // "inst" reads false until something stores true, so a first launch goes to
                // Intro_Activity.
                if (myPreference!!.get_inst("inst")) {
                    startActivity(Intent(this, Start_UI::class.java))
                    finish()
                } else {
                    startActivity(Intent(applicationContext, Intro_Activity::class.java))
                    finish()
                }
            }
        }
    }

    fun loadInterAd() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id comes from a string resource.
        InterstitialAd.load(this, resources.getString(R.string.intertitialads), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    if (myPreference!!.get_inst("inst")) {
                        val intent = Intent(this@Splash, Start_UI::class.java)
                        startActivity(intent)
                        finish()
                        // show is called after the next screen starts and this one finishes, still
                        // passing this activity as the host.
                        mInterstitialAd?.show(this@Splash)
                    } else {
                        val intent = Intent(applicationContext, Intro_Activity::class.java)
                        startActivity(intent)
                        finish()
                        mInterstitialAd?.show(this@Splash)
                    }
                    // Clearing mInterstitialAd once the ad is shown or dismissed keeps the same ad
                    // object from being shown again.
                    mInterstitialAd?.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("dadsdwe", "Ad Dismissed")
                            mInterstitialAd = null
                        }

                        override fun onAdShowedFullScreenContent() {
                            mInterstitialAd = null
                        }

                        override fun onAdClicked() {}
                        override fun onAdImpression() {}
                    })
                }

                // A failed load still navigates by the same "inst" rule, so the user is not left
                // on the splash.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("asdasw", "AD FAiled")
                    mInterstitialAd = null
                    if (myPreference!!.get_inst("inst")) {
                        val intent = Intent(this@Splash, Start_UI::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(applicationContext, Intro_Activity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            })
    }
}
