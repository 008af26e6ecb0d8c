/*
 * Holds two mutable counters, shared process-wide through the companion object, each starting at
 * 2.
 */
package com.dravito.touch.dont.touch.my.phone

class AdsCounter
{
    companion object
    {
        var settingsBtnAdCounter = 2;
        var activateBtnAdCounter = 2;
    }
}
