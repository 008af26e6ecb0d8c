/*
 * Runs the main screen that arms and disarms an alarm by starting and stopping Bakend_Service, and
 * shows a side drawer, a banner ad and an interstitial ad. Pressing the start button plays an
 * animation. When it ends, the code either starts the service or, if Bakend_Service.check_ser is
 * already true, stops it. Stopping happens directly, or through a full-screen PIN keypad when the
 * "sw" preference is on. Keypad taps collect in arrayList, and after the fourth entry runnable
 * compares them with the stored "pass" value. Both paths share the static flags IS_SERVICE_RUNNING
 * and check_ser. onResume reloads the mode and delays from MyPreference and redraws the armed or
 * unarmed look through init_service_check.
 */
package com.dravito.touch.dont.touch.my.phone

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ShareCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class Start_UI : AppCompatActivity() {


    var note_txt : TextView? = null
    var act_txt : TextView? = null

    var counter_txt : TextView? = null

    lateinit var strt_btn : ImageView
    /**
     * True means pocket mode and false means surface mode. It is reloaded from the "mode"
     * preference in each onResume and decides the hint text in note_txt and which delay goes into
     * const_counter.
     */
    var check_mode : Boolean = false
    /**
     * Kept in step with the drawer by the DrawerListener set in onCreate, so the dr_btn press can
     * toggle between opening and closing.
     */
    var check_drwr : Boolean = false

    var one: ImageView?=null
    var two: ImageView?=null
    var three: ImageView?=null
    var four: ImageView?=null
    var five: ImageView?=null
    var six: ImageView?=null
    var seven: ImageView?=null
    var eight: ImageView?=null
    var nine: ImageView?=null
    var zero: ImageView?=null
    var tick: ImageView?=null
    var cross:ImageView?=null
    var set_btn:ImageView?=null
    var pass_bk: ImageView?=null

    var dot_one: ImageView?=null
    var dot_two: ImageView?=null
    var dot_three: ImageView?=null
    var dot_four: ImageView?=null

    lateinit var rate_btn : RelativeLayout
    lateinit var tips_btn : RelativeLayout
    lateinit var policyTv : TextView
    lateinit var share_btn : RelativeLayout
    lateinit var privacy_btn : RelativeLayout
    lateinit var about_btn : RelativeLayout
    lateinit var drwr_set : RelativeLayout
    var content_layout : RelativeLayout? = null


    var pass_view: View?=null

    var tv:TextView?=null
    var d1:TextView?=null
    var d2:TextView?=null
    var d3:TextView?=null
    var d4:TextView?=null

    /**
     * Non-null only while the PIN popup is showing. Its dismiss listener sets it back to null, and
     * the start button opens a new popup only when this is null, so at most one popup is created
     * at a time.
     */
    var enter_pin_window: PopupWindow?=null
    /**
     * Holds the keypad entries in tap order, with at most four kept. A new list is made each time
     * the popup opens and after a wrong PIN.
     */
    var arrayList: ArrayList<String>?= null
    /**
     * handler posts runnable 400 ms after the fourth keypad entry, and runnable performs the PIN
     * check. The popup's dismiss listener removes any pending post.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null

    lateinit var parent_bg : LinearLayout
    var service : Intent? = null

    var myPreference: MyPreference? = null

    var drawer: DrawerLayout? = null



    var check_PIN = false

    /**
     * Set in onResume to pocket_delay or surface_delay, depending on check_mode.
     */
    var const_counter= 0

    var pocket_delay = 0
    var surface_delay = 0

    var start_counter = 0


    lateinit var mAdView: AdView
    /**
     * Holds a loaded interstitial ad. It is null until loading succeeds, and it is set back to
     * null as soon as the ad is shown, so each loaded ad is shown at most once.
     */
    var mInterstitialAd: InterstitialAd? = null
    var mode_txt : TextView? = null
    var handler_two: Handler? = null
    var runnable_two: Runnable? = null

    /**
     * Sets up views and listeners. myPreference and service are assigned later in this method than
     * the runnable that uses them, which works only because the runnable runs later, after a
     * keypad entry.
     */
    @SuppressLint("MissingInflatedId", "CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Forces the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(R.layout.main_ui_layout)

        // Starts loading the interstitial ad early, so one may be ready by the first activate or
        // settings press.
        loadInterAd()



        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)



        privacy_btn=findViewById(R.id.privacy_btn)
        policyTv=findViewById(R.id.policyTv)

        privacy_btn.setOnClickListener {
            startActivity(Intent(this,PrivacyPolicy::class.java))
        }
        policyTv.setOnClickListener {
            startActivity(Intent(this,PrivacyPolicy::class.java))
        }



        drawer = findViewById(R.id.drawer_layout)
        drawer!!.addDrawerListener(object: DrawerLayout.DrawerListener{
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                override fun onDrawerOpened(drawerView: View) {
                    check_drwr = true
                }

                override fun onDrawerClosed(drawerView: View) {
                    check_drwr = false
                }

                override fun onDrawerStateChanged(newState: Int) {}



            })

        val open_dr_btn = findViewById<ImageView>(R.id.dr_btn)
        // Opens the drawer from the left when check_drwr says it is closed, and closes it
        // otherwise.
        open_dr_btn.setOnClickListener {
            if (!check_drwr)
            {
                drawer!!.openDrawer(Gravity.LEFT)
            }else if(check_drwr)
            {
                drawer!!.closeDrawer(Gravity.LEFT)
            }
        }

        val close_drwer = findViewById<ImageView>(R.id.close_dr_btn)
        close_drwer.setOnClickListener {
            drawer!!.closeDrawer(Gravity.LEFT)
        }



        // Checks the entered PIN once all four digits are in
        handler = Handler()
        runnable = Runnable {

            // A tap made while four entries are already held posts this runnable a second time.
            // Removing the callbacks here drops that extra pending post, so the check runs only
            // once.
            handler!!.removeCallbacks(runnable!!)
            // Joins the entries in tap order, for example the tags "1", "2", "3", "4" become
            // "1234".
            val temp = StringBuilder()
            for (i in arrayList!!.indices) {
                temp.append(arrayList!![i])
            }
            val check = temp.toString()
            if (myPreference!!.get_pass("pass") == check) {
                // The service is stopped only when the flag says it is running. In either case the
                // PIN path goes on to clear check_ser and close the popup.
                if (Bakend_Service.IS_SERVICE_RUNNING) {
                    service!!.action = "com.marothiatechs.foregroundservice.action.stopforeground"
                    Bakend_Service.IS_SERVICE_RUNNING = false
                    stopService(service)



                        // Shows the interstitial when the counter is even, and only if an ad is
                        // loaded. Counter values 0, 2, 4 show it and 1, 3 skip it. The counter
                        // goes up on every stop either way.
                        if(AdsCounter.activateBtnAdCounter % 2 == 0) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd?.show(this)
                            }
                        }
                        AdsCounter.activateBtnAdCounter++

                    strt_btn.setImageResource(R.drawable.blue_ring_btn)
                    parent_bg.setBackgroundResource(R.drawable.bk)
                    act_txt!!.text = "Not Activated"
                    act_txt!!.setTextColor(Color.parseColor("#0ef5f5"))

                    // The hint depends on the mode. In pocket mode the hint becomes clickable and
                    // opens Pocket_Instructions.
                    if(check_mode == true)
                    {
                        note_txt!!.text ="(Press the ACTIVATE button and put your phone in your pocket (Read Instuctions))"
                        note_txt!!.isClickable = true
                        note_txt!!.setOnClickListener(View.OnClickListener {view->
                            startActivity(Intent(this,Pocket_Instructions::class.java))
                        })

                    }else if(check_mode == false)
                    {
                        note_txt!!.text ="(Put your phone in a fixed place and press the ACTIVATE button)"
                        note_txt!!.isClickable = false
                    }

                }
                // Cleared even when the service was not running, so the next start press takes the
                // arming path.
                Bakend_Service.check_ser = false
                val anim_up = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                anim_up.reset()
                pass_view!!.clearAnimation()
                pass_view!!.startAnimation(anim_up)

                // Dismissing runs the listener set in show_pass_layout, which nulls
                // enter_pin_window and removes any pending check.
                enter_pin_window!!.dismiss()

            } else {
                // On a wrong PIN the entries and all four dots are reset, so the user must type
                // all four digits again.
                tv!!.text = "Wrong PIN"
                tv!!.setTextColor(Color.RED)
                val anim_pin = AnimationUtils.loadAnimation(this, R.anim.edit_txt)
                anim_pin.reset()
                tv!!.clearAnimation()
                tv!!.startAnimation(anim_pin)
                arrayList = ArrayList()
                dot_one!!.setImageResource(R.drawable.number_ring)
                dot_two!!.setImageResource(R.drawable.number_ring)
                dot_three!!.setImageResource(R.drawable.number_ring)
                dot_four!!.setImageResource(R.drawable.number_ring)
            }
        }



        // Sets the music stream to its maximum volume each time the activity is created. The flags
        // value 0 asks for no volume UI.
        val audio = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxvl = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxvl, 0)



        // Must be assigned before onResume and before any listener that reads preferences runs.
        myPreference = MyPreference.getInstance(this)


        strt_btn=findViewById(R.id.strt_btn)
        set_btn=findViewById(R.id.set_btn)

        parent_bg=findViewById(R.id.parent_bg)

        act_txt=findViewById(R.id.act_txt)

        note_txt=findViewById(R.id.note_txt)

        about_btn=findViewById(R.id.about_btn)
        rate_btn=findViewById(R.id.rate_btn)

        tips_btn=findViewById(R.id.tip_btn)

        share_btn=findViewById(R.id.share_btn)

        drwr_set=findViewById(R.id.drwr_set)

        counter_txt=findViewById(R.id.counter_txt)

        content_layout=findViewById(R.id.content_layout)



        mode_txt = findViewById(R.id.mode_txt)




            about_btn.setOnClickListener {
                var intent = Intent(this, About_Us::class.java)
                startActivity(intent)

                    // Counts each About_Us launch. Nothing in this file reads the counter.
                    Fix_Val.about_ad_counter++

            }


        rate_btn.setOnClickListener {
            launchMarket()
        }


        tips_btn.setOnClickListener {

            startActivity(Intent(this, Tips::class.java))

                // Read, add one, write back, so the "tipsad" count in preferences grows by one for
                // each Tips launch.
                val getCount = myPreference!!.get_tips_ad("tipsad")
                myPreference!!.set_tips_ad("tipsad", getCount + 1)

        }

        // Opens a share chooser with a plain-text link to the app's store page, built from
        // packageName.
        share_btn.setOnClickListener(View.OnClickListener { v: View? ->
            ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setChooserTitle("Chooser title")
                    .setText("http://play.google.com/store/apps/details?id=$packageName")
                    .startChooser()
        })

        // Does the same as set_btn: opens Settings, shows an interstitial on every other press and
        // increments the "getmainset" count.
        drwr_set.setOnClickListener {

            startActivity(Intent(this, Settings::class.java));

                if(AdsCounter.settingsBtnAdCounter % 2 == 0) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd?.show(this)
                    }
                }
                AdsCounter.settingsBtnAdCounter++

                val getCount = myPreference!!.get_main_set("getmainset")
                myPreference!!.set_main_set("getmainset", getCount + 1)

            }




        // A single Intent is used for both start and stop. Its action is changed just before each
        // startService or stopService call.
        service = Intent(this, Bakend_Service::class.java)



            // The button is disabled while its animation plays, so repeated taps cannot start a
            // second decision. The actual arm or disarm choice is made in onAnimationEnd.
            strt_btn.setOnClickListener {
                val anim_strt = AnimationUtils.loadAnimation(this, R.anim.btn_anim)
                anim_strt.reset()
                strt_btn.clearAnimation()
                strt_btn.startAnimation(anim_strt)

                anim_strt.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation) {
                        strt_btn.isEnabled = false
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // When check_ser is false the alarm is armed. When it is true, the "sw"
                        // preference picks between asking for the PIN and disarming at once.
                        if (!Bakend_Service.check_ser) {
                            startService()
                        } else if (Bakend_Service.check_ser) {

                            if (myPreference!!.get_sw("sw") == true) {
                                if (enter_pin_window == null) {
                                    show_pass_layout()
                                }
                            } else {
                                if (Bakend_Service.IS_SERVICE_RUNNING) {
                                    service!!.action = "com.marothiatechs.foregroundservice.action.stopforeground"
                                    Bakend_Service.IS_SERVICE_RUNNING = false
                                    stopService(service)
                                    strt_btn.setImageResource(R.drawable.blue_ring_btn)
                                    parent_bg.setBackgroundResource(R.drawable.bk)
                                    act_txt?.text = "Not Activated"
                                    act_txt?.setTextColor(Color.parseColor("#0ef5f5"))

                                    if(check_mode == true)
                                    {
                                        note_txt?.text ="(Press the ACTIVATE button and put your phone in your pocket (Read Instuctions))"
                                        note_txt?.isClickable = true
                                        note_txt?.setOnClickListener(View.OnClickListener { view->
                                            startActivity(Intent(this@Start_UI,Pocket_Instructions::class.java))
                                        })

                                    }else if(check_mode == false)
                                    {
                                        note_txt?.text ="(Put your phone in a fixed place and press the ACTIVATE button)"
                                        note_txt?.isClickable = false
                                    }



                                    if(AdsCounter.activateBtnAdCounter % 2 == 0) {
                                        if (mInterstitialAd != null) {
                                            mInterstitialAd?.show(this@Start_UI)
                                        }
                                    }
                                    AdsCounter.activateBtnAdCounter++


                                }
                                // Cleared on the no-PIN path whether or not the service was
                                // running.
                                Bakend_Service.check_ser =false
                            }
                        }
                        // Re-enabled after every decision. On the PIN path this happens while the
                        // popup is still open.
                        strt_btn.isEnabled = true
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
            }

            set_btn?.setOnClickListener {
                startActivity(Intent(this, Settings::class.java));

                    if(AdsCounter.settingsBtnAdCounter % 2 == 0) {
                        if (mInterstitialAd != null) {
                            mInterstitialAd?.show(this)
                        }
                    }
                    AdsCounter.settingsBtnAdCounter++

                    val getCount = myPreference!!.get_main_set("getmainset")
                    myPreference!!.set_main_set("getmainset", getCount + 1)

                }


    }


    /**
     * Builds a popup the size of the display around the keypad layout. Views are bound and
     * listeners wired before arrayList is reset and the window is shown, because process_code and
     * runnable dereference those fields with !!.
     */
    fun show_pass_layout() {


        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        val inflater = LayoutInflater.from(this)
        pass_view = inflater.inflate(R.layout.main_pass_layout, null)

        init_pass_ui(pass_view)
        init_clkListners()
        arrayList = ArrayList()
        enter_pin_window = PopupWindow(pass_view, width, height)
        enter_pin_window!!.setBackgroundDrawable(ColorDrawable())
        enter_pin_window!!.isOutsideTouchable = false
        enter_pin_window!!.isFocusable = true

        val anim = AnimationUtils.loadAnimation(this, R.anim.tone_anim)
        anim.reset()
        pass_view?.clearAnimation()
        pass_view?.startAnimation(anim)
        enter_pin_window!!.showAtLocation(pass_view, Gravity.CENTER, 0, 0)
        // Nulling the window lets the start button open a new popup later. Removing callbacks
        // stops a pending PIN check from running after the keypad is gone.
        enter_pin_window!!.setOnDismissListener {
            enter_pin_window = null
            handler!!.removeCallbacks(runnable!!)
        }


        // The back image closes the keypad without checking anything.
        pass_bk!!.setOnClickListener(View.OnClickListener { view->
            enter_pin_window!!.dismiss()
        })

    }



     /**
      * Binds the keypad fields from the inflated view. It must run before init_clkListners, which
      * dereferences these fields with !!.
      */
     fun init_pass_ui(pass_view: View?) {

        one = pass_view!!.findViewById(R.id.one)
        two = pass_view.findViewById(R.id.two)
        three = pass_view.findViewById(R.id.three)
        four = pass_view.findViewById(R.id.four)
        five = pass_view.findViewById(R.id.five)
        six = pass_view.findViewById(R.id.six)
        seven = pass_view.findViewById(R.id.seven)
        eight = pass_view.findViewById(R.id.eight)
        nine = pass_view.findViewById(R.id.nine)
        zero = pass_view.findViewById(R.id.zero)
        tick = pass_view.findViewById(R.id.tick)
        cross = pass_view.findViewById(R.id.cross)

        dot_one = pass_view.findViewById(R.id.dot_one)
        dot_two = pass_view.findViewById(R.id.dot_two)
        dot_three = pass_view.findViewById(R.id.dot_three)
        dot_four = pass_view.findViewById(R.id.dot_four)
        pass_bk = pass_view.findViewById(R.id.pass_bk)

        tv=pass_view.findViewById(R.id.tv)

        d1 = pass_view.findViewById(R.id.d1)
        d2 = pass_view.findViewById(R.id.d2)
        d3 = pass_view.findViewById(R.id.d3)
        d4 = pass_view.findViewById(R.id.d4)

    }

    /**
     * Each key sends its view tag to process_code. Only the tag "cross" is treated specially, so
     * the tick key's tag is stored like a digit.
     */
    private fun init_clkListners() {
        one!!.setOnClickListener(View.OnClickListener { view -> process_code(one!!.tag.toString()) })
        two!!.setOnClickListener(View.OnClickListener { view -> process_code(two!!.tag.toString()) })
        three!!.setOnClickListener(View.OnClickListener { view -> process_code(three!!.tag.toString()) })
        four!!.setOnClickListener(View.OnClickListener { view -> process_code(four!!.tag.toString()) })
        five!!.setOnClickListener(View.OnClickListener { view -> process_code(five!!.tag.toString()) })
        six!!.setOnClickListener(View.OnClickListener { view -> process_code(six!!.tag.toString()) })
        seven!!.setOnClickListener(View.OnClickListener { view -> process_code(seven!!.tag.toString()) })
        eight!!.setOnClickListener(View.OnClickListener { view -> process_code(eight!!.tag.toString()) })
        nine!!.setOnClickListener(View.OnClickListener { view -> process_code(nine!!.tag.toString()) })
        nine!!.setOnClickListener(View.OnClickListener { view -> process_code(nine!!.tag.toString()) })
        zero!!.setOnClickListener(View.OnClickListener { view -> process_code(zero!!.tag.toString()) })
        cross!!.setOnClickListener(View.OnClickListener { view -> process_code(cross!!.tag.toString()) })
        tick!!.setOnClickListener(View.OnClickListener { view -> process_code(tick!!.tag.toString()) })
    }

    /**
     * Updates arrayList and then redraws the four dots to match its size. For example, starting
     * empty, three digit taps fill three dots, a "cross" removes the last entry and leaves two,
     * and two more taps reach four. Reaching four fills all dots and schedules the PIN check.
     */
    private fun process_code(buttonTag: String) {

        if (buttonTag == "cross") {
            // Deleting from an empty list is ignored.
            if (arrayList!!.size > 0) {
                arrayList!!.removeAt(arrayList!!.size - 1)
            }
            Log.d("fffff", """
     Size 1 : ${arrayList!!.size}
     String : ${arrayList}
     """.trimIndent())
        } else {
            // Taps beyond four are dropped. They still fall through to the size == 4 branch below
            // and post the check again.
            if (arrayList!!.size < 4) {
                arrayList!!.add(buttonTag)
            }
        }


        if (arrayList!!.size == 0) {
            dot_one!!.setImageResource(R.drawable.number_ring)
            dot_two!!.setImageResource(R.drawable.number_ring)
            dot_three!!.setImageResource(R.drawable.number_ring)
            dot_four!!.setImageResource(R.drawable.number_ring)
        }
        if (arrayList!!.size == 1) {
            dot_one!!.setImageResource(R.drawable.filled_ring_small)
            dot_two!!.setImageResource(R.drawable.number_ring)
            dot_three!!.setImageResource(R.drawable.number_ring)
            dot_four!!.setImageResource(R.drawable.number_ring)
        } else if (arrayList!!.size == 2) {
            dot_one!!.setImageResource(R.drawable.filled_ring_small)
            dot_two!!.setImageResource(R.drawable.filled_ring_small)
            dot_three!!.setImageResource(R.drawable.number_ring)
            dot_four!!.setImageResource(R.drawable.number_ring)
        } else if (arrayList!!.size == 3) {
            dot_one!!.setImageResource(R.drawable.filled_ring_small)
            dot_two!!.setImageResource(R.drawable.filled_ring_small)
            dot_three!!.setImageResource(R.drawable.filled_ring_small)
            dot_four!!.setImageResource(R.drawable.number_ring)
        } else if (arrayList!!.size == 4) {
            dot_one!!.setImageResource(R.drawable.filled_ring_small)
            dot_two!!.setImageResource(R.drawable.filled_ring_small)
            dot_three!!.setImageResource(R.drawable.filled_ring_small)
            dot_four!!.setImageResource(R.drawable.filled_ring_small)
            // The 400 ms delay lets the fourth dot appear before runnable compares the PIN.
            handler!!.postDelayed(runnable!!, 400)
        }


        Log.d("fffff", """
     Size 2 : ${arrayList!!.size}
     String : ${arrayList}
     """.trimIndent())

    }

    private fun launchMarket() {
        // Opens the app's page through the market URI. If no installed app handles that URI,
        // startActivity throws and a toast is shown instead.
        val uri = Uri.parse("market://details?id=$packageName")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " Something happened", Toast.LENGTH_LONG).show()
        }
    }



    /**
     * Arms the alarm only if the service is not already flagged as running. check_ser is set to
     * true in every case, so the next start press takes the disarm path.
     */
    fun startService() {


                    if (!Bakend_Service.IS_SERVICE_RUNNING) {
                        service!!.action = "com.marothiatechs.foregroundservice.action.startforeground"
                        Bakend_Service.IS_SERVICE_RUNNING = true
                        startService(service)
                        strt_btn.setImageResource(R.drawable.deact_btn)
                        parent_bg.setBackgroundResource(R.drawable.bk)
                        act_txt!!.text = "Activated"
                        act_txt!!.setTextColor(Color.parseColor("#e53627"))

                        note_txt!!.text ="(Press the DEACTIVATE button to deactivate the alarm)"
                        note_txt!!.isClickable = false


                    }
                    Bakend_Service.check_ser = true

                }



   /**
    * Redraws the button, background and texts from Bakend_Service.check_ser. In the unarmed state
    * it also uses check_mode to choose the hint, so check_mode must be loaded first.
    */
   fun init_service_check() {
        if (Bakend_Service.check_ser == true) {
            strt_btn.setImageResource(R.drawable.deact_btn)
            parent_bg.setBackgroundResource(R.drawable.bk)
            act_txt!!.text = "Activated"
            act_txt!!.setTextColor(Color.parseColor("#e53627"))

            note_txt!!.text ="(Press the DEACTIVATE button to deactivate the alarm)"
            note_txt!!.isClickable = false
        } else if (Bakend_Service.check_ser == false) {
            strt_btn.setImageResource(R.drawable.blue_ring_btn)
            parent_bg.setBackgroundResource(R.drawable.bk)
            act_txt!!.text = "Not Activated"
            act_txt!!.setTextColor(Color.parseColor("#0ef5f5"))

            if (check_mode == true)
            {
                note_txt!!.text ="(Press the ACTIVATE button and put your phone in your pocket (Read Instuctions))"
                note_txt!!.isClickable = true
                note_txt!!.setOnClickListener(View.OnClickListener { view->
                    startActivity(Intent(this,Pocket_Instructions::class.java))
                })

            }else if (check_mode == false)
            {
                note_txt!!.isClickable = false
                note_txt!!.text ="(Put your phone in a fixed place and press the ACTIVATE button)"
            }


        }
    }





    /**
     * Reloads the mode and both delays on every return to this screen, so changes made in Settings
     * take effect. It then calls init_service_check, which depends on the check_mode just read.
     */
    override fun onResume() {
        super.onResume()


        check_mode = myPreference!!.get_mode("mode")

        surface_delay =  myPreference!!.get_surface_delay("s_delay")
        pocket_delay =  myPreference!!.get_pocket_delay("p_delay")

        Log.d("sssvv_resume",check_mode.toString())


        // Pocket mode copies pocket_delay into const_counter, and surface mode copies
        // surface_delay.
        if(check_mode == true)
        {
            mode_txt!!.text = "POCKET MODE"
            const_counter = pocket_delay
        }else if(check_mode == false)
        {
            mode_txt!!.text = "SURFACE MODE"
            const_counter = surface_delay
        }


        init_service_check()

    }


    /**
     * Opens the store page for the given package id, with the same toast fallback as launchMarket
     * when no app handles the URI.
     */
    private fun moreApps(more_app_address: String) {
        val uri = Uri.parse("market://details?id=$more_app_address")
        Log.d("adasacacasc",uri.toString())
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " Something happened", Toast.LENGTH_LONG).show()
        }
    }








    /**
     * Loads an interstitial using the ad unit id from the string resources. When loading succeeds
     * it stores the ad and attaches callbacks. Being dismissed starts a fresh load, being shown
     * clears the field, and a failed load only clears it without retrying here.
     */
    fun loadInterAd()
    {
        var adRequest: AdRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            resources.getString(R.string.intertitialads),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.d("dadsdwe","Ad Loaded")



                    mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.

                        }

                        override fun onAdDismissedFullScreenContent() {


                            Log.d("dadsdwe","Ad Dismissed")
                            mInterstitialAd = null
                            // Reloading after dismissal keeps an ad ready for the next
                            // even-counter press.
                            loadInterAd()

                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.

                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            mInterstitialAd = null


                        }
                    }
                }
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    mInterstitialAd = null
                    Log.d("dadsdwe","Ad Failed Loaded")
                }
            })



    }

    /**
     * Releases the banner ad view together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAdView.destroy()
    }


}
