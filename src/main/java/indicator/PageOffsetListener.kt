package indicator

/** Told how far the pager has scrolled: the offset within the page first, then the page. */
interface PageOffsetListener {
    fun onPageOffset(offset: Float, position: Int)
}
