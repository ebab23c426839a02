/*
 * Confirms that an inflated native_ad_360_190 tree holds the ad button, body, call-to-action
 * Button, headline, IkmWidgetMediaView and inner LinearLayoutCompat beneath an IkmWidgetAdLayout
 * root. inflate builds the tree without a parent and passes it to bind. bind stores nothing and
 * returns an empty binding when every check passes, or throws otherwise.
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

public final class NativeAd360190Binding {
    @NonNull
    public static NativeAd360190Binding bind(@NonNull View view) {
        // i always carries the ID about to be checked, so the exception names the first absent
        // view. A missing my_ad_body, for instance, leaves i at R.id.my_ad_body and stops all
        // later lookups.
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
                                return new NativeAd360190Binding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NativeAd360190Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad_360_190, null, false));
    }
}
