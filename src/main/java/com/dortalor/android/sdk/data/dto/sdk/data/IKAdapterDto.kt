package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One network's part of an ad format's remote config: the network ([adNetwork] holds an
 * [com.dortalor.android.sdk.data.dto.AdNetwork] value), its show priority, its app key, a label
 * ("start", "nfx", ...), whether it is on and preloads, and its ad units.
 */
data class IKAdapterDto(
    var adNetwork: String? = null,
    var showPriority: Int? = null,
    var appKey: String? = null,
    var label: String? = null,
    var enable: Boolean = true,
    var enablePreload: Boolean? = null,
    var adData: List<IKAdUnitDto>? = null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(adNetwork)
        out.writeValue(showPriority)
        out.writeString(appKey)
        out.writeString(label)
        out.writeInt(if (enable) 1 else 0)
        out.writeValue(enablePreload)
        out.writeTypedList(adData)
    }

    /** The config's ad unit when it holds one (backup configs hold a single unit); null when it holds none. */
    val single: IKAdUnitDto? get() = adData?.firstOrNull()

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IKAdapterDto> {
        override fun createFromParcel(parcel: Parcel): IKAdapterDto = IKAdapterDto(
            adNetwork = parcel.readString(),
            showPriority = parcel.readValue(Int::class.java.classLoader) as Int?,
            appKey = parcel.readString(),
            label = parcel.readString(),
            enable = parcel.readInt() == 1,
            enablePreload = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            adData = parcel.createTypedArrayList(IKAdUnitDto.CREATOR),
        )

        override fun newArray(size: Int): Array<IKAdapterDto?> = arrayOfNulls(size)
    }
}
