/*
 * Inflates the placeholder for the native ad with an icon, the loading version of the icon ad, and
 * keeps its FrameLayout root. Body, call-to-action, headline and icon are shimmer frames, with the
 * icon inside a card, and two constraint layouts sit alongside. inflate builds the tree without a
 * parent and passes it to bind. bind checks seven children in order and then wraps the root, which
 * is exposed through the field and getRoot.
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

public final class AdmobNativeWithIconPlaceHolderBinding {
  /**
   * The placeholder's root, set once by the constructor.
   */
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public AdmobNativeWithIconPlaceHolderBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static AdmobNativeWithIconPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up. A break therefore leaves id naming the first
    // child found missing.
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

      id = R.id.my_ad_icon;
      // In this placeholder my_ad_icon is a ShimmerFrameLayout, not an ImageView. A layout with an
      // image under this id fails the cast.
      ShimmerFrameLayout myAdIcon = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_icon_container;
      CardView myAdIconContainer = (CardView) AdLayout.findChildViewById(id, rootView);
      if (myAdIconContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_root_linear;
      ConstraintLayout nativeAdRootLinear = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (nativeAdRootLinear == null) {
        break missingId;
      }

      id = R.id.top_lay;
      ConstraintLayout topLay = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven children are found. A root of another
      // type throws ClassCastException here.
      return new AdmobNativeWithIconPlaceHolderBinding((FrameLayout) rootView);
    }
    // The id is resolved to a name such as one ending in "id/my_ad_icon_container" and appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobNativeWithIconPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root.
    return bind(inflater.inflate(R.layout.admob_native_with_icon_place_holder, null, false));
  }
}
