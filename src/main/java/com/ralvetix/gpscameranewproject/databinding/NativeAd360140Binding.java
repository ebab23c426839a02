/*
 * Confirms that an inflated native_ad_360_140 tree has the ad button, body, call-to-action Button,
 * headline, an ImageView icon and the inner LinearLayoutCompat under an IkmWidgetAdLayout root. No
 * media view is required here. inflate builds the tree with no parent and hands it to bind, which
 * returns an empty binding or throws.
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

import util.AdLayout;

public final class NativeAd360140Binding {
    @NonNull
    public static NativeAd360140Binding bind(@NonNull View view) {
        // i follows each lookup, so the exception names the first view found missing. For example,
        // an absent my_ad_icon leaves i at R.id.my_ad_icon.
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
                            i = R.id.native_ad_root_linear;
                            if (((LinearLayoutCompat) AdLayout.findChildViewById(i, view)) != null) {
                                // The root view must be an IkmWidgetAdLayout
                                IkmWidgetAdLayout layout = (IkmWidgetAdLayout) view;
                                return new NativeAd360140Binding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NativeAd360140Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad_360_140, null, false));
    }
}
