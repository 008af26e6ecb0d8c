/*
 * Drives Bakend_Service under Robolectric by feeding it fake accelerometer and proximity readings.
 * The tests then check its media player, vibrator and foreground notification. setUp registers
 * both sensors before any service starts, so the service finds them when it registers its
 * listeners. shake sends four resting readings spaced by real sleeps, then one sharp reading,
 * which the tests treat as a pickup. tearDown clears the player's static media info between tests.
 */
package com.dravito.touch.dont.touch.my.phone

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Vibrator
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor

/** The foreground alarm service, in surface and pocket mode. */
@RunWith(RobolectricTestRunner::class)
class AlarmServiceTest {
    private lateinit var context: Context
    private lateinit var sensors: SensorManager

    @Before
    fun setUp() {
        context = newProcess()
        // The host's part: it knows every tone's length, as a phone's player would.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        sensors = context.getSystemService(SensorManager::class.java)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // A proximity sensor that reads 0 cm when covered and 5 cm, its range, when not.
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        shadowOf(proximity).setMaximumRange(5f)
        shadowOf(sensors).addSensor(proximity)
    }

    @After
    fun tearDown() {
        ShadowMediaPlayer.resetStaticState()
    }

    /**
     * Builds the service with the start action and runs onCreate. It then runs one onStartCommand
     * with flags 0 and start id 1, as the system does for a first start.
     */
    private fun startService(): ServiceController<Bakend_Service> {
        val intent = Intent(context, Bakend_Service::class.java)
            .setAction("com.marothiatechs.foregroundservice.action.startforeground")
        return Robolectric.buildService(Bakend_Service::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Delivers one reading to every listener of the default sensor of this type. The values are
     * passed as given: x, y and z for the accelerometer, and the distance in cm for proximity.
     */
    private fun send(type: Int, vararg values: Float) {
        val sensor = sensors.getDefaultSensor(type)
        val event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build()
        shadowOf(sensors).sendSensorEventToListeners(event, sensor)
    }

    /** The phone lies still for four readings, then is picked up sharply. */
    private fun shake() {
        repeat(4) {
            send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f)
            Thread.sleep(150) // the service times readings by the wall clock
        }
        send(Sensor.TYPE_ACCELEROMETER, 12f, 8f, 20f)
    }

    private val vibrator get() = shadowOf(context.getSystemService(Vibrator::class.java))

    @Test
    fun runsInForegroundWithNotification() {
        val service = startService().get()
        // 101 is the id the service gives its ongoing notification, and the title is that
        // notification's text.
        assertEquals(101, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Protection Activated", shadowOf(notification).contentTitle)
    }

    @Test
    fun recreatedStickyServiceTakesNullIntent() {
        // After the system kills the process, it recreates a sticky service with no intent.
        val controller = Robolectric.buildService(Bakend_Service::class.java).create()
        val service: Service = controller.get()
        // The service must ask to be kept running and must still ring on a shake without the
        // intent that carries the start action.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_RETRY, 2))
        shake()
        assertTrue(controller.get().mediaPlayer!!.isPlaying)
    }

    @Test
    fun shakeInSurfaceModePlaysChosenToneAndVibrates() {
        prefs().save_tone("tone", 3)
        prefs().set_vib("vib", true)
        val controller = startService()
        val player = controller.get().mediaPlayer!!
        // Tone position 3 selects R.raw.t4, since position i maps to t(i+1).
        assertEquals(R.raw.t4, shadowOf(player).sourceResId)
        // In surface mode, covering and uncovering the phone must not start the alarm; only
        // movement does.
        send(Sensor.TYPE_PROXIMITY, 0f)
        send(Sensor.TYPE_PROXIMITY, 5f)
        assertFalse(player.isPlaying)
        shake()
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        assertTrue(vibrator.isVibrating)
        // The pattern is no delay, 500 ms on, then 500 ms off.
        assertArrayEquals(longArrayOf(0, 500, 500), vibrator.pattern)
        // Destroying the service must stop the tone and cancel the vibration.
        controller.destroy()
        assertFalse(shadowOf(player).isReallyPlaying)
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun stillPhoneStaysQuietAndVibrationFollowsPref() {
        val controller = startService()
        // Six resting readings, more than shake's four, show that a still phone never rings.
        // Vibration stays off here because "vib" was never set.
        repeat(6) {
            send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f)
            Thread.sleep(150) // the service times readings by the wall clock
        }
        assertFalse(controller.get().mediaPlayer!!.isPlaying)
        shake()
        assertTrue(controller.get().mediaPlayer!!.isPlaying)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun pocketModeRingsWhenUncovered() {
        prefs().set_mode("mode", true)
        val player = startService().get().mediaPlayer!!
        // In pocket mode a shake alone does not ring. The phone must be covered and then
        // uncovered, and an uncovered reading with no covered one before it does nothing.
        shake()
        send(Sensor.TYPE_PROXIMITY, 5f)
        assertFalse(player.isPlaying)
        send(Sensor.TYPE_PROXIMITY, 0f)
        assertFalse(player.isPlaying)
        send(Sensor.TYPE_PROXIMITY, 5f)
        assertTrue(player.isPlaying)
    }
}
