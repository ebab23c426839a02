// Stand-in for BidMachine's shaded media3 container metadata (io.bidmachine.media3.container.CreationTime, MdtaMetadataEntry, Mp4LocationData, XmpData): parcelable value holders.
package io.bidmachine.media3.container

import android.os.Parcel
import android.os.Parcelable

/**
 * Media3's container entries compare by content, but these four define no equals or hashCode, so
 * they compare by identity.
 */
class CreationTime(val timestampSeconds: Long) : Parcelable {
    constructor(parcel: Parcel, tag: Any?) : this(parcel.readLong())

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(timestampSeconds)

    override fun describeContents(): Int = 0
}

class MdtaMetadataEntry(val key: String, val value: ByteArray, val localeIndicator: Int, val typeIndicator: Int) : Parcelable {
    constructor(parcel: Parcel, tag: Any?) : this(parcel.readString() ?: "", parcel.createByteArray() ?: ByteArray(0), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeByteArray(value)
        dest.writeInt(localeIndicator)
        dest.writeInt(typeIndicator)
    }

    override fun describeContents(): Int = 0
}

/**
 * Media3 rejects a latitude outside ±90 or a longitude outside ±180; this stub accepts any value.
 */
class Mp4LocationData(val latitude: Float, val longitude: Float) : Parcelable {
    constructor(parcel: Parcel, tag: Any?) : this(parcel.readFloat(), parcel.readFloat())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(latitude)
        dest.writeFloat(longitude)
    }

    override fun describeContents(): Int = 0
}

class XmpData(val data: ByteArray) : Parcelable {
    constructor(parcel: Parcel, tag: Any?) : this(parcel.createByteArray() ?: ByteArray(0))

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeByteArray(data)

    override fun describeContents(): Int = 0
}
