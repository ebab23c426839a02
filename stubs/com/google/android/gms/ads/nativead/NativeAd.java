// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead): the placeholder native ad's assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.PlaceholderAd;
import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    private final String headline;
    private final Image icon;
    private final MediaContent mediaContent = new MediaContent();
    private final AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;

    /** A native ad with the given headline and icon; its events go to the loader's listener. */
    protected NativeAd(String headline, Drawable icon, AdListener adListener) {
        this.headline = headline;
        this.icon = icon == null ? null : new Image() {
            @Override public Drawable getDrawable() { return icon; }
        };
        this.adListener = adListener;
    }

    public String getHeadline() { return headline; }

    public String getBody() { return null; }

    public String getCallToAction() { return null; }

    public String getPrice() { return null; }

    public String getStore() { return null; }

    public String getAdvertiser() { return null; }

    public Double getStarRating() { return null; }

    public Image getIcon() { return icon; }

    public MediaContent getMediaContent() { return mediaContent; }

    public ResponseInfo getResponseInfo() { return PlaceholderAd.responseInfo(); }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /** Reports the impression (and the paid event) once, when the ad is first shown in a NativeAdView. */
    public boolean recordImpression(Bundle bundle) {
        if (impressionRecorded) return false;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(PlaceholderAd.paidValue());
        return true;
    }

    /** Reports a click: clicked, opened, closed (no landing page opens). */
    public void performClick(Bundle bundle) {
        if (adListener == null) return;
        adListener.onAdClicked();
        adListener.onAdOpened();
        adListener.onAdClosed();
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
