/*
 * Shared callbacks receive a Boolean load result and, depending on the integer mode each instance
 * was built with, either write a debug line or do nothing. Thirty instances are created at top
 * level, one for each mode from 0 to 29. Only modes 0, 1, 5, 8, 15, 16 and 19 log anything, all
 * under one tag. The rest act as no-op listeners, such as SLOT_17_SILENT, which
 * RouteFinderCallback passes to AdUtils.loadBannerAd.
 */
package app.callbacks2

// ── Ad preload observers ──────────────────────────────────────────────────
val MAP_LOADED_LOG           = AdPreloadLogger(0)
val GRID_LOADED_LOG          = AdPreloadLogger(1)
val SLOT_2_SILENT            = AdPreloadLogger(2)
val SLOT_3_SILENT            = AdPreloadLogger(3)
val SLOT_4_SILENT            = AdPreloadLogger(4)
val MAIN_SCREEN_LOG          = AdPreloadLogger(5)
val SLOT_6_SILENT            = AdPreloadLogger(6)
val SLOT_7_SILENT            = AdPreloadLogger(7)
val MAIN_SCREEN_LOG_2        = AdPreloadLogger(8)
val SLOT_9_SILENT            = AdPreloadLogger(9)
val SLOT_10_SILENT           = AdPreloadLogger(10)
val SLOT_11_SILENT           = AdPreloadLogger(11)
val SLOT_12_SILENT           = AdPreloadLogger(12)
val SLOT_13_SILENT           = AdPreloadLogger(13)
val SLOT_14_SILENT           = AdPreloadLogger(14)
val MAIN_SCREEN_LOG_3        = AdPreloadLogger(15)
val MAIN_SCREEN_LOG_4        = AdPreloadLogger(16)
val SLOT_17_SILENT           = AdPreloadLogger(17)
val SLOT_18_SILENT           = AdPreloadLogger(18)
val MAIN_SCREEN_LOG_6        = AdPreloadLogger(19)
val SLOT_20_SILENT           = AdPreloadLogger(20)
val SLOT_21_SILENT           = AdPreloadLogger(21)
val SLOT_22_SILENT           = AdPreloadLogger(22)
val SLOT_23_SILENT           = AdPreloadLogger(23)
val SLOT_24_SILENT           = AdPreloadLogger(24)
val SLOT_25_SILENT           = AdPreloadLogger(25)
val SLOT_26_SILENT           = AdPreloadLogger(26)
val SLOT_27_SILENT           = AdPreloadLogger(27)
val SLOT_28_SILENT           = AdPreloadLogger(28)
val SLOT_29_SILENT           = AdPreloadLogger(29)


/**
 * The mode is fixed at construction. A mode outside 0 to 29, such as 30, is not rejected; it
 * simply logs nothing.
 */
class AdPreloadLogger(private val mode: Int) : Function1<Boolean, Unit> {

    override fun invoke(loaded: Boolean) {
        // There is no else branch, so every mode not listed here returns without side effects.
        when (mode) {
            0 -> android.util.Log.d("PRELOADINTer", "onCreateView: MAp loaded : $loaded")
            1 -> android.util.Log.d("PRELOADINTer", "onCreateView: grid loaded : $loaded")
            5 -> android.util.Log.d("PRELOADINTer", "onCreateView: Mainscreen loaded : $loaded")
            // Modes 8, 15, 16 and 19 print identical text, so the log alone cannot tell which of
            // them fired.
            8 -> android.util.Log.d("PRELOADINTer", "onCreateView: MainScreen loaded : $loaded")
            15 -> android.util.Log.d("PRELOADINTer", "onCreateView: MainScreen loaded : $loaded")
            16 -> android.util.Log.d("PRELOADINTer", "onCreateView: MainScreen loaded : $loaded")
            19 -> android.util.Log.d("PRELOADINTer", "onCreateView: MainScreen loaded : $loaded")
        }
    }
}
