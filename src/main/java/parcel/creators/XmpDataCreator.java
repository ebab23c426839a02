/*
 * Parcelable.Creator for XmpData: createFromParcel passes the parcel and null to its constructor,
 * and newArray allocates a typed array.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.container.XmpData;

public final class XmpDataCreator implements Parcelable.Creator<XmpData> {
    @Override
    public final XmpData createFromParcel(Parcel parcel) {
        return new XmpData(parcel, null);
    }

    @Override
    public final XmpData[] newArray(int size) {
        return new XmpData[size];
    }
}
