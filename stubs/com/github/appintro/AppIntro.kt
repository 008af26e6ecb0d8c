// Replacement for the AppIntro library (com.github.appintro, not served here): only what
// Intro_Activity calls. The added slides show one at a time above a bar holding Skip, a progress
// indicator of the slides and Next, which reads Done on the last slide.
package com.github.appintro

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

/**
 * Unlike the library's AppIntro, which pages its slides in a swipeable pager, this stub swaps one
 * fragment at a time into a plain container and moves only forward through Next; slides cannot be
 * swiped.
 */
abstract class AppIntro : AppCompatActivity() {
    private val slides = ArrayList<Fragment>()
    private var current = 0
    private var skipEnabled = true
    private var buttonsEnabled = true
    private lateinit var bar: LinearLayout
    private lateinit var separator: View
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button
    private lateinit var indicator: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipButton = Button(this).apply { text = "Skip"; setOnClickListener { onSkipPressed(slides[current]) } }
        nextButton = Button(this).apply { setOnClickListener { next() } }
        // The library shows a dot indicator by default; here no indicator shows until
        // setProgressIndicator is called, and only this progress bar exists.
        indicator = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply { isVisible = false }
        separator = View(this)
        bar = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(skipButton)
            addView(indicator, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            addView(nextButton)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = CONTAINER_ID }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(separator, LinearLayout.LayoutParams(MATCH_PARENT, 2))
            addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        })
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        if (slides.size == 1) show()
        update()
    }

    private fun show() {
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, slides[current]).commit()
    }

    private fun next() {
        if (current == slides.size - 1) return onDonePressed(slides[current])
        val old = slides[current++]
        show()
        update()
        onSlideChanged(old, slides[current])
    }

    private fun update() {
        nextButton.text = if (current == slides.size - 1) "Done" else "Next"
        nextButton.isVisible = buttonsEnabled
        skipButton.isVisible = buttonsEnabled && skipEnabled
        indicator.max = slides.size
        indicator.progress = current + 1
    }

    fun setBarColor(color: Int) = bar.setBackgroundColor(color)

    fun setSeparatorColor(color: Int) = separator.setBackgroundColor(color)

    fun showStatusBar(show: Boolean) {
        if (show) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun setSkipButtonEnabled(enabled: Boolean) {
        skipEnabled = enabled
        update()
    }

    fun setButtonsEnabled(enabled: Boolean) {
        buttonsEnabled = enabled
        update()
    }

    fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {
        indicator.progressTintList = ColorStateList.valueOf(selectedIndicatorColor)
        indicator.progressBackgroundTintList = ColorStateList.valueOf(unselectedIndicatorColor)
    }

    fun setProgressIndicator() {
        indicator.isVisible = true
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}

    protected open fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {}

    private companion object {
        const val CONTAINER_ID = 0x00a9_0001
    }
}
