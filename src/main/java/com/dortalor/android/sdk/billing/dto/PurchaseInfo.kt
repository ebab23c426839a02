/*
 * Wraps one purchase record: the raw JSON response text, its signature and a product type, plus a
 * PurchaseData parsed from that JSON when built from strings. Parceling writes the raw text, the
 * signature and the parsed object, and the Parcel constructor reads them back in the same order.
 * The product type is not written, so it comes back null after a round trip. Equality and hashing
 * both use the raw text, the signature and the parsed object.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.json.JSONObject

class PurchaseInfo() : Parcelable {

    var responseData: String? = null
        private set

    var signature: String? = null
        private set

    var purchaseData: PurchaseData? = null
        private set

    var productType: String? = null
        private set

    constructor(parcel: Parcel) : this() {
        responseData = parcel.readString()
        signature = parcel.readString()
        purchaseData = parcel.readParcelable(PurchaseData::class.java.classLoader)
    }

    constructor(
        responseData: String?,
        signature: String?,
        productType: String?,
    ) : this() {
        this.responseData = responseData
        this.signature = signature
        this.productType = productType
        // Parsing runs last because it reads the responseData field assigned above; if the JSON
        // cannot be parsed, purchaseData stays null.
        purchaseData = parseResponseDataImpl()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PurchaseInfo
        if (responseData != other.responseData) return false
        if (signature != other.signature) return false
        if (purchaseData != other.purchaseData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = responseData?.hashCode() ?: 0
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (purchaseData?.hashCode() ?: 0)
        return result
    }

    fun parseResponseDataImpl(): PurchaseData? {
        return try {
            // A null responseData becomes an empty string, which JSONObject rejects by throwing,
            // so the method returns null.
            val jo = JSONObject(responseData.orEmpty())
            PurchaseData().apply {
                orderId = jo.optString("orderId")
                packageName = jo.optString("packageName")
                productId = jo.optString("productId")
                val purchaseTime = jo.optLong("purchaseTime", 0)
                // A missing or zero timestamp gives a null date; any other value is treated as
                // epoch milliseconds.
                this.purchaseTime = if (purchaseTime != 0L) Date(purchaseTime) else null
                // A missing purchaseState uses index 1. An index outside the enum's range throws,
                // so the whole parse returns null.
                purchaseState = PurchaseState.values()[jo.optInt("purchaseState", 1)]
                // Unlike the opt calls, getString throws when purchaseToken is absent, so a
                // response without a token yields no PurchaseData at all.
                purchaseToken = jo.getString("purchaseToken")
                autoRenewing = jo.optBoolean("autoRenewing")
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseData)
        parcel.writeString(signature)
        // The nested object is written with its class, and the Parcel constructor reads it back
        // with PurchaseData's class loader.
        parcel.writeParcelable(purchaseData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseInfo> {
        override fun createFromParcel(parcel: Parcel): PurchaseInfo {
            return PurchaseInfo(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
