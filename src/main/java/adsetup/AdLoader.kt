package adsetup

import android.content.Context

/** Loads ads of the [options]' format for [context]. */
class AdLoader(val context: Context, val options: FormatOptions)
