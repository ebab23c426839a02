package app.support

import android.content.Context

/** The local gallery's media source: the context whose content resolver the scanners query. */
class AdIdInfo(val context: Context, val kind: Int)
