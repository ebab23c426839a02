/*
 * Confirms that an inflated native_ad_360_136 tree contains the ad button, body, call-to-action
 * Button, headline, IkmWidgetMediaView and inner LinearLayoutCompat, and that its root is an
 * IkmWidgetAdLayout. inflate creates the tree without a parent and passes it to bind. bind returns
 * a binding holding no views once every check passes and throws otherwise.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import util.AdLayout;

public final class NativeAd360136Binding {
    @NonNull
    public static NativeAd360136Binding bind(@NonNull View view) {
        // Each step sets i before its lookup, so the thrown message names the first absent view.
        // With my_ad_media missing, i is R.id.my_ad_media and native_ad_root_linear is never
        // checked.
        int i = R.id.ad_btn;
        if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
            i = R.id.my_ad_body;
            if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                i = R.id.my_ad_call_to_action_button;
                if (((Button) AdLayout.findChildViewById(i, view)) != null) {
                    i = R.id.my_ad_headline;
                    if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                        i = R.id.my_ad_media;
                        if (((IkmWidgetMediaView) AdLayout.findChildViewById(i, view)) != null) {
                            i = R.id.native_ad_root_linear;
                            if (((LinearLayoutCompat) AdLayout.findChildViewById(i, view)) != null) {
                                // The root view must be an IkmWidgetAdLayout
                                IkmWidgetAdLayout layout = (IkmWidgetAdLayout) view;
                                return new NativeAd360136Binding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NativeAd360136Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad_360_136, null, false));
    }
}
