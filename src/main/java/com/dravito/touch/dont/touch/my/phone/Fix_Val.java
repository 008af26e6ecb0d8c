package com.dravito.touch.dont.touch.my.phone;

public class Fix_Val {

    // Counter values at which ads are shown
    static int about_ad_counter=1;
    /**
     * Static and not final, so any class in the package can change these, and they reset when the
     * process restarts.
     */
    static int ad_counter=1;
    static int pager_ad_counter=1;
    static int setting_ad_counter=3;
    static int tips_ad_counter=1;
}
