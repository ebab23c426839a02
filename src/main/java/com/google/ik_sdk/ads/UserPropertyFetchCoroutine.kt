/*
 * Saves the property as one combined string, then starts a remote config fetch whose result is
 * ignored.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import callbacks.DataResultListener

suspend fun fetchUserProperty(propertyName: String, propertyValue: String) {
    // For name tier and value gold, the saved string is tier_gold.
    com.google.ik_sdk.storage.UserPropertyStore.save("iksdk_user_property_type", "${propertyName}_$propertyValue")
    AdsController.fetchNewRemoteConfigData(object : DataResultListener<HashMap<String?, Any?>> {
        override fun onSuccess(data: HashMap<String?, Any?>) {
        }

        override fun onFail() {
        }
    })
}
