/*
 * Holds the view references of one full-screen native ad layout, one field per arrangement slot,
 * with its chosen arrangement type and recorded aspect ratio. The class has no logic of its own:
 * each field has a plain getter and setter. Whoever builds the layout fills the fields through the
 * setters, and the SDK reads them back through the getters, so any getter returns null for a view
 * that was never set. The normal arrangement has no fields here and uses the views inherited from
 * IkmWidgetAdLayout.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The full-screen native ad layout (see layout_native_full): besides the normal (landscape)
 * views it holds a portrait arrangement, a second portrait arrangement for ads without video
 * ("Por2") and a square one, each in its own container. The SDK shows one container, chosen by
 * [getIkmWALFType] or, for AUTO_SIZE, by the media's aspect ratio, which it records with
 * [setAdAspectRatio] (2 landscape, 3 portrait, 4 square).
 */
public class IkmWALF extends IkmWidgetAdLayout {
    /**
     * Stays AUTO_SIZE until setIkmWALFType is called, so a layout that never sets a type takes the
     * automatic choice.
     */
    private IkmWALFType ikmWALFType = IkmWALFType.AUTO_SIZE;
    /**
     * Zero until setAdAspectRatio records a value; nothing here checks the value against the codes
     * the SDK uses.
     */
    private int adAspectRatio;
    /**
     * The containers are separate from the per-arrangement views below. This class never changes
     * their visibility, so showing the right one is left to the caller.
     */
    private View containerNor;
    private View containerPor;
    private View containerSquare;
    /**
     * Two extra views that are stored and returned unchanged; nothing in this class reads them.
     */
    private View customAnimateView;
    private View customAnimateView2;
    private View titleViewPor, bodyViewPor, callToActionViewPor, iconViewPor, starRatingViewPor,
            storeViewPor, priceViewPor, advertiserViewPor;
    /**
     * Typed as IkmWidgetMediaView so the caller can ask it for a network's media view, just like
     * the inherited media slot.
     */
    private IkmWidgetMediaView mediaViewPor;
    /**
     * The second portrait set has only six views, with no price, advertiser or media view, so code
     * binding this set must not expect getters for those.
     */
    private View titleViewPor2, bodyViewPor2, callToActionViewPor2, iconViewPor2, starRatingViewPor2,
            storeViewPor2;
    private View titleViewSquare, bodyViewSquare, callToActionViewSquare, iconViewSquare,
            starRatingViewSquare, storeViewSquare, priceViewSquare, advertiserViewSquare;
    /**
     * The square set mirrors the first portrait set, with eight plain views plus its own media
     * slot.
     */
    private IkmWidgetMediaView mediaViewSquare;

    public IkmWALF(Context context) {
        super(context);
    }

