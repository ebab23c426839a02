// Stands in for the OMID SDK copy inside Ogury (com.iab.omid.library.ogury.Omid): its version field (present, never activated).
package com.iab.omid.library.ogury

object Omid {
    @JvmField
    val a: String = "1.0"
}
