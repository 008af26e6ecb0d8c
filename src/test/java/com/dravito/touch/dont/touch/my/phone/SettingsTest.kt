/*
 * Checks that what Settings and Pass_Code write reaches the code that reads it: the mode text on
 * Start_UI, the tone of Bakend_Service, and the PIN check on deactivation. Views are tapped
 * through the activity's decor view. The tone is chosen with setSelection followed by idle, so the
 * spinner's listener runs. tearDown clears the media player's static info, which the tone test
 * sets.
 */
package com.dravito.touch.dont.touch.my.phone

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor

/** Settings and Pass_Code set what the alarm reads. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun setUp() {
        newProcess()
    }

    @After
    fun tearDown() {
        ShadowMediaPlayer.resetStaticState()
    }

    private fun settings() = Robolectric.buildActivity(Settings::class.java).setup()

    /**
     * Finds the ids anywhere in the activity's window rather than under a given view.
     */
    private fun tap(screen: android.app.Activity, vararg ids: Int) = tap(screen.window.decorView, *ids)

    @Test
    fun settingsOpensFromBothButtonsAndCountsTaps() {
        val ui = Robolectric.buildActivity(Start_UI::class.java).setup().get()
        for (id in listOf(R.id.set_btn, R.id.drwr_set)) {
            tap(ui, id)
            assertEquals(Settings::class.java.name, nextOpened()?.component?.className)
        }
        // Both taps reached the interstitial's turn; with no ad loaded the app goes on.
        assertEquals(4, AdsCounter.settingsBtnAdCounter)
        // newProcess sets the ad counter to 2, so two taps leave it at 4.
        assertEquals(5, prefs().get_main_set("getmainset"))
    }

    @Test
    fun modeToneAndVibrationReachTheAlarm() {
        val screen = settings().get()
        // Turns pocket mode and vibration on; each switch saves when it is clicked.
        tap(screen, R.id.mode_btn, R.id.vib_sw)
        val tones = screen.findViewById<Spinner>(R.id.spinner1)
        tones.setSelection(5)
        idle()
        // Position 5 shows as "Tone 6" and is saved as tone 5.
        assertEquals("Tone 6", (tones.selectedView as TextView).text)

        val main = Robolectric.buildActivity(Start_UI::class.java).setup().get()
        assertEquals("POCKET MODE", main.findViewById<TextView>(R.id.mode_txt).text)

        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val sensors = screen.getSystemService(SensorManager::class.java)
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        shadowOf(sensors).addSensor(proximity)
        // The service is built after the preferences are saved, so it reads tone 5 as R.raw.t6.
        val service = Robolectric.buildService(Bakend_Service::class.java, Intent()).create().get()
        assertTrue(shadowOf(sensors).hasListener(service, proximity))
        assertEquals(R.raw.t6, shadowOf(service.mediaPlayer).sourceResId)
        assertTrue(prefs().get_vib("vib"))
        tap(screen, R.id.vib_sw)
        assertFalse(prefs().get_vib("vib"))
    }

    @Test
    fun textSizeReadsBackAsSaved() {
        prefs().put_text_size("size", 18)
        assertEquals(18, prefs().get_text_size("size"))
    }

    @Test
    fun pinSetInPassCodeGuardsDeactivation() {
        val screen = settings().get()
        tap(screen, R.id.sw_btn)
        val passCode = open(nextOpened()!!)
        // 1, 2, cross, 9, 0, 4: the cross removes the 2, so the saved PIN is 1904, and the fourth
        // digit finishes the screen.
        tap(passCode, R.id.one, R.id.two, R.id.cross, R.id.nine, R.id.zero, R.id.four)
        assertTrue(passCode.isFinishing)
        assertTrue(prefs().get_sw("sw"))
        assertEquals("1904", prefs().get_pass("pass"))

        val main = Robolectric.buildActivity(Start_UI::class.java).setup().get()
        // The first tap starts the alarm, and the second opens the PIN popup instead of stopping
        // it.
        tap(main, R.id.strt_btn)
        tap(main, R.id.strt_btn)
        assertNotNull(main.enter_pin_window)
        tap(main.pass_view!!, R.id.one, R.id.nine, R.id.zero, R.id.four)
        assertFalse(Bakend_Service.check_ser)
    }

    @Test
    fun backingOutOfPassCodeLeavesPinOff() {
        val controller = settings()
        tap(controller.get(), R.id.sw_btn)
        val passCode = open(nextOpened()!!)
        // One digit and then back finish Pass_Code without saving. "sw" stays false, and onResume
        // unchecks the switch that the tap had checked.
        tap(passCode, R.id.one, R.id.pass_bk)
        assertTrue(passCode.isFinishing)
        controller.pause().resume()
        assertFalse(controller.get().findViewById<Switch>(R.id.sw_btn).isChecked)
        assertFalse(prefs().get_sw("sw"))
    }

    @Test
    fun introOpensMarkedAsFromSettings() {
        tap(settings().get(), R.id.intro_btn)
        val intent = nextOpened()!!
        assertEquals(Intro_Activity::class.java.name, intent.component?.className)
        // Only the extra's presence is checked, not its value.
        assertNotNull(intent.getStringExtra("frm_set"))
    }
}