    /**
     * Android uses this constructor when inflating the view from XML. Like the others, it only
     * forwards to IkmWidgetAdLayout, so every field starts at its default whichever constructor
     * runs.
     */
    public IkmWALF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IkmWALF(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IkmWALFType getIkmWALFType() { return ikmWALFType; }
    /**
     * Stores null as given, and getIkmWALFType then returns null rather than AUTO_SIZE.
     */
    public void setIkmWALFType(IkmWALFType type) { ikmWALFType = type; }

    public int getAdAspectRatio() { return adAspectRatio; }
    public void setAdAspectRatio(int ratio) { adAspectRatio = ratio; }

    public void setContainerNor(View view) { containerNor = view; }
    public void setContainerPor(View view) { containerPor = view; }
    public void setContainerSquare(View view) { containerSquare = view; }
    /**
     * These getter names differ from the fields: Nor is the landscape container, Por the portrait
     * one.
     */
    public View getLandscapeContainer() { return containerNor; }
    public View getPortraitContainer() { return containerPor; }
    public View getSquareContainer() { return containerSquare; }

    public View getCustomAnimateView() { return customAnimateView; }
    public void setCustomAnimateView(View view) { customAnimateView = view; }
    public View getCustomAnimateView2() { return customAnimateView2; }
    public void setCustomAnimateView2(View view) { customAnimateView2 = view; }

    /**
     * Accessors for the first portrait set, matching the base layout's title, body, action, icon,
     * rating, store, price, advertiser and media slots.
     */
    public View getTitleViewPor() { return titleViewPor; }
    public void setTitleViewPor(View view) { titleViewPor = view; }
    public View getBodyViewPor() { return bodyViewPor; }
    public void setBodyViewPor(View view) { bodyViewPor = view; }
    public View getCallToActionViewPor() { return callToActionViewPor; }
    public void setCallToActionViewPor(View view) { callToActionViewPor = view; }
    public View getIconViewPor() { return iconViewPor; }
    public void setIconViewPor(View view) { iconViewPor = view; }
    public View getStarRatingViewPor() { return starRatingViewPor; }
    public void setStarRatingViewPor(View view) { starRatingViewPor = view; }
    public View getStoreViewPor() { return storeViewPor; }
    public void setStoreViewPor(View view) { storeViewPor = view; }
    public View getPriceViewPor() { return priceViewPor; }
    public void setPriceViewPor(View view) { priceViewPor = view; }
    public View getAdvertiserViewPor() { return advertiserViewPor; }
    public void setAdvertiserViewPor(View view) { advertiserViewPor = view; }
    public IkmWidgetMediaView getMediaViewPor() { return mediaViewPor; }
    public void setMediaViewPor(IkmWidgetMediaView view) { mediaViewPor = view; }

    /**
     * Accessors for the second portrait set, which has no media slot of its own.
     */
    public View getTitleViewPor2() { return titleViewPor2; }
    public void setTitleViewPor2(View view) { titleViewPor2 = view; }
    public View getBodyViewPor2() { return bodyViewPor2; }
    public void setBodyViewPor2(View view) { bodyViewPor2 = view; }
    public View getCallToActionViewPor2() { return callToActionViewPor2; }
    public void setCallToActionViewPor2(View view) { callToActionViewPor2 = view; }
    public View getIconViewPor2() { return iconViewPor2; }
    public void setIconViewPor2(View view) { iconViewPor2 = view; }
    public View getStarRatingViewPor2() { return starRatingViewPor2; }
    public void setStarRatingViewPor2(View view) { starRatingViewPor2 = view; }
    public View getStoreViewPor2() { return storeViewPor2; }
    public void setStoreViewPor2(View view) { storeViewPor2 = view; }

    public View getTitleViewSquare() { return titleViewSquare; }
    public void setTitleViewSquare(View view) { titleViewSquare = view; }
    public View getBodyViewSquare() { return bodyViewSquare; }
    public void setBodyViewSquare(View view) { bodyViewSquare = view; }
    public View getCallToActionViewSquare() { return callToActionViewSquare; }
    public void setCallToActionViewSquare(View view) { callToActionViewSquare = view; }
    public View getIconViewSquare() { return iconViewSquare; }
    public void setIconViewSquare(View view) { iconViewSquare = view; }
    public View getStarRatingViewSquare() { return starRatingViewSquare; }
    public void setStarRatingViewSquare(View view) { starRatingViewSquare = view; }
    public View getStoreViewSquare() { return storeViewSquare; }
    public void setStoreViewSquare(View view) { storeViewSquare = view; }
    public View getPriceViewSquare() { return priceViewSquare; }
    public void setPriceViewSquare(View view) { priceViewSquare = view; }
    public View getAdvertiserViewSquare() { return advertiserViewSquare; }
    public void setAdvertiserViewSquare(View view) { advertiserViewSquare = view; }
    public IkmWidgetMediaView getMediaViewSquare() { return mediaViewSquare; }
    public void setMediaViewSquare(IkmWidgetMediaView view) { mediaViewSquare = view; }
}
