/*
 * Checks that a view tree holds every placeholder child this layout needs, and wraps its root
 * FrameLayout in a holder. inflate builds the tree from admob_native_bottom_place_holder and hands
 * it straight to bind. bind looks up nine children by ID in a fixed order and only tests each
 * result for null. It then either returns the holder or throws, naming the first child it could
 * not find; only the root is kept.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeBottomPlaceHolderBinding {
    /**
     * Set once by the constructor and handed out unchanged by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    /**
     * Does no checking of its own, so bind is the path that guarantees the layout's children
     * exist.
     */
    public AdmobNativeBottomPlaceHolderBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static AdmobNativeBottomPlaceHolderBinding bind(@NonNull View view) {
        // i tracks the ID being checked at each step, so the throw below names exactly the first
        // missing child; if linearLayout3 is found but my_ad_body is not, i is R.id.my_ad_body
        // when the chain stops.
        int i = R.id.linearLayout3;
        if (((LinearLayout) AdLayout.findChildViewById(R.id.linearLayout3, view)) != null) {
            i = R.id.my_ad_body;
            if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_body, view)) != null) {
                i = R.id.my_ad_call_to_action_button_place;
                if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_call_to_action_button_place, view)) != null) {
                    i = R.id.my_ad_headline;
                    if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_headline, view)) != null) {
                        i = R.id.my_ad_icon;
                        if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_icon, view)) != null) {
                            i = R.id.my_ad_icon_container;
                            if (((CardView) AdLayout.findChildViewById(R.id.my_ad_icon_container, view)) != null) {
                                i = R.id.my_ad_media;
                                if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_media, view)) != null) {
                                    i = R.id.native_ad_root_linear;
                                    if (((LinearLayout) AdLayout.findChildViewById(R.id.native_ad_root_linear, view)) != null) {
                                        i = R.id.top_lay;
                                        if (((ConstraintLayout) AdLayout.findChildViewById(R.id.top_lay, view)) != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; the cast throws ClassCastException if the
                                            // root is not a FrameLayout.
                                            return new AdmobNativeBottomPlaceHolderBinding((FrameLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeBottomPlaceHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the new tree comes back detached and the
        // root's layout_ attributes are not applied against any parent.
        return bind(layoutInflater.inflate(R.layout.admob_native_bottom_place_holder, null, false));
    }
}
