/*
 * Drives Start_UI by tapping its views. The start button starts and stops the alarm service and
 * sets the static check_ser flag. With "sw" on and a saved "pass", a second tap opens a PIN popup
 * that must be filled in before the service stops. Other tests cover the mode text read in
 * onResume, the drawer's open and close buttons, rate, share and the layout binding. Taps go
 * through TestHost's tap, so posted work runs before each assertion.
 */
package com.dravito.touch.dont.touch.my.phone

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravito.touch.dont.touch.my.phone.databinding.MainUiLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Start_UI, its drawer and its PIN popup. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The action that Start_UI puts on the intent that starts the service; activate checks for it.
     */
    private val start = "com.marothiatechs.foregroundservice.action.startforeground"

    @Before
    fun setUp() {
        newProcess()
    }

    private fun mainScreen() = Robolectric.buildActivity(Start_UI::class.java).setup().get()

    private fun Start_UI.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Start_UI.tapStart() = tap(window.decorView, R.id.strt_btn)

    /**
     * Taps start once and checks that a service start with this action was requested, leaving the
     * alarm on.
     */
    private fun Start_UI.activate() {
        tapStart()
        assertEquals(start, shadowOf(application).nextStartedService.action)
    }

    @Test
    fun startButtonActivatesTheAlarm() {
        val ui = mainScreen()
        assertEquals("Not Activated", ui.text(R.id.act_txt))
        ui.activate()
        assertEquals("Activated", ui.text(R.id.act_txt))
        assertTrue(Bakend_Service.check_ser)
        assertEquals(R.drawable.deact_btn, shadowOf(ui.findViewById<ImageView>(R.id.strt_btn).drawable).createdFromResId)
    }

    @Test
    fun deactivateWithoutPinStopsServiceAndShowsModeNote() {
        prefs().set_mode("mode", true)
        val ui = mainScreen()
        ui.activate()
        // With no PIN set, a second tap stops the service at once.
        ui.tapStart()
        assertEquals(Bakend_Service::class.java.name, shadowOf(ui.application).nextStoppedService.component!!.className)
        assertFalse(Bakend_Service.check_ser)
        assertEquals("Not Activated", ui.text(R.id.act_txt))
        // In pocket mode the note mentions pocket, and clicking it opens Pocket_Instructions.
        assertTrue(ui.text(R.id.note_txt).contains("pocket"))
        ui.findViewById<View>(R.id.note_txt).performClick()
        assertEquals(Pocket_Instructions::class.java.name, nextOpened()?.component?.className)
    }

    /**
     * The keys are looked up inside pass_view, the view that the PIN popup shows.
     */
    private fun Start_UI.pin(vararg keys: Int) = tap(pass_view!!, *keys)

    /** The alarm is on with PIN protection, and the start button has opened the PIN popup. */
    private fun pinPopup(): Start_UI {
        prefs().set_sw("sw", true)
        prefs().save_pass("pass", "1904")
        val ui = mainScreen()
        ui.activate()
        ui.tapStart()
        return ui
    }

    /**
     * The drawable resource of each of the four dots, in order, so a test can compare filled and
     * empty rings.
     */
    private fun Start_UI.dots() = listOf(R.id.dot_one, R.id.dot_two, R.id.dot_three, R.id.dot_four)
        .map { shadowOf(pass_view!!.findViewById<ImageView>(it).drawable).createdFromResId }

    @Test
    fun pinPopupChecksThePin() {
        val ui = pinPopup()
        val popup = ui.enter_pin_window!!
        assertTrue(popup.isShowing)
        val filled = R.drawable.filled_ring_small
        val empty = R.drawable.number_ring
        // 1, 9 and then cross leave one digit, so only the first dot is filled.
        ui.pin(R.id.one, R.id.nine, R.id.cross)
        assertEquals(listOf(filled, empty, empty, empty), ui.dots())
        // The entry is now 1, 2, 3, 4, which is not 1904. The dots clear, the prompt reads Wrong
        // PIN, and the alarm stays on.
        ui.pin(R.id.two, R.id.three, R.id.four)
        assertEquals("Wrong PIN", ui.pass_view!!.findViewById<TextView>(R.id.tv).text.toString())
        assertEquals(listOf(empty, empty, empty, empty), ui.dots())
        assertTrue(Bakend_Service.check_ser)
        ui.pin(R.id.one, R.id.nine, R.id.zero, R.id.four)
        assertFalse(popup.isShowing)
        assertFalse(Bakend_Service.check_ser)
        assertEquals("Not Activated", ui.text(R.id.act_txt))
        assertNotNull(shadowOf(ui.application).nextStoppedService)
    }

    @Test
    fun pinPopupBackLeavesAlarmOn() {
        val ui = pinPopup()
        // Back sets enter_pin_window to null and stops nothing.
        ui.pin(R.id.pass_bk)
        assertNull(ui.enter_pin_window)
        assertTrue(Bakend_Service.check_ser)
        assertNull(shadowOf(ui.application).nextStoppedService)
        // Back within the 400 ms before the check of four right digits also leaves it on.
        ui.tapStart()
        ui.pin(R.id.one, R.id.nine, R.id.zero, R.id.four, R.id.pass_bk)
        assertNull(ui.enter_pin_window)
        assertTrue(Bakend_Service.check_ser)
        assertNull(shadowOf(ui.application).nextStoppedService)
    }

    @Test
    fun modeShowsOnResume() {
        val controller = Robolectric.buildActivity(Start_UI::class.java).setup()
        assertEquals("SURFACE MODE", controller.get().text(R.id.mode_txt))
        assertTrue(controller.get().text(R.id.note_txt).contains("fixed place"))
        prefs().set_mode("mode", true)
        // Pausing and resuming runs onResume again, which rereads "mode".
        controller.pause().resume()
        assertEquals("POCKET MODE", controller.get().text(R.id.mode_txt))
    }

    /** Taps a view, then lets the drawer's slide run to its end as the screen's frames would. */
    private fun Start_UI.tapAndSettle(id: Int) {
        tap(window.decorView, id)
        drawer!!.computeScroll()
        idle()
    }

    @Test
    fun menuButtonTogglesDrawer() {
        val ui = mainScreen()
        ui.tapAndSettle(R.id.dr_btn)
        assertTrue(ui.drawer!!.isDrawerOpen(Gravity.LEFT))
        ui.tapAndSettle(R.id.dr_btn)
        assertFalse(ui.drawer!!.isDrawerOpen(Gravity.LEFT))
        // Opening the drawer again and then tapping close_dr_btn checks that the drawer's own
        // close button also shuts it.
        ui.tapAndSettle(R.id.dr_btn)
        ui.tapAndSettle(R.id.close_dr_btn)
        assertFalse(ui.drawer!!.isDrawerOpen(Gravity.LEFT))
    }

    @Test
    fun rateWithoutMarketShowsToast() {
        // checkActivities makes startActivity throw when no activity handles the intent, as on a
        // phone without a market app, so the app's fallback toast shows.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        mainScreen().findViewById<View>(R.id.rate_btn).performClick()
        assertEquals(" Something happened", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareOpensChooserWithStoreLink() {
        val ui = mainScreen()
        ui.findViewById<View>(R.id.share_btn).performClick()
        // Share opens a chooser that wraps an inner intent; that intent's text is the store link
        // built from the package name.
        val chooser = nextOpened()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://play.google.com/store/apps/details?id=${ui.packageName}",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun bindingBindsMainLayout() {
        val ui = mainScreen()
        // bind on the drawer layout must find the same view objects that the activity shows.
        val binding = MainUiLayoutBinding.bind(ui.findViewById(R.id.drawer_layout))
        assertSame(ui.findViewById<View>(R.id.tip_btn), binding.tipBtn)
    }
}
