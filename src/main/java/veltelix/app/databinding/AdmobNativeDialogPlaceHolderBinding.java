/*
 * Checks the loading placeholder for the dialog ad and keeps its root FrameLayout. inflate builds
 * admob_native_dialog_place_holder and passes it to bind. bind requires three ShimmerFrameLayout
 * children and one ConstraintLayout, in a fixed order, and throws on the first one missing.
 * getRoot then returns the root.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeDialogPlaceHolderBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    public AdmobNativeDialogPlaceHolderBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static AdmobNativeDialogPlaceHolderBinding bind(@NonNull View view) {
        // Starts with the call-to-action placeholder; i always holds the ID of the child that
        // would be reported if the next lookup gives null.
        int i = R.id.my_ad_call_to_action_button_place;
        if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_call_to_action_button_place, view)) != null) {
            i = R.id.my_ad_headline;
            if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_headline, view)) != null) {
                i = R.id.my_ad_icon;
                if (((ShimmerFrameLayout) AdLayout.findChildViewById(R.id.my_ad_icon, view)) != null) {
                    i = R.id.native_ad_root_linear;
                    if (((ConstraintLayout) AdLayout.findChildViewById(R.id.native_ad_root_linear, view)) != null) {
                        // The root must itself be a FrameLayout; after all four children pass, the
                        // cast throws ClassCastException otherwise.
                        return new AdmobNativeDialogPlaceHolderBinding((FrameLayout) view);
                    }
                }
            }
        }
        // If the icon shimmer is missing, for example, i equals R.id.my_ad_icon and the message
        // carries that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeDialogPlaceHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.admob_native_dialog_place_holder, null, false));
    }
}
