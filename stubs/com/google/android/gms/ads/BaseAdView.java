// Stand-in for Google Mobile Ads' BaseAdView (com.google.android.gms.ads): a banner view that loads the placeholder ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaseAdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId = "";
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() { return adSize; }

    /**
     * The real view throws IllegalStateException on a second set of size or unit id; these setters
     * just overwrite.
     */
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    /**
     * Loads later on the main looper: a non-empty unit id fills with the placeholder box (loaded, then
     * impression and paid); an empty one fails with no fill. A tap on the box reports clicked, opened, closed.
     */
    public void loadAd(AdRequest request) {
        // Loads even with no size or unit id set, where the real view throws
        // IllegalStateException.
        PlaceholderAd.answer(adUnitId, () -> this, view -> fill(), error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    private void fill() {
        removeAllViews();
        TextView box = PlaceholderAd.box(getContext());
        // All three fire on the tap here; the real SDK reports closed only once the user returns
        // to the app.
        box.setOnClickListener(v -> {
            if (adListener == null) return;
            adListener.onAdClicked();
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        responseInfo = PlaceholderAd.responseInfo();
        if (adListener != null) {
            adListener.onAdLoaded();
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(PlaceholderAd.paidValue());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize != null ? Math.round(adSize.getWidth() * density) : 0;
        int height = adSize != null ? Math.round(adSize.getHeight() * density) : 0;
        int w = resolveSize(width, widthMeasureSpec);
        int h = resolveSize(height, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
