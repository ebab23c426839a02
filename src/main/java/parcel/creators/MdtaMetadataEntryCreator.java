/*
 * Parcelable.Creator for MdtaMetadataEntry: createFromParcel calls the constructor taking the
 * parcel and a null second argument, and newArray returns an empty typed array of that size.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.container.MdtaMetadataEntry;

public final class MdtaMetadataEntryCreator implements Parcelable.Creator<MdtaMetadataEntry> {
    @Override
    public final MdtaMetadataEntry createFromParcel(Parcel parcel) {
        return new MdtaMetadataEntry(parcel, null);
    }

    @Override
    public final MdtaMetadataEntry[] newArray(int size) {
        return new MdtaMetadataEntry[size];
    }
}
