/*
 * Lists the SDK's own ad failures, each with a fixed number from 1000 to 1021 and a readable
 * message. Each number is set by hand for its entry, so reordering the entries leaves the reported
 * codes unchanged. The numbers also stay clear of the 2000-range billing codes in
 * IKSdkBillingErrorCode.
 */
package com.dortalor.android.sdk.data.dto.sdk

/**
 * The SDK's own ad errors. Each carries the code and message an [com.dortalor.android.sdk.data.dto.pub.IKAdError]
 * built from it reports; the name is what a string template shows.
 */
enum class IKSdkErrorCode(val code: Int, val message: String) {
    NO_DATA(1000, "No data"),
    NO_DATA_TO_LOAD_AD(1001, "No data to load ad"),
    NO_AD_FROM_SERVER(1002, "No ad from server"),
    READY_CURRENT_AD(1003, "An ad is already loaded"),
    USER_PREMIUM(1004, "User is premium"),
    /**
     * This has the same message as BILLING_CONTEXT_NOT_VALID (2011), so only the number shows
     * whether an ad call or a billing call failed.
     */
    CONTEXT_NOT_VALID(1005, "Context is not valid"),
    NOT_VALID_ADS_TO_SHOW(1006, "No valid ad to show"),
    NO_SCREEN_ID_AD(1007, "No ad config for this screen"),
    DISABLE_SHOW(1008, "Showing is disabled"),
    DISABLE_PRELOAD(1009, "Preloading is disabled"),
    SHOWING_FAIL(1010, "Showing the ad failed"),
    AD_NETWORK_NULL(1011, "Ad network is null"),
    OTHER_ADS_SHOWING(1012, "Another ad is showing"),
    UNIT_AD_NOT_VALID(1013, "Ad unit is not valid"),
    VIEW_AD_NULL(1014, "Ad view is null"),
    VIEW_GROUP_NULL(1015, "View group is null"),
    VIEW_GROUP_NOT_VISIBLE(1016, "View group is not visible"),
    SHOW_ADS_FAST(1017, "Ads are shown too fast"),
    LOADING_AD_TIMEOUT(1018, "Loading the ad timed out"),
    ITEM_AD_BLOCK_SHOW(1019, "This ad item is blocked from showing"),
    NETWORK_AD_NOT_VALID_TO_LOAD(1020, "Ad network is not valid to load"),
    LOAD_ADS_ERROR(1021, "Loading ads failed"),
}
