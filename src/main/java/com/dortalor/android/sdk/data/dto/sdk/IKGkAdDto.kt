/*
 * Carries an optional integer id and five optional adapter entries, one per ad format, through
 * Android Parcels. writeToParcel writes a presence flag, then the id if there is one, then the
 * five adapters in a fixed order. CREATOR reads them back in exactly that order, so both sides
 * must change together.
 */
package com.dortalor.android.sdk.data.dto.sdk

import android.os.Parcel
import android.os.Parcelable

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

data class IKGkAdDto(
    var idAuto: Int? = 0,
    var inter: IKAdapterDto? = null,
    var banner: IKAdapterDto? = null,
    var native: IKAdapterDto? = null,
    var open: IKAdapterDto? = null,
    var reward: IKAdapterDto? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A leading flag marks whether idAuto is present
            val autoId = idAuto
            if (autoId == null) {
                // Writing 0 here means the reader does not read an id value.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(autoId)
            }
            // The order inter, banner, native, open, reward must match createFromParcel, or
            // adapters land in the wrong fields.
            writeParcelable(inter, flags)
            writeParcelable(banner, flags)
            writeParcelable(native, flags)
            writeParcelable(open, flags)
            writeParcelable(reward, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKGkAdDto> = object : Parcelable.Creator<IKGkAdDto> {

            override fun createFromParcel(parcel: Parcel): IKGkAdDto {
                // The flag is read first, and a second readInt happens only when it is nonzero: a
                // stream of 1, 7 yields 7, and a stream of 0 yields null.
                return IKGkAdDto(
                    idAuto = if (parcel.readInt() == 0) null else parcel.readInt(),
                    inter = parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                    banner = parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                    native = parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                    open = parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                    reward = parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<IKGkAdDto?> {
                return arrayOfNulls(size)
            }

        }
    }
}
