package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One ad unit of an adapter in the remote config: its id, load priority, how many ads to cache and
 * a label ("preload", "nfx", ...).
 */
data class IKAdUnitDto(
    var adUnitId: String? = null,
    var adPriority: Int? = null,
    var cacheSize: Int? = null,
    var label: String? = null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(adUnitId)
        out.writeValue(adPriority)
        out.writeValue(cacheSize)
        out.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IKAdUnitDto> {
        override fun createFromParcel(parcel: Parcel): IKAdUnitDto = IKAdUnitDto(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<IKAdUnitDto?> = arrayOfNulls(size)
    }
}
