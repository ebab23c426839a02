/*
 * Binds the smallest native ad layout, which must have a NativeAdView root. The children it
 * requires are an ad label, an icon card, a call-to-action button, a headline, an icon image and a
 * constraint layout; there is no body text. inflate builds the tree with no parent and passes it
 * to bind. bind checks the six children in order before casting the root.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeSmallestBinding {
  @NonNull
  public static AdmobNativeSmallestBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, breaking out of this block leaves the first missing
    // child's id for the error code below.
    missingId: {
      id = R.id.ad;
      TextView ad = (TextView) AdLayout.findChildViewById(id, rootView);
      if (ad == null) {
        break missingId;
      }

      id = R.id.icon_card_view;
      // The icon's container here is named icon_card_view, not my_ad_icon_container as in the
      // larger layouts.
      CardView iconCardView = (CardView) AdLayout.findChildViewById(id, rootView);
      if (iconCardView == null) {
        break missingId;
      }

      id = R.id.my_ad_call_to_action_button;
      Button myAdCallToActionButton = (Button) AdLayout.findChildViewById(id, rootView);
      if (myAdCallToActionButton == null) {
        break missingId;
      }

      id = R.id.my_ad_headline;
      TextView myAdHeadline = (TextView) AdLayout.findChildViewById(id, rootView);
      if (myAdHeadline == null) {
        break missingId;
      }

      id = R.id.my_ad_icon;
      ImageView myAdIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (myAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_root_linear;
      ConstraintLayout nativeAdRootLinear = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (nativeAdRootLinear == null) {
        break missingId;
      }

      // This cast is reached only when all six children exist. A non-NativeAdView root throws
      // ClassCastException, not the missing-view error.
      NativeAdView rootView_ = (NativeAdView) rootView;

      return new AdmobNativeSmallestBinding();
    }
    // For example, a missing headline yields "Missing required view with ID: " followed by a name
    // ending in "id/my_ad_headline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobNativeSmallestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and must be attached by the caller.
    return bind(inflater.inflate(R.layout.admob_native_smallest, null, false));
  }
}
