/*
 * Holds six nullable text fields describing one billing entry and flattens them into an Android
 * Parcel so the object can be passed between components. Writing and reading are strictly
 * positional, so the order in writeToParcel and the argument order in createFromParcel must always
 * match.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IKSdkBillingDataDto (
    var productId: String? = null,
    var type: String? = null,
    var position: String? = null,
    var title: String? = null,
    var description: String? = null,
    var buttonTitle: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // This sequence is the wire format, from productId first to buttonTitle last, and
        // createFromParcel rebuilds the object by reading strings back in exactly this order.
        out.writeString(productId)
        out.writeString(type)
        out.writeString(position)
        out.writeString(title)
        out.writeString(description)
        out.writeString(buttonTitle)
    }

    companion object CREATOR : Parcelable.Creator<IKSdkBillingDataDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBillingDataDto {
            return IKSdkBillingDataDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<IKSdkBillingDataDto?> {
            return arrayOfNulls(i)
        }
    }
}
