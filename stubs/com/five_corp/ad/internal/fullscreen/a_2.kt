// Stand-in for a Five internal (com.five_corp.ad.internal.fullscreen.a_2): a full-screen ad failure report; a() delivers it.
package com.five_corp.ad.internal.fullscreen

class a_2(private val report: Runnable? = null) {
    fun a() {
        report?.run()
    }
}
