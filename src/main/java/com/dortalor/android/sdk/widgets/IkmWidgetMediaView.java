package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.EnumMap;
import java.util.Map;

/**
 * The media slot of a native ad layout. It holds one media view per ad network (the network's own
 * media class, made when first asked for) and the image settings ([mediaAdjustViewBounds],
 * [mediaScaleType]) the SDK copies onto the network's images.
 */
public class IkmWidgetMediaView extends FrameLayout {
    private final Map<AdNetwork, View> networkViews = new EnumMap<>(AdNetwork.class);
    private Boolean mediaAdjustViewBounds;
    private ImageView.ScaleType mediaScaleType;

    public IkmWidgetMediaView(Context context) {
        super(context);
    }

    public IkmWidgetMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IkmWidgetMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Boolean getMediaAdjustViewBounds() {
        return mediaAdjustViewBounds;
    }

    public void setMediaAdjustViewBounds(Boolean adjust) {
        this.mediaAdjustViewBounds = adjust;
    }

    public ImageView.ScaleType getMediaScaleType() {
        return mediaScaleType;
    }

    public void setMediaScaleType(ImageView.ScaleType scaleType) {
        this.mediaScaleType = scaleType;
    }

    /** The media view of [network], added to this slot in place of any other network's. */
    public View getMediaLayout(AdNetwork network) {
        View view = networkViews.get(network);
        if (view == null) {
            view = createNetworkMediaView(network);
            if (view == null) {
                return null;
            }
            networkViews.put(network, view);
        }
        if (view.getParent() != this) {
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    public View getAdMediaView(AdNetwork network) {
        return getMediaLayout(network);
    }

    public View getNetworkMediaView(AdNetwork network) {
        return getMediaLayout(network);
    }

    /**
     * Makes the network's media view class by name, so the layout works whichever network
     * libraries the build carries; null when the network's library is absent.
     */
    protected View createNetworkMediaView(AdNetwork network) {
        String className;
        switch (network) {
            case AD_MOB:
            case AD_MANAGER:
                className = "com.google.android.gms.ads.nativead.MediaView";
                break;
            default:
                return null;
        }
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
