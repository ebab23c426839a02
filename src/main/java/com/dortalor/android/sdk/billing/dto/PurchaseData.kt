/*
 * Holds one purchase's fields and moves them across Android Parcels. writeToParcel writes them in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/** The fields of one purchase as the store's purchase JSON gives them. */
data class PurchaseData(
    var orderId: String? = null,
    var packageName: String? = null,
    var productId: String? = null,
    var purchaseTime: Date? = null,
    var purchaseState: PurchaseState? = null,
    var purchaseToken: String? = null,
    var autoRenewing: Boolean = false
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, and a -1 long or int is read back as a null
     * date or state.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong().let { if (it == -1L) null else Date(it) },
        parcel.readInt().let { if (it == -1) null else PurchaseState.entries[it] },
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(packageName)
        parcel.writeString(productId)
        parcel.writeLong(purchaseTime?.time ?: -1L)
        // The state is stored by ordinal, so reordering or inserting PurchaseState entries changes
        // what existing parcels decode to.
        parcel.writeInt(purchaseState?.ordinal ?: -1)
        parcel.writeString(purchaseToken)
        parcel.writeByte(if (autoRenewing) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PurchaseData> {
        override fun createFromParcel(parcel: Parcel): PurchaseData = PurchaseData(parcel)
        override fun newArray(size: Int): Array<PurchaseData?> = arrayOfNulls(size)
    }
}
