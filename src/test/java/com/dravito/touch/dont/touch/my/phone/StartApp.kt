package com.dravito.touch.dont.touch.my.phone

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (README): launches the manifest's launcher activity as a phone's launcher would,
 * then opens each activity that the app asks for in turn, printing each one. Not one of the tests:
 * run it by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = newProcess()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val activity = open(intent)
            println("Opened ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
            intent = nextOpened()
        }
    }
}
