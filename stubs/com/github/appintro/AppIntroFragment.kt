// Replacement for the AppIntro library (com.github.appintro, not served here): one slide, its
// image above its title and description on its background colour.
package com.github.appintro

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.appintro.model.SliderPage

/**
 * The library's fragment inflates its own layout; this stub builds the slide in code as one
 * vertical stack, with fixed white text and raw pixel paddings.
 */
class AppIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = requireArguments()
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            setBackgroundColor(ContextCompat.getColor(context, page.getInt("color")))
            addView(ImageView(context).apply { setImageResource(page.getInt("image")) })
            for ((key, size) in listOf("title" to 24f, "description" to 16f)) {
                addView(TextView(context).apply {
                    text = page.getCharSequence(key)
                    textSize = size
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    setPadding(0, 24, 0, 0)
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(sliderPage: SliderPage) = AppIntroFragment().apply {
            arguments = bundleOf(
                "title" to sliderPage.title,
                "description" to sliderPage.description,
                "image" to sliderPage.imageDrawable,
                "color" to sliderPage.backgroundColorRes
            )
        }
    }
}
