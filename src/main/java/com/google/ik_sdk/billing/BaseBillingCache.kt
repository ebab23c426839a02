package com.google.ik_sdk.billing

import android.content.Context
import logging.LogFormatter

/**
 * The key is rebuilt from the package name on every read, following the given context.
 */
abstract class BaseBillingCache(val context: Context) {

    /**
     * Base key for storing purchase data in SharedPreferences.
     * Format: "ik_bl_data_local_{packageName}_cache"
     */
    val preferencesBaseKey: String
        get() = LogFormatter.buildKey(
            "ik_bl_data_local_",
            context.packageName,
            "_cache"
        )

}
