// Stand-in for a FairBid internal (com.fyber.fairbid.om_2): shows a test-suite dialog that was built for later.
package com.fyber.fairbid

import android.app.AlertDialog

object om_2 {
    @JvmStatic
    fun a(dialog: AlertDialog.Builder) {
        dialog.show()
    }
}
