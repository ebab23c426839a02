package viewpager

import androidx.viewpager2.widget.ViewPager2

/** A pager's page-change callback, under the name the page dispatcher extends. */
typealias AnimationSpec = ViewPager2.OnPageChangeCallback
