/*
 * Binds the medium variant of the title-over-full-media native ad layout, with a NativeAdView
 * root. The children it requires are an ad_btn label, body and headline text, a call-to-action
 * button, an icon image in a card, a MediaView and two constraint layouts. inflate builds the tree
 * with no parent and passes it to bind. bind checks nine children in order and throws on the first
 * one missing.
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

public final class AdmobTitleOverFullMediaMediumBinding {
  @NonNull
  public static AdmobTitleOverFullMediaMediumBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves id naming the first child that came
    // back null, which the code after the block resolves.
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
      // A view under this id that is not a Button throws ClassCastException, not the missing-view
      // error.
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
      // The media slot is cast to MediaView, so the layout must hold that exact view class or a
      // subclass under my_ad_media.
      MediaView myAdMedia = (MediaView) AdLayout.findChildViewById(id, rootView);
      if (myAdMedia == null) {
        break missingId;
      }

      // The root is cast before native_ad_root_linear and top_lay are checked. A non-NativeAdView
      // root therefore throws ClassCastException even if one of those children is absent.
      NativeAdView rootView_ = (NativeAdView) rootView;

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

      return new AdmobTitleOverFullMediaMediumBinding();
    }
    // getResourceName gives a name such as one ending in "id/top_lay", which is appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobTitleOverFullMediaMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates the medium layout variant, detached from any parent, so the caller must attach
    // it.
    return bind(inflater.inflate(R.layout.admob_title_over_full_media_medium, null, false));
  }
}
