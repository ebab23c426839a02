/*
 * Confirms that an inflated native_ad_360_250 tree has the ad button, body, call-to-action Button,
 * headline, an ImageView icon, an IkmWidgetMediaView and the inner LinearLayoutCompat, all under
 * an IkmWidgetAdLayout root. Both icon and media are required. inflate creates the tree with no
 * parent and hands it to bind, which returns a binding holding no views or throws at the first
 * failure.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import util.AdLayout;

public final class NativeAd360250Binding {
    @NonNull
    public static NativeAd360250Binding bind(@NonNull View view) {
        // Seven lookups run in order, with i set before each, so the message names the first
        // missing view. If the icon exists but my_ad_media does not, i ends at R.id.my_ad_media.
        int i = R.id.ad_btn;
        if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
            i = R.id.my_ad_body;
            if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                i = R.id.my_ad_call_to_action_button;
                if (((Button) AdLayout.findChildViewById(i, view)) != null) {
                    i = R.id.my_ad_headline;
                    if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                        i = R.id.my_ad_icon;
                        if (((ImageView) AdLayout.findChildViewById(i, view)) != null) {
                            i = R.id.my_ad_media;
                            if (((IkmWidgetMediaView) AdLayout.findChildViewById(i, view)) != null) {
                                i = R.id.native_ad_root_linear;
                                if (((LinearLayoutCompat) AdLayout.findChildViewById(i, view)) != null) {
                                    // The root view must be an IkmWidgetAdLayout
                                    IkmWidgetAdLayout layout = (IkmWidgetAdLayout) view;
                                    return new NativeAd360250Binding();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NativeAd360250Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad_360_250, null, false));
    }
}
