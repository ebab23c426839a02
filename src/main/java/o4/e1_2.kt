package o4

import android.os.Handler

/** A list of child sources whose events are posted on [i] to [h] (loads) and [g] (key sessions). */
class e1_2(@JvmField var i: Handler?) {
    @JvmField
    var h: u4.d0_2? = null

    @JvmField
    var g: z2.d_2? = null
}
