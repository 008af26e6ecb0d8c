/*
 * Shows the tips in a ViewPager. The PagerAdapter inflates one PagerItemBinding page per entry of
 * titles and fills in its title, its description and an "n/total" index. It removes the page's
 * root view when the pager lets that page go.
 */
package com.dravito.touch.dont.touch.my.phone

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dravito.touch.dont.touch.my.phone.databinding.PagerItemBinding

/**
 * Pages of tips from the string arrays titles and descriptions, one tip a page.
 */
class Tips : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tips)
        findViewById<ImageView>(R.id.bk_btn).setOnClickListener { finish() }

        val titles = resources.getStringArray(R.array.titles)
        val descriptions = resources.getStringArray(R.array.descriptions)
        findViewById<ViewPager>(R.id.viewPager).adapter = object : PagerAdapter() {
            // The page count follows titles alone, so descriptions must hold at least as many
            // entries, or instantiateItem indexes past its end.
            override fun getCount() = titles.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflating with attach true adds the page to the pager. The returned root is the
                // key object that isViewFromObject matches by identity. For example, position 0
                // shows the index "1/" followed by the total.
                val page = PagerItemBinding.inflate(layoutInflater, container, true)
                page.title.text = titles[position]
                page.descp.text = descriptions[position]
                page.index.text = "${position + 1}/${titles.size}"
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
    }
}
