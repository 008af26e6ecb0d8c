/*
 * Shows a privacy policy page bundled in the app's assets inside a WebView, under a toolbar whose
 * back arrow closes the screen.
 */
package com.dravito.touch.dont.touch.my.phone

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.dravito.touch.dont.touch.my.phone.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicy : AppCompatActivity() {
    lateinit var binding: ActivityPrivacyPolicyBinding
    lateinit var toolbar : Toolbar
    var fileName: String = "InsanityDevelopersss.html"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Colors the status bar to match the intro screens before the layout is set.
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.intro_bg_color
        )
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        toolbar = view.findViewById<Toolbar>(R.id.c_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setTitle("Privacy Policy")
        toolbar.setSubtitle("")
        // Casts the toolbar's first child to TextView to shrink the title; this throws if that
        // child is not a TextView.
        val title = toolbar.getChildAt(0) as TextView
        title.textSize = 16f
        toolbar.setNavigationIcon(R.drawable.back_icon)
        toolbar.setNavigationOnClickListener { finish() }
        // JavaScript is enabled so scripts inside the bundled page can run.
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.loadUrl("file:///android_asset/$fileName")
    }
}
