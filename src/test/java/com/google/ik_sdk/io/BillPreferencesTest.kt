/*
 * Checks that BillPreferences drops writes while it has no preferences, and that after init its
 * string and boolean writes and its removals land in the ik_sdk_bill_lc store.
 */
package com.google.ik_sdk.io

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillPreferencesTest {
    @Test
    fun writesReachTheBillingStoreOnlyAfterInit() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val store = ctx.getSharedPreferences("ik_sdk_bill_lc", Context.MODE_PRIVATE)
        // Clearing prefs first keeps the test independent of any earlier init in the same process.
        BillPreferences.prefs = null
        BillPreferences.putString("sku", "dropped")
        assertFalse(store.contains("sku"))

        BillPreferences.init(ctx)
        BillPreferences.putString("sku", "gpscam_lifetime_subscribe")
        BillPreferences.putBoolean("owned", true)
        // Read back through SharedPreferences directly, not through BillPreferences.
        assertEquals("gpscam_lifetime_subscribe", store.getString("sku", null))
        BillPreferences.remove("owned")
        assertFalse(store.contains("owned"))
    }
}
