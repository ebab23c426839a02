/*
 * Inflates the smallest-ad placeholder layout and keeps its FrameLayout root. inflate creates the
 * tree without a parent and passes it to bind. bind checks five shimmer and constraint children in
 * order and wraps the root in a new binding. The root can then be read through getRoot or the
 * public field.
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

public final class AdmobNativeSmallestPlaceholderBinding {
  /**
   * The root of the inflated placeholder, set once by the constructor.
   */
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public AdmobNativeSmallestPlaceholderBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static AdmobNativeSmallestPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first child that returned
    // null.
    missingId: {
      id = R.id.ad;
      ShimmerFrameLayout ad = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (ad == null) {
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
      ShimmerFrameLayout myAdIcon = (ShimmerFrameLayout) AdLayout.findChildViewById(id, rootView);
      if (myAdIcon == null) {
        break missingId;
      }

      id = R.id.top_lay;
      ConstraintLayout topLay = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, after all five children are found. A root of another
      // type throws ClassCastException only when nothing is missing.
      return new AdmobNativeSmallestPlaceholderBinding((FrameLayout) rootView);
    }
    // The id becomes a resource name, e.g. ending in "id/my_ad_icon", which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobNativeSmallestPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached, so the caller must add it.
    return bind(inflater.inflate(R.layout.admob_native_smallest_placeholder, null, false));
  }
}
