/*
 * Inflates the side-media over-full-bottom placeholder layout and checks that it has the parts it
 * needs: shimmer frames for the body, call-to-action and headline, a card for the icon and a
 * constraint layout, all under a LinearLayout root. inflate builds the tree with no parent and
 * passes it to bind. bind looks up five children in a fixed order and stops at the first one it
 * cannot find.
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

public final class AdmobNativeSideMediaOverFullBottonPlaceHolderBinding {
  @NonNull
  public static AdmobNativeSideMediaOverFullBottonPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break out of this labeled block therefore
    // leaves id set to the first child that came back null, and the code after the block reports
    // that id.
    missingId: {
      id = R.id.my_ad_body;
      ShimmerFrameLayout myAdBody = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdBody == null) {
        break missingId;
      }

      id = R.id.my_ad_call_to_action_button_place;
      ShimmerFrameLayout myAdCallToActionButtonPlace = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdCallToActionButtonPlace == null) {
        break missingId;
      }

      id = R.id.my_ad_headline;
      ShimmerFrameLayout myAdHeadline = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdHeadline == null) {
        break missingId;
      }

      id = R.id.my_ad_icon_container;
      CardView myAdIconContainer = (CardView) AdLayout.findChildViewById(id, rootView);
      if (myAdIconContainer == null) {
        break missingId;
      }

      // The root cast comes before the top_lay lookup. A root that is not a LinearLayout throws
      // ClassCastException even when top_lay is also absent.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.top_lay;
      ConstraintLayout topLay = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      return new AdmobNativeSideMediaOverFullBottonPlaceHolderBinding();
    }
    // getResourceName gives the package:type/entry form, so a missing headline produces a message
    // ending in "id/my_ad_headline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobNativeSideMediaOverFullBottonPlaceHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add it to
    // a container.
    return bind(inflater.inflate(R.layout.admob_native_side_media_over_full_botton_place_holder, null, false));
  }
}
