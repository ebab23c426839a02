// The program's own string helper under a Mintegral name (the shrinker moved it here).
package com.mbridge.msdk.util.helpers

object c_2 {
    /** Joins the five parts in order, as a string template would (null parts read "null"). */
    @JvmStatic
    fun q(a: String?, b: String?, c: String?, d: String?, e: String?): String = "$a$b$c$d$e"
}
