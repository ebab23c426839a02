/*
 * Confirms that an inflated native_ad_360_276 tree contains the ad button, body, call-to-action
 * Button, headline, an ImageView icon, an IkmWidgetMediaView and the inner LinearLayoutCompat,
 * with an IkmWidgetAdLayout root. inflate builds the tree without a parent and passes it to bind.
 * bind keeps no references and returns an empty binding once all seven checks pass, or throws
 * otherwise.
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

public final class NativeAd360276Binding {
    @NonNull
    public static NativeAd360276Binding bind(@NonNull View view) {
        // i tracks each ID before its lookup, so the exception names the first view found missing.
        // A missing call-to-action Button leaves i at R.id.my_ad_call_to_action_button.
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
                                    return new NativeAd360276Binding();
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
    public static NativeAd360276Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad_360_276, null, false));
    }
}
