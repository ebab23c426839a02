/*
 * Verifies that a tree from admob_native_side_media_2 holds nine required children, including a
 * MediaView and an icon inside a CardView, and has a NativeAdView root. inflate builds the tree
 * without a parent and passes it to bind. bind walks the IDs in a fixed order and throws on the
 * first one it cannot find. Only the check result matters, since the holder keeps no references.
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

public final class AdmobNativeSideMedia2Binding {
    @NonNull
    public static AdmobNativeSideMedia2Binding bind(@NonNull View view) {
        // i always holds the ID about to be looked up; a missing native_ad_root_linear, for
        // example, leaves i at that ID for the message.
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
                                // A non-MediaView under my_ad_media fails this cast with
                                // ClassCastException before the null test runs.
                                if (((MediaView) AdLayout.findChildViewById(R.id.my_ad_media, view)) != null) {
                                    i = R.id.native_ad_root_linear;
                                    if (((ConstraintLayout) AdLayout.findChildViewById(R.id.native_ad_root_linear, view)) != null) {
                                        i = R.id.top_lay;
                                        // The root cast follows only if top_lay is found, so any
                                        // missing child is reported before a wrong root type.
                                        if (((ConstraintLayout) AdLayout.findChildViewById(R.id.top_lay, view)) != null) {
                                            // the root view must be a NativeAdView
                                            NativeAdView nativeAdView = (NativeAdView) view;
                                            return new AdmobNativeSideMedia2Binding();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first ID whose lookup gave null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeSideMedia2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.admob_native_side_media_2, null, false));
    }
}
