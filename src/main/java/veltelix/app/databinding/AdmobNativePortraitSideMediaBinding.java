/*
 * Verifies that a tree from admob_native_portrait_side_media holds eight required children and has
 * a NativeAdView root. inflate builds the detached tree and calls bind. bind checks the IDs from
 * ad_btn to native_ad_root_linear and fails fast on the first null. Unlike the side_media_2
 * variant, top_lay is not required here. The holder keeps no views.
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

public final class AdmobNativePortraitSideMediaBinding {
    @NonNull
    public static AdmobNativePortraitSideMediaBinding bind(@NonNull View view) {
        // Each step sets i before its lookup, so a failure at my_ad_icon_container, for example,
        // reports my_ad_icon_container.
        int i = R.id.ad_btn;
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
                                // A view under my_ad_media of any type other than MediaView throws
                                // ClassCastException at this cast.
                                if (((MediaView) AdLayout.findChildViewById(R.id.my_ad_media, view)) != null) {
                                    i = R.id.native_ad_root_linear;
                                    // Passing this eighth check leads straight to the NativeAdView
                                    // root cast; there is no top_lay lookup.
                                    if (((ConstraintLayout) AdLayout.findChildViewById(R.id.native_ad_root_linear, view)) != null) {
                                        // the root view must be a NativeAdView
                                        NativeAdView nativeAdView = (NativeAdView) view;
                                        return new AdmobNativePortraitSideMediaBinding();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The thrown NullPointerException names the full resource of the ID in i at the point the
        // chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativePortraitSideMediaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.admob_native_portrait_side_media, null, false));
    }
}
