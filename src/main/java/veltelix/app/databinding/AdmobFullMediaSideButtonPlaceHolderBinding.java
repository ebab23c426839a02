/*
 * Validates the loading-placeholder version of the side-button native ad layout. The body,
 * headline, icon, media and call-to-action spots are ShimmerFrameLayouts, and the icon sits in a
 * CardView. inflate builds it without a parent and passes it to bind, which checks each required
 * view in order. Unlike the ad bindings, this class keeps the root FrameLayout and returns it from
 * getRoot so the caller can place it. The first absent ID raises a NullPointerException that names
 * it.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobFullMediaSideButtonPlaceHolderBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public AdmobFullMediaSideButtonPlaceHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static AdmobFullMediaSideButtonPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.admob_full_media_side_button_place_holder, null, false));
  }

  @NonNull
  public static AdmobFullMediaSideButtonPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_ad_body;
      // Each spot is cast to ShimmerFrameLayout. A layout that declares another widget type under
      // one of these IDs fails with ClassCastException, not the missing-view error.
      ShimmerFrameLayout myAdBody = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdBody == null) {
        break missingId;
      }

      // Looked up by my_ad_call_to_action_button_place, a different ID from the button ID the real
      // ad layouts use.
      id = R.id.my_ad_call_to_action_button_place;
      ShimmerFrameLayout myAdCallToActionButtonPlace =
          (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdCallToActionButtonPlace == null) {
        break missingId;
      }

      id = R.id.my_ad_headline;
      ShimmerFrameLayout myAdHeadline =
          (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdHeadline == null) {
        break missingId;
      }

      id = R.id.my_ad_icon;
      ShimmerFrameLayout myAdIcon = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_icon_container;
      CardView myAdIconContainer = (CardView) AdLayout.findChildViewById(id, rootView);
      if (myAdIconContainer == null) {
        break missingId;
      }

      id = R.id.my_ad_media;
      ShimmerFrameLayout myAdMedia = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_root_linear;
      ConstraintLayout nativeAdRootLinear =
          (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (nativeAdRootLinear == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Only the root is kept; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new AdmobFullMediaSideButtonPlaceHolderBinding((FrameLayout) rootView);
    }
    // id is the lookup that returned null. getResourceName expands it for the message and throws
    // if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
