/*
 * Runs as a started foreground service that sounds a looping alarm tone, and optionally a
 * repeating vibration, when the phone is disturbed. onCreate loads the tone and vibration settings
 * from MyPreference and registers this object for either proximity or accelerometer events,
 * depending on the stored mode. onStartCommand then moves the service into the foreground or stops
 * it, according to the intent action. onSensorChanged decides when to trigger, using fields that
 * persist across events: the player, the vibration flag and a volume counter. onDestroy tears all
 * of these down, and onCreate must run first because the other callbacks dereference its objects
 * with !!.
 */
package com.dravito.touch.dont.touch.my.phone

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.os.Vibrator
import android.util.Log

import androidx.core.app.NotificationCompat

import kotlin.math.abs

class Bakend_Service : Service(), SensorEventListener
{
    var mediaPlayer: MediaPlayer? = null;
    private var sensorManager: SensorManager? = null;
    private var mysensor: Sensor? = null;
    private var proxSensor: Sensor? = null;
    // Time in ms of the last accelerometer sample used for speed. Starting at 0 makes the first
    // processed interval equal the whole epoch time, so that sample's speed is near zero and it
    // only seeds last_x, last_y and last_z.
    private var lastUpdate = 0L;
    // Indexed by the stored tone preference, so that value must be 0 to 7.
    var tones = intArrayOf(R.raw.t1, R.raw.t2, R.raw.t3, R.raw.t4, R.raw.t5, R.raw.t6, R.raw.t7, R.raw.t8);
    var lastShownNotificationId = 1;
    var vibrator: Vibrator? = null;
    // Vibration pattern in ms: no delay, 500 on, 500 off. With repeat index 0 it loops until
    // vibrator.cancel in onDestroy.
    var pattern = longArrayOf(0, 500, 500);
    var last_x = 0f;
    var last_y = 0f;
    var last_z = 0f;
    var speed = 0f;
    // Set once vibration starts, so later triggers don't restart the pattern; it is cleared only
    // in onDestroy.
    var check_vib = false;
    var myPreference: MyPreference? = null;
    // Becomes true on the first near proximity reading and stays true until onDestroy, so every
    // later far reading sounds the alarm.
    var chk_prox_trig = false;
    var volume_counter:Int = 0; //for every third time


    // Counts accelerometer events. It is reset in onCreate and on every start command, so the skip
    // of the first readings applies again after each start.
    var counter = 0;

    override fun onCreate()
    {
        super.onCreate();

        counter = 0;

        //Create Mediaplayer from preference
        myPreference = MyPreference.getInstance(this);
        val get_tone = myPreference!!.get_tone("tone");
        // MediaPlayer.create returns a prepared player, so start can be called directly when an
        // alarm triggers.
        mediaPlayer = MediaPlayer.create(this, tones[get_tone]);

        //Create sensor object, vibrator and register listener
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager;
        mysensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        proxSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator;

        val get_mode = myPreference!!.get_mode("mode");

        // True selects proximity sensing and false the accelerometer. Only one listener is
        // registered, so onSensorChanged sees a single sensor type.
        if (get_mode)
            sensorManager!!.registerListener(this, proxSensor, 2000000); //Proximity events at most every 2 seconds
        else if (!get_mode)
            sensorManager!!.registerListener(this, mysensor, SensorManager.SENSOR_DELAY_UI);


    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        counter = 0;
        // A null intent, as when the system recreates a sticky service, matches neither action,
        // because equals on a null String? returns false.
        if (intent?.action.equals("com.marothiatechs.foregroundservice.action.startforeground"))
        {
            startInForeground();
            Log.d("sssss","Service Started");
        } else if (intent?.action.equals("com.marothiatechs.foregroundservice.action.stopforeground"))
        {
            stopForeground(true);
            stopSelf();
        }
        return START_STICKY;
    }

