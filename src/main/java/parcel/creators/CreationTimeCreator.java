/*
 * Parcelable.Creator for CreationTime: createFromParcel uses the parcel constructor with a null
 * second argument, and newArray allocates a typed array.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.container.CreationTime;

public final class CreationTimeCreator implements Parcelable.Creator<CreationTime> {
    @Override
    public final CreationTime createFromParcel(Parcel parcel) {
        return new CreationTime(parcel, null);
    }

    @Override
    public final CreationTime[] newArray(int size) {
        return new CreationTime[size];
    }
}
