/*
 * Parcelable.Creator for Mp4LocationData: createFromParcel calls the parcel constructor with null
 * as its second argument, and newArray allocates a typed array of that size.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.container.Mp4LocationData;

public final class Mp4LocationDataCreator implements Parcelable.Creator<Mp4LocationData> {
    @Override
    public final Mp4LocationData createFromParcel(Parcel parcel) {
        return new Mp4LocationData(parcel, null);
    }

    @Override
    public final Mp4LocationData[] newArray(int size) {
        return new Mp4LocationData[size];
    }
}
