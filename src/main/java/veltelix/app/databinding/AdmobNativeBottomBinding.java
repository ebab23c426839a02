/*
 * Validates the main bottom native ad layout. inflate builds it without a parent, and bind
 * requires, in order, the ad_btn label, body, call-to-action button, headline, icon, icon card,
 * media view, root container and top_lay. The root must also be a NativeAdView, which is checked
 * after every lookup. The returned binding stores no views, so callers get only the assurance that
 * the layout matched. The first absent ID is reported in a NullPointerException built from its
 * resource name.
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

public final class AdmobNativeBottomBinding {

  @NonNull
  public static AdmobNativeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.admob_native_bottom, null, false));
  }

  @NonNull
  public static AdmobNativeBottomBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the ID left here when a break happens is always the one
    // that failed. For example, a missing my_ad_media stops the block before native_ad_root_linear
    // and top_lay are tried.
    int id;
    missingId: {
      id = R.id.ad_btn;
      TextView adBtn = (TextView) AdLayout.findChildViewById(id, rootView);
      if (adBtn == null) {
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

      id = R.id.native_ad_root_linear;
      ConstraintLayout nativeAdRootLinear =
          (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (nativeAdRootLinear == null) {
        break missingId;
      }

      id = R.id.top_lay;
      ConstraintLayout topLay = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (topLay == null) {
        break missingId;
      }

      // Placed after top_lay, so a root that is not a NativeAdView throws ClassCastException only
      // when all nine children exist.
      NativeAdView rootView2 = (NativeAdView) rootView;

      return new AdmobNativeBottomBinding();
    }
    // Runs only after a break. getResourceName expands the failing ID for the message and throws
    // if that ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
