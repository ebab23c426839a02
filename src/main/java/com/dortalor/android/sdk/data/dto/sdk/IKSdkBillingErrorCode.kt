/*
 * Lists the SDK's billing failures, each with a fixed number and a readable message. An
 * IKBillingError built from an entry copies both, so callers get the number set here and not the
 * entry's name or position.
 */
package com.dortalor.android.sdk.data.dto.sdk

/**
 * The SDK's billing errors, with the code and message an
 * [com.dortalor.android.sdk.data.dto.pub.IKBillingError] built from it reports.
 */
enum class IKSdkBillingErrorCode(val code: Int, val message: String) {
    /**
     * Billing codes start at 2001 and rise by one per entry, ending at 2011.
     */
    BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE(2001, "Failed to initialize the purchase"),
    BILLING_ERROR_OTHER_ERROR(2002, "Billing error"),
    BILLING_ERROR_CONSUME_FAILED(2003, "Consuming the purchase failed"),
    BILLING_ERROR_FAILED_TO_ACKNOWLEDGE_PURCHASE(2004, "Acknowledging the purchase failed"),
    BILLING_ERROR_INVALID_SIGNATURE(2005, "Invalid purchase signature"),
    BILLING_ERROR_SKUDETAILS_FAILED(2006, "Reading the product details failed"),
    BILLING_PRODUCT_NOT_FOUND(2007, "Product not found"),
    BILLING_PRODUCT_NOT_VALID(2008, "Product is not valid"),
    BILLING_SERVICE_UNAVAILABLE(2009, "Billing service unavailable"),
    BILLING_UPGRADE_NOT_VALID(2010, "Subscription upgrade is not valid"),
    BILLING_CONTEXT_NOT_VALID(2011, "Context is not valid"),
}
