/*
 * Verifies that a tree from admob_native_no_icon holds seven required children, among them a
 * MediaView but no icon or icon container, and has a NativeAdView root. inflate builds the
 * detached tree and hands it to bind. bind checks the IDs in a fixed order and throws on the first
 * one absent. The holder it returns keeps no references to the views.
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

public final class AdmobNativeNoIconBinding {
    @NonNull
    public static AdmobNativeNoIconBinding bind(@NonNull View view) {
        // i follows the chain; if my_ad_media is the first lookup to return null, the message
        // names my_ad_media.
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
                        // ClassCastException here rather than failing the null check.
                        if (((MediaView) AdLayout.findChildViewById(R.id.my_ad_media, view)) != null) {
                            i = R.id.native_ad_root_linear;
                            if (((ConstraintLayout) AdLayout.findChildViewById(R.id.native_ad_root_linear, view)) != null) {
                                i = R.id.top_lay;
                                // The NativeAdView cast runs only after this final check, so child
                                // errors take priority over a wrong root type.
                                if (((ConstraintLayout) AdLayout.findChildViewById(R.id.top_lay, view)) != null) {
                                    // the root view must be a NativeAdView
                                    NativeAdView nativeAdView = (NativeAdView) view;
                                    return new AdmobNativeNoIconBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of whichever ID i held when its lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeNoIconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.admob_native_no_icon, null, false));
    }
}
