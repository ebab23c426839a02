package app.size

import dimension.AdLayout

/** A side of [px] pixels. */
data class PixelLayout(val px: Int) : AdLayout {
    override fun toString(): String = px.toString()
}
