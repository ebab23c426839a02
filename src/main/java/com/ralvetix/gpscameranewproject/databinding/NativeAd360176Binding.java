/*
 * Confirms that an inflated native_ad_360_176 tree contains the ad button, body, call-to-action
 * Button, headline, IkmWidgetMediaView and inner LinearLayoutCompat, with an IkmWidgetAdLayout
 * root. inflate creates the tree with no parent and passes it to bind. bind keeps no references
 * and returns an empty binding once all checks pass, or throws on the first failure.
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

public final class NativeAd360176Binding {
    @NonNull
    public static NativeAd360176Binding bind(@NonNull View view) {
        // Because i is updated before each lookup, the message names the first missing view. If
        // my_ad_headline is absent, i is R.id.my_ad_headline and the later media and container
        // checks are skipped.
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
                                return new NativeAd360176Binding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NativeAd360176Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad_360_176, null, false));
    }
}
