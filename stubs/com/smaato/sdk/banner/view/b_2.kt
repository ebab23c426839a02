// Stand-in for a Smaato internal (com.smaato.sdk.banner.view.b_2): kind 8 takes a pending task off its handler.
package com.smaato.sdk.banner.view

import android.os.Handler
import com.smaato.sdk.core.util.fi.Consumer

class b_2(private val kind: Int, private val owner: Any?, private val handler: Handler) : Consumer<Runnable> {
    override fun accept(task: Runnable) {
        when (kind) {
            8 -> handler.removeCallbacks(task)
            else -> throw IllegalArgumentException("unknown action $kind for $owner")
        }
    }
}
