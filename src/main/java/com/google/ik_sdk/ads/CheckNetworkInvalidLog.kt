/*
 * Supplies a fixed log message for the network-not-valid first-open check.
 */
package com.google.ik_sdk.ads

object CheckNetworkInvalidLog : Function0<String> {
    override fun invoke(): String {
        return "FirstOpenApp run check3 NETWORK_AD_NOT_VALID_TO_LOAD";
    }
}
