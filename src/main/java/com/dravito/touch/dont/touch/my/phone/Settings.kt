/*
 * Shows and edits the preferences that the alarm and Start_UI read. Each switch writes its key
 * when it is tapped, and the spinner writes the chosen tone position. onResume reads every stored
 * value back into the widgets. PIN protection works differently: turning its switch on only opens
 * Pass_Code, which saves "sw" itself, so on return the switch shows the stored state again.
 */
package com.dravito.touch.dont.touch.my.phone

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import com.dravito.touch.dont.touch.my.phone.databinding.SpinnerTxtBinding

/**
 * Sets what the alarm reads: mode, tone, vibration and PIN protection; and opens the intro again.
 */
class Settings : AppCompatActivity() {
    lateinit var mode_btn: Switch
    lateinit var vib_sw: Switch
    lateinit var sw_btn: Switch
    lateinit var spinner1: Spinner
    var myPreference: MyPreference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        myPreference = MyPreference.getInstance(this)

        mode_btn = findViewById(R.id.mode_btn)
        vib_sw = findViewById(R.id.vib_sw)
        sw_btn = findViewById(R.id.sw_btn)
        spinner1 = findViewById(R.id.spinner1)

        findViewById<ImageView>(R.id.bk_btn).setOnClickListener { finish() }

        // The switches save on click, so showing the stored values in onResume saves nothing.
        mode_btn.setOnClickListener { myPreference!!.set_mode("mode", mode_btn.isChecked) }
        vib_sw.setOnClickListener { myPreference!!.set_vib("vib", vib_sw.isChecked) }
        // If Pass_Code is left by its back key, nothing is saved, and the next onResume unchecks
        // this switch from the stored false.
        sw_btn.setOnClickListener {
            // "sw" turns on only once Pass_Code has saved a PIN.
            if (sw_btn.isChecked) {
                startActivity(Intent(this, Pass_Code::class.java))
            } else {
                myPreference!!.set_sw("sw", false)
            }
        }

        // Position i picks raw t(i+1) in Bakend_Service.
        val tones = Array(8) { "Tone ${it + 1}" }
        // getView reuses getDropDownView, so the closed spinner and its open list show the same
        // spinner_txt item, built new on each call.
        spinner1.adapter = object : ArrayAdapter<String>(this, R.layout.spinner_txt, tones) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                getDropDownView(position, convertView, parent)

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val item = SpinnerTxtBinding.inflate(layoutInflater, parent, false)
                item.root.text = tones[position]
                return item.root
            }
        }
        spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The stored value is the zero-based position, 0 to 7, which get_tone hands back
                // to setSelection in onResume.
                myPreference!!.save_tone("tone", position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<View>(R.id.intro_btn).setOnClickListener {
            // The "frm_set" extra makes the intro only close when it ends instead of opening
            // Start_UI, as LaunchTest's introFromSettingsOnlyCloses checks.
            startActivity(Intent(this, Intro_Activity::class.java).putExtra("frm_set", "settings"))
        }
    }

    override fun onResume() {
        super.onResume()
        mode_btn.isChecked = myPreference!!.get_mode("mode")
        vib_sw.isChecked = myPreference!!.get_vib("vib")
        sw_btn.isChecked = myPreference!!.get_sw("sw")
        spinner1.setSelection(myPreference!!.get_tone("tone"))
    }
}
