/*
 * Suspending entry point that just runs PremiumHelper.querySkuDetails.
 */
package app.gallery2

suspend fun SkuQueryLambda() {
    PremiumHelper.querySkuDetails()
}
