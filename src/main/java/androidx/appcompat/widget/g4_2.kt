package androidx.appcompat.widget

/**
 * What a native ad template shows, in the order the renderer passes it: [b] title, [c] subtitle
 * (also decides whether the ad label shows), [d] icon, [f] rating, [g] call to action, [h] the
 * header button's action and [i] the whole card's action. Readers cast each value to its type.
 */
open class g4_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
)
