package com.dortalor.android.sdk.data.dto

/**
 * The names under which ad shows are reported ([value]): format, network, where and how.
 */
enum class AdsScriptName(val value: String) {
    INTERSTITIAL_ADMOB_INAPP_NORMAL("interstitial_admob_inapp_normal"),
    INTERSTITIAL_IKAD_INAPP_NORMAL("interstitial_ikad_inapp_normal"),
    OPEN_ADMOB_BACKUP("open_admob_backup"),
    OPEN_ADMANAGER_BACKUP("open_admanager_backup"),
    OPEN_MAX_BACKUP("open_max_backup"),
}
