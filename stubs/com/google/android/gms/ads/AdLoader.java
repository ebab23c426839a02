// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads): loads the placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        onNativeAdLoaded = builder.onNativeAdLoaded;
        adListener = builder.adListener;
    }

    /** Answers later on the main looper: a native ad headed "Ad" for a non-empty unit id, no fill for an empty one. */
    public void loadAd(AdRequest request) {
        AdListener listener = adListener != null ? adListener : new AdListener() {};
        PlaceholderAd.answer(adUnitId, () -> new NativeAd("Ad", new ColorDrawable(Color.GRAY), listener) {},
                ad -> {
                    if (onNativeAdLoaded != null) onNativeAdLoaded.onNativeAdLoaded(ad);
                },
                listener::onAdFailedToLoad);
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        /**
         * The context is ignored here.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Kept but never read; the real AdLoader applies these options to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
