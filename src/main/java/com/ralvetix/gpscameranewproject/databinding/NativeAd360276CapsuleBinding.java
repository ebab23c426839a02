/*
 * Confirms that an inflated native_ad_360_276_capsule tree holds the ad button, body,
 * call-to-action Button, headline, an ImageView icon, an IkmWidgetMediaView and the inner
 * LinearLayoutCompat beneath an IkmWidgetAdLayout root. It requires the same seven IDs as
 * NativeAd360276Binding but checks a different layout. inflate creates the tree with no parent and
 * passes it to bind, which returns a binding holding no views or throws.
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

public final class NativeAd360276CapsuleBinding {
    @NonNull
    public static NativeAd360276CapsuleBinding bind(@NonNull View view) {
        // Each step sets i first, so the thrown message names the first absent view. If only
        // native_ad_root_linear is missing, all six earlier lookups succeed and i ends at
        // R.id.native_ad_root_linear.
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
                                    return new NativeAd360276CapsuleBinding();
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
    public static NativeAd360276CapsuleBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad_360_276_capsule, null, false));
    }
}
