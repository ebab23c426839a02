package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A native ad template that a layout places: it names which of its views show the ad's title,
 * body, call to action, icon, media, store, rating, price and advertiser, and how the media and
 * icon are drawn (mute, rounded icon radius in px, media mix). The SDK's native loaders bind an
 * ad's assets into these views.
 */
public class IkmWidgetAdLayout extends FrameLayout {
    private View titleView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private IkmWidgetMediaView mediaView;
    private View storeView;
    private View starRatingView;
    private View priceView;
    private View advertiserView;
    private IkmWidgetMediaView mediaMixView;
    private IkmWidgetMediaView mediaMixViewVideo;
    private boolean muteVideo = true;
    private int roundIcon;
    private boolean mediaMixEnabled;

    public IkmWidgetAdLayout(Context context) {
        super(context);
    }

    public IkmWidgetAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IkmWidgetAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** With [clickThrough], a click anywhere on the layout acts as a click on the call to action. */
    public void initAdLayout(boolean clickThrough) {
        if (clickThrough) {
            setOnClickListener(v -> {
                View action = getD();
                if (action != null) {
                    action.performClick();
                }
            });
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }

    /** The view a click on the whole layout is passed to: the call to action. */
    public View getD() {
        return callToActionView;
    }

    public View getTitleView() { return titleView; }
    public void setTitleView(View view) { titleView = view; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View view) { bodyView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getIconView() { return iconView; }
    public void setIconView(View view) { iconView = view; }
    public IkmWidgetMediaView getMediaView() { return mediaView; }
    public void setMediaView(IkmWidgetMediaView view) { mediaView = view; }
    public View getStoreView() { return storeView; }
    public void setStoreView(View view) { storeView = view; }
    public View getStarRatingView() { return starRatingView; }
    public void setStarRatingView(View view) { starRatingView = view; }
    public View getPriceView() { return priceView; }
    public void setPriceView(View view) { priceView = view; }
    public View getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(View view) { advertiserView = view; }
    public IkmWidgetMediaView getMediaMixView() { return mediaMixView; }
    public void setMediaMixView(IkmWidgetMediaView view) { mediaMixView = view; }
    public IkmWidgetMediaView getMediaMixViewVideo() { return mediaMixViewVideo; }
    public void setMediaMixViewVideo(IkmWidgetMediaView view) { mediaMixViewVideo = view; }

    public boolean getMuteVideo() { return muteVideo; }
    public void setMute(boolean mute) { muteVideo = mute; }

    /** The icon's corner radius in px; 0 draws it square. */
    public int getRoundIcon() { return roundIcon; }
    public void setRoundIconValue(int radiusPx) { roundIcon = radiusPx; }

    /** Whether the media shows in the icon's place when the ad has no icon. */
    public boolean getMediaMixEnabled() { return mediaMixEnabled; }
    public void setMediaMixEnabled(boolean enabled) { mediaMixEnabled = enabled; }
}
