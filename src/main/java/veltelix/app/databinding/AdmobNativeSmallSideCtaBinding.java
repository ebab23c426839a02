/*
 * Binds the small side-CTA native ad layout, whose root must be a NativeAdView. The children it
 * requires are the ad label, body and headline text views, a call-to-action button, a card
 * container, an icon image and two constraint layouts. inflate builds the tree without a parent
 * and passes it to bind. bind checks all eight children in sequence before checking the root type.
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

public final class AdmobNativeSmallSideCtaBinding {
  @NonNull
  public static AdmobNativeSmallSideCtaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a null result breaks out of this block, id still names
    // the view that was missing.
    missingId: {
      id = R.id.ad;
      TextView ad = (TextView) AdLayout.findChildViewById(id, rootView);
      if (ad == null) {
        break missingId;
      }

      id = R.id.my_ad_body;
      // Each result is cast to the widget type the layout is expected to hold. A view with this id
      // but another class throws ClassCastException here, before any null check.
      TextView myAdBody = (TextView) AdLayout.findChildViewById(id, rootView);
      if (myAdBody == null) {
        break missingId;
      }

      id = R.id.my_ad_call_to_action_button;
      Button myAdCallToActionButton = (Button) AdLayout.findChildViewById(id, rootView);
      if (myAdCallToActionButton == null) {
        break missingId;
      }

      id = R.id.my_ad_card_container;
      CardView myAdCardContainer = (CardView) AdLayout.findChildViewById(id, rootView);
      if (myAdCardContainer == null) {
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

      id = R.id.top_lay;
      ConstraintLayout topLay = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found. A wrongly typed root is only
      // reported when no child is missing.
      NativeAdView rootView_ = (NativeAdView) rootView;

      return new AdmobNativeSmallSideCtaBinding();
    }
    // For example, a layout without the button ends here with a message ending in
    // "id/my_ad_call_to_action_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobNativeSmallSideCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, so the caller must attach the root.
    return bind(inflater.inflate(R.layout.admob_native_small_side_cta, null, false));
  }
}
