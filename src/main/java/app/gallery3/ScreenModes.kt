package app.gallery3

import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.VideoFragment

/**
 * The code of each gallery screen, read by the shared grids to pick whose selection flag they
 * follow: 16 is the pictures screen, 17 the videos screen.
 */
val PicturesFragment.Companion.mode: Int
    get() = 16

val VideoFragment.Companion.mode: Int
    get() = 17
