// Replacement for the AppIntro library (com.github.appintro, not served here): what one slide shows.
package com.github.appintro.model

class SliderPage {
    var title: CharSequence? = null
    var description: CharSequence? = null
    var imageDrawable = 0
    var backgroundColorRes = 0
}
