/*
 * Confirms that a native-ad view tree holds the nine children this layout expects and that its
 * root is a NativeAdView. inflate builds the tree from admob_native_bottom_small and passes it
 * directly to bind. bind checks the children in a fixed order, each only for null, and stops at
 * the first one it cannot find. The holder it returns keeps no references, so callers must look
 * views up again themselves.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeBottomSmallBinding {
    @NonNull
    public static AdmobNativeBottomSmallBinding bind(@NonNull View view) {
        // i is updated before every lookup; if the first eight are found but top_lay is not, i is
        // R.id.top_lay and the message names top_lay.
        int i = R.id.ad_btn;
        // Each cast is to the type the layout should declare, so a view found under the right ID
        // but of another type throws ClassCastException here instead of the missing-view error.
        if (((TextView) AdLayout.findChildViewById(R.id.ad_btn, view)) != null) {
            i = R.id.my_ad_body;
            if (((TextView) AdLayout.findChildViewById(R.id.my_ad_body, view)) != null) {
                i = R.id.my_ad_call_to_action_button;
                if (((Button) AdLayout.findChildViewById(R.id.my_ad_call_to_action_button, view)) != null) {
                    i = R.id.my_ad_headline;
                    if (((TextView) AdLayout.findChildViewById(R.id.my_ad_headline, view)) != null) {
                        i = R.id.my_ad_icon;
                        if (((ImageView) AdLayout.findChildViewById(R.id.my_ad_icon, view)) != null) {
                            i = R.id.my_ad_icon_container;
                            if (((CardView) AdLayout.findChildViewById(R.id.my_ad_icon_container, view)) != null) {
                                i = R.id.my_ad_media;
                                if (((MediaView) AdLayout.findChildViewById(R.id.my_ad_media, view)) != null) {
                                    i = R.id.native_ad_root_linear;
                                    if (((ConstraintLayout) AdLayout.findChildViewById(R.id.native_ad_root_linear, view)) != null) {
                                        i = R.id.top_lay;
                                        // The root cast runs only after this last lookup passes,
                                        // so a missing child is always reported before a wrong
                                        // root type.
                                        if (((ConstraintLayout) AdLayout.findChildViewById(R.id.top_lay, view)) != null) {
                                            // the root view must be a NativeAdView
                                            NativeAdView nativeAdView = (NativeAdView) view;
                                            // The result has no fields, so succeeding here means
                                            // only that the layout passed every check.
                                            return new AdmobNativeBottomSmallBinding();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The NullPointerException carries the full resource name of the first child whose lookup
        // gave null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeBottomSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The inflated tree is not attached to any parent; the caller must add it somewhere to
        // show it.
        return bind(layoutInflater.inflate(R.layout.admob_native_bottom_small, null, false));
    }
}
