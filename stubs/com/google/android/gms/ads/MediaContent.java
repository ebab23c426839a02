// Stand-in for Google Mobile Ads' MediaContent (com.google.android.gms.ads): the placeholder ad's media, a square
// image without video.
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() { return videoController; }

    public boolean hasVideoContent() { return false; }

    /** Width over height of the media: the placeholder is square. */
    public float getAspectRatio() { return 1f; }
}
