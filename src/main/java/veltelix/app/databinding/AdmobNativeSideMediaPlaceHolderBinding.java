/*
 * Inflates the side-media placeholder layout and checks it. The layout needs shimmer frames for
 * body, call-to-action and headline, a card around the icon and a constraint layout, under a
 * LinearLayout root. inflate creates the tree detached and hands it to bind, which checks five
 * children in order and throws on the first one absent.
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

public final class AdmobNativeSideMediaPlaceHolderBinding {
  @NonNull
  public static AdmobNativeSideMediaPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break out of this block always carries the id of the
    // child that failed, so only the first missing view is named.
    missingId: {
      id = R.id.my_ad_body;
      ShimmerFrameLayout myAdBody = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdBody == null) {
        break missingId;
      }

      id = R.id.my_ad_call_to_action_button_place;
      // A child that exists under this id but is not a ShimmerFrameLayout fails the cast with
      // ClassCastException, not the missing-view error.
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

      // The root type is checked here, before top_lay is looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.top_lay;
      ConstraintLayout topLay = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      return new AdmobNativeSideMediaPlaceHolderBinding();
    }
    // The id becomes a readable name such as "…:id/top_lay", which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobNativeSideMediaPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.admob_native_side_media_place_holder, null, false));
  }
}
