/*
 * Binds the new_ad layout, whose root must be a NativeAdView from the Google Mobile Ads SDK. bind
 * checks nine ids in a fixed order through AdLayout.findView: ad button, body, call-to-action
 * button, headline, icon, icon card container, MediaView, the inner root ConstraintLayout and the
 * top layout. Each cast names the type the layout must use for that id. The returned binding holds
 * no views, so a successful bind only confirms the structure. The first lookup that returns null
 * stops the checks and becomes a NullPointerException naming that id.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class NewAdBinding {
  @NonNull
  public static NewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.new_ad, null, false));
  }

  @NonNull
  public static NewAdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_btn;
      // ad_btn is cast to TextView, so the layout may declare it as a TextView or any subclass
      // such as Button without failing this cast.
      TextView adBtn = (TextView) AdLayout.findView(id, rootView);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.my_ad_body;
      TextView myAdBody = (TextView) AdLayout.findView(id, rootView);
      if (myAdBody == null) {
        break missingId;
      }

      id = R.id.my_ad_call_to_action_button;
      Button myAdCallToActionButton = (Button) AdLayout.findView(id, rootView);
      if (myAdCallToActionButton == null) {
        break missingId;
      }

      id = R.id.my_ad_headline;
      TextView myAdHeadline = (TextView) AdLayout.findView(id, rootView);
      if (myAdHeadline == null) {
        break missingId;
      }

      id = R.id.my_ad_icon;
      ImageView myAdIcon = (ImageView) AdLayout.findView(id, rootView);
      if (myAdIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_icon_container;
      CardView myAdIconContainer = (CardView) AdLayout.findView(id, rootView);
      if (myAdIconContainer == null) {
        break missingId;
      }

      id = R.id.my_ad_media;
      // This view must be the Mobile Ads MediaView class; a plain FrameLayout under this id would
      // throw ClassCastException here.
      MediaView myAdMedia = (MediaView) AdLayout.findView(id, rootView);
      if (myAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_root_linear;
      ConstraintLayout nativeAdRootLinear = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (nativeAdRootLinear == null) {
        break missingId;
      }

      id = R.id.top_lay;
      ConstraintLayout topLay = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      // The root-type check comes last. A root that is not a NativeAdView throws
      // ClassCastException only after all nine ids have been found.
      NativeAdView adView = (NativeAdView) rootView;

      return new NewAdBinding();
    }
    // For example, if top_lay alone is missing, the eight earlier checks pass and the message ends
    // with id/top_lay after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
