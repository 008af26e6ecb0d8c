/*
 * Checks the launch path. Splash finishes and opens Intro_Activity until "inst" is stored, and
 * Start_UI after that. While the alarm flag is set, Splash opens Start_UI at once. The intro's
 * button walks through its pages and stores "inst" on Done. Every launch first calls newProcess,
 * so the cached preference instance and the static flags start cleared.
 */
package com.dravito.touch.dont.touch.my.phone

import android.content.Intent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Splash picks the next screen, and the intro's Done stores "inst". */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() {
        newProcess()
    }

    /**
     * Starts the app from its launcher intent, checks that Splash finishes, and returns the class
     * name of the screen Splash opens next, or null if it opens none.
     */
    private fun launch(): String? {
        val app = newProcess()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(splash is Splash && splash.isFinishing)
        return nextOpened()?.component?.className
    }

    @Test
    fun splashOpensIntroOnFirstRunThenMainScreen() {
        assertEquals(Intro_Activity::class.java.name, launch())
        prefs().set_inst("inst", true)
        assertEquals(Start_UI::class.java.name, launch())
    }

    @Test
    fun splashOpensMainScreenAtOnceWhileAlarmIsOn() {
        // check_ser is the static flag that Start_UI sets when it starts the service, as
        // MainScreenTest shows.
        Bakend_Service.check_ser = true
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertEquals(Start_UI::class.java.name, nextOpened()?.component?.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * Finds the button by position: the third child of the root LinearLayout's third child.
     * Reordering the intro layout breaks this lookup.
     */
    private fun nextButton(intro: Intro_Activity): Button {
        val root = (intro.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as LinearLayout)
        val bar = root.getChildAt(2) as LinearLayout
        return bar.getChildAt(2) as Button
    }

    @Test
    fun introDoneStoresInstAndOpensMainScreen() {
        val intro = Robolectric.buildActivity(Intro_Activity::class.java).setup().get()
        val next = nextButton(intro)
        repeat(3) {
            assertEquals("Next", next.text)
            next.performClick()
        }
        assertEquals("Done", next.text)
        assertFalse(prefs().get_inst("inst"))
        next.performClick()
        assertTrue(prefs().get_inst("inst"))
        assertTrue(intro.isFinishing)
        assertEquals(Start_UI::class.java.name, nextOpened()?.component?.className)
    }

    @Test
    fun introFromSettingsOnlyCloses() {
        val intent = Intent(newProcess(), Intro_Activity::class.java).putExtra("frm_set", "settings")
        val intro = Robolectric.buildActivity(Intro_Activity::class.java, intent).setup().get()
        val next = nextButton(intro)
        // Three Next taps and one Done tap reach the end. With "frm_set" present, the intro
        // finishes without opening Start_UI.
        repeat(4) { next.performClick() }
        assertTrue(intro.isFinishing)
        assertNull(nextOpened())
    }
}
