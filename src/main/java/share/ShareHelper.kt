package share

import android.app.Activity

/** The share screen's subject: which file it shares, from which activity, and whether it is a video. */
class ShareHelper(val activity: Activity, val filePath: String, val isVideo: Boolean)
