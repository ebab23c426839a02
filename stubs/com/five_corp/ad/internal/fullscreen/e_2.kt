// Stand-in for a Five internal (com.five_corp.ad.internal.fullscreen.e_2): a full-screen ad controller; a() closes it, b() reports it shown.
package com.five_corp.ad.internal.fullscreen

open class e_2(private val onClose: (() -> Unit)? = null) {
    var shown: Boolean = false
        private set
    var closed: Boolean = false
        private set

    fun a() {
        if (closed) return
        closed = true
        onClose?.invoke()
    }

    fun b() {
        shown = true
    }
}
