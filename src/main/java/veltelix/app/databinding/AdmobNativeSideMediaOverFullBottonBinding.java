/*
 * Verifies that a tree from admob_native_side_media_over_full_botton holds seven required children
 * and has a NativeAdView root. The children include a MediaView but no icon views. inflate builds
 * the tree unattached and passes it to bind. bind checks the IDs in order and throws at the first
 * missing one. The returned holder keeps no views.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeSideMediaOverFullBottonBinding {
    @NonNull
    public static AdmobNativeSideMediaOverFullBottonBinding bind(@NonNull View view) {
        // i follows each lookup; if my_ad_headline is the first to give null, the message names
        // my_ad_headline.
        int i = R.id.ad_btn;
        if (((TextView) AdLayout.findChildViewById(R.id.ad_btn, view)) != null) {
            i = R.id.my_ad_body;
            if (((TextView) AdLayout.findChildViewById(R.id.my_ad_body, view)) != null) {
                i = R.id.my_ad_call_to_action_button;
                if (((Button) AdLayout.findChildViewById(R.id.my_ad_call_to_action_button, view)) != null) {
                    i = R.id.my_ad_headline;
                    if (((TextView) AdLayout.findChildViewById(R.id.my_ad_headline, view)) != null) {
                        i = R.id.my_ad_media;
                        // A view found under my_ad_media that is not a MediaView throws
                        // ClassCastException here.
                        if (((MediaView) AdLayout.findChildViewById(R.id.my_ad_media, view)) != null) {
                            i = R.id.native_ad_root_linear;
                            if (((ConstraintLayout) AdLayout.findChildViewById(R.id.native_ad_root_linear, view)) != null) {
                                i = R.id.top_lay;
                                // The NativeAdView cast is tried only after this last lookup
                                // succeeds.
                                if (((ConstraintLayout) AdLayout.findChildViewById(R.id.top_lay, view)) != null) {
                                    // the root view must be a NativeAdView
                                    NativeAdView nativeAdView = (NativeAdView) view;
                                    return new AdmobNativeSideMediaOverFullBottonBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the ID left in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeSideMediaOverFullBottonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.admob_native_side_media_over_full_botton, null, false));
    }
}
