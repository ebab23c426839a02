/*
 * Decides whether a purchase is "subs" or "inapp". The stored last-purchase value, under a key
 * built from preferencesBaseKey, is checked first with a case-sensitive "subs" match. Failing
 * that, any autoRenewing field in the purchase JSON counts. Otherwise the result is "inapp".
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import app.billing.BillingManager
import com.google.ik_sdk.io.getStringFromSecondaryPref
import com.google.ik_sdk.io.KeyUtils
import org.json.JSONObject
import text.StringUtils

/** Resolve purchase type: subs|inapp from local storage and/or purchase JSON. */
class PurchaseTypeResolver(
    private val config: BillingManager,
    private val purchaseJson: JSONObject?
) {
    suspend fun resolve(): String {
        val last = getStringFromSecondaryPref(
            KeyUtils.keyIdentityAlt(config.preferencesBaseKey + ".purchase.last.v2_6"), ""
        )
        if (!TextUtils.isEmpty(last) && StringUtils.containsText(last, "subs", ignoreCase = false)) return "subs"
        // Only the key's presence is tested, so autoRenewing set to false still yields "subs".
        if (purchaseJson != null && purchaseJson.has("autoRenewing")) return "subs"
        return "inapp"
    }

}
