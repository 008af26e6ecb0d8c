package com.dravito.touch.dont.touch.my.phone

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the PIN: once four digits are in they are saved under "pass" and PIN protection ("sw") is
 * turned on. pass_bk leaves without saving.
 */
class Pass_Code : AppCompatActivity() {
    var myPreference: MyPreference? = null
    val code = StringBuilder()
    lateinit var dots: List<ImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pass__code)
        myPreference = MyPreference.getInstance(this)

        findViewById<TextView>(R.id.tv).text = "Choose a 4-digit PIN"
        dots = listOf(R.id.dot_one, R.id.dot_two, R.id.dot_three, R.id.dot_four).map { findViewById(it) }
        findViewById<ImageView>(R.id.pass_bk).setOnClickListener { finish() }
        val keys = listOf(R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine, R.id.cross)
        for (id in keys) {
            val key = findViewById<ImageView>(id)
            key.setOnClickListener { process_code(key.tag.toString()) }
        }
    }

    // As in Start_UI, the "cross" tag deletes the last digit and any other tag is a digit.
    private fun process_code(buttonTag: String) {
        if (buttonTag == "cross") {
            if (code.isNotEmpty()) code.setLength(code.length - 1)
        } else if (code.length < 4) {
            code.append(buttonTag)
        }
        dots.forEachIndexed { i, dot ->
            dot.setImageResource(if (i < code.length) R.drawable.filled_ring_small else R.drawable.number_ring)
        }
        if (code.length == 4) {
            myPreference!!.save_pass("pass", code.toString())
            myPreference!!.set_sw("sw", true)
            finish()
        }
    }
}
