/*
 * Verifies that a tree built from admob_native_dialog holds six required children and has a
 * NativeAdView root. inflate creates the detached tree and calls bind. bind checks the children
 * one after another and fails fast with the name of the first missing ID. No views are kept in the
 * returned holder.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeDialogBinding {
    @NonNull
    public static AdmobNativeDialogBinding bind(@NonNull View view) {
        // Unlike the bottom layouts, no body or media child is checked here; the six IDs run from
        // ad to native_ad_root_linear.
        int i = R.id.ad;
        if (((TextView) AdLayout.findChildViewById(R.id.ad, view)) != null) {
            i = R.id.my_ad_call_to_action_button;
            if (((Button) AdLayout.findChildViewById(R.id.my_ad_call_to_action_button, view)) != null) {
                i = R.id.my_ad_headline;
                if (((TextView) AdLayout.findChildViewById(R.id.my_ad_headline, view)) != null) {
                    i = R.id.my_ad_icon;
                    if (((ImageView) AdLayout.findChildViewById(R.id.my_ad_icon, view)) != null) {
                        i = R.id.my_ad_icon_container;
                        if (((CardView) AdLayout.findChildViewById(R.id.my_ad_icon_container, view)) != null) {
                            i = R.id.native_ad_root_linear;
                            // Only when this last lookup succeeds is the root cast tried, so a
                            // wrong root type surfaces as ClassCastException only once every child
                            // is present.
                            if (((ConstraintLayout) AdLayout.findChildViewById(R.id.native_ad_root_linear, view)) != null) {
                                // the root view must be a NativeAdView
                                NativeAdView nativeAdView = (NativeAdView) view;
                                return new AdmobNativeDialogBinding();
                            }
                        }
                    }
                }
            }
        }
        // For example, if ad and my_ad_call_to_action_button are found but my_ad_headline is not,
        // i was set to R.id.my_ad_headline and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.admob_native_dialog, null, false));
    }
}
