/*
 * Binds the native ad layout with an icon, which must have a NativeAdView root. The children it
 * requires are ad label, body and headline text views, a call-to-action button, an icon image
 * inside a card, and two constraint layouts. inflate creates the tree detached and hands it to
 * bind. bind checks the eight children in a fixed order and only then checks the root type.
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

public final class AdmobNativeWithIconBinding {
  @NonNull
  public static AdmobNativeWithIconBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. When a null result breaks out of this block, the code
    // below reports exactly that id.
    missingId: {
      id = R.id.ad;
      TextView ad = (TextView) AdLayout.findChildViewById(id, rootView);
      if (ad == null) {
        break missingId;
      }

      id = R.id.my_ad_body;
      TextView myAdBody = (TextView) AdLayout.findChildViewById(id, rootView);
      if (myAdBody == null) {
        break missingId;
      }

      id = R.id.my_ad_call_to_action_button;
      // A view under this id that is not a Button fails the cast with ClassCastException, not the
      // missing-view error.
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

      id = R.id.my_ad_icon_container;
      // The icon image and its card container are looked up separately, and both must be present.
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

      // Reached only after all eight children are found. A root that is not a NativeAdView is
      // therefore reported only once nothing is missing.
      NativeAdView rootView_ = (NativeAdView) rootView;

      return new AdmobNativeWithIconBinding();
    }
    // For example, if native_ad_root_linear is missing, the message ends in
    // "id/native_ad_root_linear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobNativeWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so the caller attaches it.
    return bind(inflater.inflate(R.layout.admob_native_with_icon, null, false));
  }
}
