/*
 * Opens each screen reachable from Start_UI by clicking its view and launching the intent that the
 * click asks for. Each test then checks the screen's content and that its back control finishes
 * it. The Tips test also checks that opening Tips wrote 3 to the "tipsad" counter, and that paging
 * shows the matching title.
 */
package com.dravito.touch.dont.touch.my.phone

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.dravito.touch.dont.touch.my.phone.databinding.PagerItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens that Start_UI opens, from its drawer and its note. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Before
    fun setUp() {
        newProcess()
    }

    /** Taps the view on the main screen and opens the screen that it asks for. */
    private fun openFromMain(id: Int): android.app.Activity {
        Robolectric.buildActivity(Start_UI::class.java).setup().get().findViewById<View>(id).performClick()
        return open(nextOpened()!!)
    }

    private fun closesWithBack(screen: android.app.Activity) {
        screen.findViewById<View>(R.id.bk_btn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aboutOpensFromDrawerAndBackCloses() {
        val about = openFromMain(R.id.about_btn)
        assertTrue(about is About_Us)
        closesWithBack(about)
    }

    @Test
    fun pocketInstructionsBackCloses() {
        closesWithBack(Robolectric.buildActivity(Pocket_Instructions::class.java).setup().get())
    }

    @Test
    fun privacyPolicyShowsBundledPage() {
        // The note's policy link and the drawer's privacy button both open PrivacyPolicy.
        assertTrue(openFromMain(R.id.policyTv) is PrivacyPolicy)
        val policy = openFromMain(R.id.privacy_btn)
        val toolbar = policy.findViewById<Toolbar>(R.id.c_toolbar)
        assertEquals("Privacy Policy", toolbar.title)
        val url = shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("file:///android_asset/InsanityDevelopersss.html", url)
        // Opening the asset checks that the page the WebView loads is bundled with the app.
        policy.assets.open(url.substringAfterLast('/')).close()
        // The toolbar's navigation button is its only ImageButton child, and clicking it must
        // finish the screen.
        toolbar.children.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun tipsPageThroughAndCountTheTap() {
        val tips = openFromMain(R.id.tip_btn)
        assertEquals(3, prefs().get_tips_ad("tipsad"))
        val titles = tips.resources.getStringArray(R.array.titles)
        val pager = tips.findViewById<ViewPager>(R.id.viewPager)
        // Pages are found by their "n/total" index, since the pager may hold neighbouring pages as
        // children in any order.
        fun page(number: Int) = pager.children.map { PagerItemBinding.bind(it) }
            .single { it.index.text == "$number/${titles.size}" }
        assertEquals(0, pager.currentItem)
        assertEquals(titles[0], page(1).title.text)
        pager.currentItem = 1
        idle()
        assertEquals(titles[1], page(2).title.text)
        closesWithBack(tips)
    }
}
