// Stand-in for Google Mobile Ads' NativeAdOptions (com.google.android.gms.ads.nativead): options of a native request.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaAspectRatio;
import com.google.android.gms.ads.VideoOptions;

/**
 * Keeps only video options and media aspect ratio; the real options also set AdChoices placement
 * and image-asset requests.
 */
public final class NativeAdOptions {
    private final VideoOptions videoOptions;
    private final MediaAspectRatio mediaAspectRatio;

    private NativeAdOptions(VideoOptions videoOptions, MediaAspectRatio mediaAspectRatio) {
        this.videoOptions = videoOptions;
        this.mediaAspectRatio = mediaAspectRatio;
    }

    public VideoOptions getVideoOptions() { return videoOptions; }

    public MediaAspectRatio getMediaAspectRatio() { return mediaAspectRatio; }

    public static final class Builder {
        private VideoOptions videoOptions;
        private MediaAspectRatio mediaAspectRatio;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setMediaAspectRatio(MediaAspectRatio mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions, mediaAspectRatio);
        }
    }
}
