// Stand-in for Play services location's LocationSettingsResponse (com.google.android.gms.location): a passed settings check.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
