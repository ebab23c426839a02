// Stand-in for a BidMachine analytics internal (io.bidmachine.analytics.service.c_2): only the member the program calls (does nothing).
package io.bidmachine.analytics.service

import android.content.Context
import io.bidmachine.analytics.utils.Supplier

object c_2 {
    @JvmStatic
    fun b(supplier: Supplier<*>?, context: Context?) = Unit
}
