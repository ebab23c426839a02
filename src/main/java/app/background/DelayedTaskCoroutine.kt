/*
 * Suspend entry point whose only work is calling PremiumHelper.querySkuDetails.
 */
package app.background

import app.gallery2.PremiumHelper

object DelayedTaskCoroutine {
    suspend fun run() {
        PremiumHelper.querySkuDetails()
    }
}
