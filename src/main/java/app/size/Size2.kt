/*
 * Pairs a width and a height layout value, with a shared unspecified instance.
 */
package app.size

import dimension.AdLayout

data class Size2(val width: AdLayout, val height: AdLayout) {
  override fun toString(): String {
      return "Size(width=$width, height=$height)"
  }
  companion object {
    /**
     * Both sides use UndefinedLayout to mean no size was resolved.
     */
    val UNSPECIFIED = Size2(UndefinedLayout, UndefinedLayout)
  }
}
