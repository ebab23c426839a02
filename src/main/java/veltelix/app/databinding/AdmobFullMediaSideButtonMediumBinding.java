/*
 * Validates the medium side-button native ad layout. inflate creates it from resources with no
 * parent, and bind checks in order for the ad label, body, call-to-action button, headline, icon,
 * icon card, media view and root container. The instance returned keeps no view references, so it
 * only confirms that the lookups and the NativeAdView cast of the root succeeded. The first
 * missing ID stops the checks and is reported in a NullPointerException built from its resource
 * name.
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

public final class AdmobFullMediaSideButtonMediumBinding {

  @NonNull
  public static AdmobFullMediaSideButtonMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.admob_full_media_side_button_medium, null, false));
  }

  @NonNull
  public static AdmobFullMediaSideButtonMediumBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it still holds the ID that
    // came back null. No later ID is tried.
    int id;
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
      CardView myAdIconContainer = (CardView) AdLayout.findChildViewById(id, rootView);
      if (myAdIconContainer == null) {
        break missingId;
      }

      id = R.id.my_ad_media;
      MediaView myAdMedia = (MediaView) AdLayout.findChildViewById(id, rootView);
      if (myAdMedia == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a NativeAdView is rejected with
      // ClassCastException before native_ad_root_linear is looked up. A missing view earlier in
      // the order is still reported first, as a NullPointerException.
      NativeAdView rootView2 = (NativeAdView) rootView;

      id = R.id.native_ad_root_linear;
      ConstraintLayout nativeAdRootLinear =
          (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (nativeAdRootLinear == null) {
        break missingId;
      }

      return new AdmobFullMediaSideButtonMediumBinding();
    }
    // Runs only after a break, and id then names the missing view. getResourceName throws if that
    // ID does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
