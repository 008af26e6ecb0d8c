package com.dravito.touch.dont.touch.my.phone

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Clears what the app holds in static fields, so that each test starts as a new process would. */
fun newProcess(): Application {
    MyPreference::class.java.getDeclaredField("myPreference").apply { isAccessible = true }.set(null, null)
    Bakend_Service.check_ser = false
    Bakend_Service.IS_SERVICE_RUNNING = false
    AdsCounter.settingsBtnAdCounter = 2
    AdsCounter.activateBtnAdCounter = 2
    return RuntimeEnvironment.getApplication()
}

fun prefs() = MyPreference.getInstance(RuntimeEnvironment.getApplication())!!

/** Runs the animations and posted work of the next second, as time passing on a phone would. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Taps the views with these ids under root, one after another, then lets a second pass. */
fun tap(root: View, vararg ids: Int) {
    for (id in ids) root.findViewById<View>(id).performClick()
    idle()
}

/** The next activity that the app asked to open, from any context. */
fun nextOpened(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Opens the activity that an intent names, as the system would. */
fun open(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}
