package oa

/** A pool of reusable bitmaps. */
interface c_2
