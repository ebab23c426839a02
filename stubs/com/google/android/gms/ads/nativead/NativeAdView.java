// Stand-in for Google Mobile Ads' NativeAdView (com.google.android.gms.ads.nativead): the frame that holds a native
// ad's asset views; setting the ad fills its media view, records the impression and wires clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View storeView;
    private View starRatingView;
    private View advertiserView;
    private MediaView mediaView;
    private View clickConfirmingView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getIconView() { return iconView; }

    public void setIconView(View view) { iconView = view; }

    public View getPriceView() { return priceView; }

    public void setPriceView(View view) { priceView = view; }

    public View getStoreView() { return storeView; }

    public void setStoreView(View view) { storeView = view; }

    public View getStarRatingView() { return starRatingView; }

    public void setStarRatingView(View view) { starRatingView = view; }

    public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView view) { mediaView = view; }

    public void setClickConfirmingView(View view) { clickConfirmingView = view; }

    public NativeAd getNativeAd() { return nativeAd; }

    /** Shows the ad: its media in the media view, the impression recorded, a tap on an asset view a click. */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        if (ad == null) return;
        if (mediaView != null) mediaView.setMediaContent(ad.getMediaContent());
        View.OnClickListener click = v -> ad.performClick(null);
        for (View asset : new View[] {headlineView, bodyView, callToActionView, iconView, priceView, storeView,
                starRatingView, advertiserView, mediaView, clickConfirmingView}) {
            if (asset != null) asset.setOnClickListener(click);
        }
        // The impression is recorded as soon as the ad is set, even before this view is attached
        // or on screen, whereas the real view waits until the ad is visible.
        ad.recordImpression(null);
    }
}
