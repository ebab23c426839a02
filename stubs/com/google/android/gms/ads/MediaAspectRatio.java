// Stand-in for Google Mobile Ads' MediaAspectRatio (com.google.android.gms.ads): the media shape a native request asks for.
package com.google.android.gms.ads;

public enum MediaAspectRatio {
    PORTRAIT
}
