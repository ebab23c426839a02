/*
 * Binds the small side-CTA placeholder layout, the loading version of the side-CTA ad. Its label,
 * body, call-to-action, headline and icon are shimmer frames, and a constraint layout sits under a
 * LinearLayout root. inflate creates the tree detached and hands it to bind. bind checks six
 * children in order and throws on the first one absent.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeSmallSideCtaPlaceholderBinding {
  @NonNull
  public static AdmobNativeSmallSideCtaPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup. On a break it therefore holds the failing child's
    // id, which is resolved after the block.
    missingId: {
      id = R.id.ad;
      ShimmerFrameLayout ad = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (ad == null) {
        break missingId;
      }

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
      // The icon slot here is a ShimmerFrameLayout, not an ImageView. A layout that puts an image
      // under this id fails the cast.
      ShimmerFrameLayout myAdIcon = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdIcon == null) {
        break missingId;
      }

      id = R.id.top_lay;
      ConstraintLayout topLay = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      // The root is checked as a LinearLayout only after all six children are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new AdmobNativeSmallSideCtaPlaceholderBinding();
    }
    // getResourceName turns the int id into a name such as "…:id/my_ad_icon" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobNativeSmallSideCtaPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root wherever the placeholder should
    // appear.
    return bind(inflater.inflate(R.layout.admob_native_small_side_cta_placeholder, null, false));
  }
}
