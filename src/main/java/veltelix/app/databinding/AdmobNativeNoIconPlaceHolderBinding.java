/*
 * Checks the loading placeholder for the no-icon ad. inflate builds
 * admob_native_no_icon_place_holder and passes it to bind. bind requires three ShimmerFrameLayout
 * children, a CardView icon container and a ConstraintLayout. Partway through, it also requires
 * the root to be a LinearLayout. The returned holder stores nothing.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeNoIconPlaceHolderBinding {
    @NonNull
    public static AdmobNativeNoIconPlaceHolderBinding bind(@NonNull View view) {
        // i starts at the body placeholder and changes before each later lookup so the throw names
        // the first missing child.
        int i = R.id.my_ad_body;
        if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_body, view)) != null) {
            i = R.id.my_ad_call_to_action_button_place;
            if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_call_to_action_button_place, view)) != null) {
                i = R.id.my_ad_headline;
                if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_headline, view)) != null) {
                    i = R.id.my_ad_icon_container;
                    // The root cast sits between this check and the top_lay check, so a
                    // non-LinearLayout root throws ClassCastException even when top_lay is also
                    // missing.
                    if (((CardView) AdLayout.findChildViewById(R.id.my_ad_icon_container, view)) != null) {
                        // the root view must be a LinearLayout
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = R.id.top_lay;
                        if (((ConstraintLayout) AdLayout.findChildViewById(R.id.top_lay, view)) != null) {
                            return new AdmobNativeNoIconPlaceHolderBinding();
                        }
                    }
                }
            }
        }
        // If only top_lay is absent and the root is a LinearLayout, i is R.id.top_lay and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeNoIconPlaceHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.admob_native_no_icon_place_holder, null, false));
    }
}
