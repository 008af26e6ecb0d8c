/*
 * Shows a four-slide AppIntro walkthrough and, when the user taps Done, records in MyPreference
 * that the intro has been seen. The optional "frm_set" extra read in onCreate decides in
 * onDonePressed whether to open Start_UI or just close. That lets the launching activity choose
 * where the user lands afterwards.
 */
package com.dravito.touch.dont.touch.my.phone

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.model.SliderPage

class Intro_Activity : AppIntro() {

    /**
     * Stays "" when the intent has no extras. It becomes null when extras exist without "frm_set",
     * and onDonePressed then only finishes.
     */
    var confm_string: String? = "";
    var myPreference: MyPreference? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept for onDonePressed, which writes the "inst" flag through it.
        myPreference = MyPreference.getInstance(this);

        val extras = intent.extras;
        if (extras != null) {
            confm_string = extras.getString("frm_set");
            //The key argument here must match that used in the other activity
        }

        //Add slides

        //1st
        val sliderPage = SliderPage();
        sliderPage.title = "Alarm Protection";
        sliderPage.description =
            "Activate alarm by clicking Activate button. Alarm will trigger when someone touches your phone";
        sliderPage.imageDrawable = R.drawable.wlcm_one;
        sliderPage.backgroundColorRes = R.color.intro_bg_color;
        // addSlide appends, so the slides appear in the order they are added here.
        addSlide(AppIntroFragment.newInstance(sliderPage));

        //2nd
        val sliderPage2 = SliderPage();
        sliderPage2.title = "How To Activate Surface Mode?";
        sliderPage2.description = "Put the phone on a flat surface and push the activate button";
        sliderPage2.imageDrawable = R.drawable.wlcm_three;
        sliderPage2.backgroundColorRes = R.color.intro_bg_color;
        addSlide(AppIntroFragment.newInstance(sliderPage2));

        //3rd
        val sliderPage3 = SliderPage();
        sliderPage3.title = "How To Activate Pocket Mode?";
        sliderPage3.description =
            "Select the Pocket Mode in settings, press the ACTIVATE button and put your phone in your pocket in upside down position as shown above";
        sliderPage3.imageDrawable = R.drawable.wlcm_four;
        sliderPage3.backgroundColorRes = R.color.intro_bg_color;
        addSlide(AppIntroFragment.newInstance(sliderPage3));

        //4th
        val sliderPage4 = SliderPage();
        sliderPage4.title = "PIN Protection";
        sliderPage4.description = "PIN protection system";
        sliderPage4.imageDrawable = R.drawable.wlcm_two;
        sliderPage4.backgroundColorRes = R.color.intro_bg_color;
        addSlide(AppIntroFragment.newInstance(sliderPage4));

        // Override bar/separator color.
        setBarColor(Color.parseColor("#0f9898"));
        setSeparatorColor(ContextCompat.getColor(this, R.color.white));

        // Hide status bar and Skip button.
        showStatusBar(false);
        // With Skip disabled, tapping Done on the last slide is the way the user reaches
        // onDonePressed.
        setSkipButtonEnabled(false);
        setButtonsEnabled(true);

        setIndicatorColor(
            selectedIndicatorColor = Color.WHITE,
            unselectedIndicatorColor = Color.WHITE
        );
        setSkipButtonEnabled(false);
        setProgressIndicator();
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment);
        // Decide what to do when the user clicks on "Skip"

    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment);
        // Decide what to do when the user clicks on "Done"
        finish();

        //Write file
        myPreference!!.set_inst("inst", true);


        // The finish call above only marks the activity to close; execution continues, so the flag
        // is still written and Start_UI can still be launched. Without extras, confm_string is ""
        // and Start_UI opens. With a non-empty value, or with null when extras lack the key, the
        // activity just finishes.
        if (confm_string.equals("")) {
            startActivity(Intent(this, Start_UI::class.java));
        } else {
            finish();
        }
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment);
        // Decide what to do when the slide changes
    }
}