    private fun startInForeground()
    {    //Prepare pending intent to Wake UP Activity teh app if clicked on Notification
        val pintent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, Start_UI::class.java),
            PendingIntent.FLAG_IMMUTABLE
        );

        //Prepare the notifaction ui
        val builder = NotificationCompat.Builder(this, "2")
            .setSmallIcon(R.drawable.buzzer_icon)
            .setContentTitle("Protection Activated")
            .setContentText("Tap to stop the service")
            .setContentIntent(pintent);
        // Channel id "2" matches the channel created below, which exists before startForeground
        // posts this notification on Android 8 and above.
        val notification: Notification = builder.build();

        //If Android version is 8 or above create a channel too for notifaction
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {

            /* Create or update. */
            val channel: NotificationChannel = NotificationChannel(
                "2",
                "Phone Protected",
                NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription("descp");
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager;
            // Creating a channel whose id already exists only updates it, so repeated starts don't
            // add channels.
            notificationManager.createNotificationChannel(channel);
        }

        //Setting notification to foreground
        startForeground(Consta.NOTIFICATION_ID.FOREGROUND_SERVICE, notification);
    }

    override fun onDestroy()
    {
        super.onDestroy();

        //First stop media player and unregisterSensor, playback and stop service
        mediaPlayer!!.stop();
        speed = 0f;
        sensorManager!!.unregisterListener(this);
        mediaPlayer!!.release();
        mediaPlayer = null;
        lastUpdate = 0;
        speed = 0f;
        vibrator!!.cancel();
        check_vib = false;
        stopForeground(true);
        stopSelf();
        chk_prox_trig = false;
        Log.d("sssss","Service stoped");

    }

    override fun onBind(intent: Intent): IBinder?
    {
        return null;
    }


    override fun onSensorChanged(event: SensorEvent)
    {
        //If proximity sensor is changed
        if (event.sensor.type == Sensor.TYPE_PROXIMITY)
        {
            // A reading below the sensor's maximum range counts as near (covered); a reading at or
            // above it counts as far.
            if (event.values[0] < proxSensor!!.maximumRange)
                chk_prox_trig = true;
            else
            {
                if (chk_prox_trig)
                {

                    // The counter reaches 3 after three triggers; the fourth sets max volume and
                    // resets it to 0, then it increments to 1, so the seventh sets max again.
                    if(volume_counter >= 3)
                    {
                        //Max volume
                        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager;
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                        volume_counter = 0;
                    }
                    volume_counter++;

                    if (mediaPlayer != null)
                    {
                        // start on a player that is already playing keeps it playing, so repeated
                        // triggers don't restart the tone.
                        mediaPlayer!!.start()
                        mediaPlayer!!.setLooping(true);
                    }
                    if (myPreference!!.get_vib("vib") && !check_vib)
                    {
                        vibrator!!.vibrate(pattern, 0);
                        check_vib = true;
                    }
                }
            }
        }
        else
        {
            //The first 3 readings are skipped, so minor amplitude changes at start are ignored
            if (counter >= 3)
            {
                val x = event.values[0];
                val y = event.values[1];
                val z = event.values[2];

                // On this path the counter advances on every accelerometer event past the skip,
                // not only on shakes, so the music volume is pushed to max about every third
                // sensor event.
                if(volume_counter >= 3)
                {
                    //Max volume
                    val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                    volume_counter = 0;
                }
                volume_counter++;

                Log.d("aaa", "" + x);
                val curTime = System.currentTimeMillis();
                // Samples less than 100 ms after the last used one are ignored entirely and don't
                // update last_x, last_y or last_z.
                if (curTime - lastUpdate>100)
                {
                    val diffTime = (curTime - lastUpdate);
                    lastUpdate = curTime;
                    // The change in x+y+z per ms, times 10000. A change of 2.0 over 150 ms gives
                    // about 133, above the threshold of 100. A change of 0.4 over 150 ms gives
                    // about 27, which does not trigger.
                    speed = (abs(x + y + z - last_x - last_y - last_z) / (diffTime) * 10000);
                    Log.d("nnnkkll", "" + speed);
                    if (speed>SHAKE_THRESHOLD)
                    {

                        if (mediaPlayer != null)
                        {
                            mediaPlayer!!.start()
                            mediaPlayer!!.setLooping(true);
                        }
                        if (myPreference!!.get_vib("vib") && !check_vib)
                        {
                            vibrator!!.vibrate(pattern, 0);
                            check_vib = true;
                        }
                        speed = 0f;
                    }
                    last_x = x;
                    last_y = y;
                    last_z = z;
                }
            }
            counter++;
        }
    }


    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int)
    {
    }

    companion object
    {
        var IS_SERVICE_RUNNING = false;
        // Compared with the scaled speed computed in onSensorChanged, not with raw acceleration
        // values.
        private const val SHAKE_THRESHOLD = 100;
        var check_ser = false;
    }
}
