package com.dortalor.android.sdk.core

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses the SDK's remote-config JSON into its DTOs with Gson, and names the keys of the SDK's
 * push payloads ([FFun]). Blank or malformed JSON gives null.
 */
class SDKDataHolder private constructor() {
    private val gson = Gson()

    fun <T> getObjectSdk(json: String?, clazz: Class<T>): T? = parse { gson.fromJson(json, clazz) }

    fun <T> getObjectSdk(json: String?, type: Type): T? = parse { gson.fromJson<T>(json, type) }

    fun <T> getObject(json: String?, clazz: Class<T>): T? = getObjectSdk(json, clazz)

    fun <T> getObject(json: String?, type: Type): T? = getObjectSdk(json, type)

    private inline fun <T> parse(block: () -> T?): T? = try {
        block()
    } catch (e: Exception) {
        null
    }

    /**
     * The keys the SDK's push messages carry their fields under.
     */
    object FFun {
        fun getMessageKey(): String = "ikn_message"
        fun getMessageIdKey(): String = "ikn_message_id"
        fun getActionKey(): String = "ikn_action"
        fun getSourceKey(): String = "ikn_source"
        fun getCFlag(): String = "ikn_c_flag"
        fun getCActDKey(): String = "ikn_c_act_d"
        fun getCActCLNKey(): String = "ikn_c_act_cln"
        fun getCBtTtKey(): String = "ikn_c_bt_tt"
        fun getCBtClKey(): String = "ikn_c_bt_cl"
        fun getCBgClKey(): String = "ikn_c_bg_cl"
        fun getCTClKey(): String = "ikn_c_t_cl"
        fun getCTtKey(): String = "ikn_c_tt"
        fun getCBdKey(): String = "ikn_c_bd"
        fun getCImKey(): String = "ikn_c_im"

        /** Whether a payload flag value is set ("true" or "1"); [default] for an empty value. */
        fun isFlagged(value: String?, default: Boolean): Boolean =
            if (value.isNullOrEmpty()) default else value == "true" || value == "1"
    }

    companion object a {
        private val holder by lazy { SDKDataHolder() }

        @get:JvmName("instanceValue")
        val instance: SDKDataHolder get() = holder

        @JvmStatic
        fun getInstance(): SDKDataHolder = holder

        fun <T> getObjectSdk(json: String?, clazz: Class<T>): T? = holder.getObjectSdk(json, clazz)

        fun <T> getObjectSdk(json: String?, type: Type): T? = holder.getObjectSdk(json, type)

        fun <T> getObject(json: String?, clazz: Class<T>): T? = holder.getObject(json, clazz)

        fun <T> getObject(json: String?, type: Type): T? = holder.getObject(json, type)
    }
}
