/*
 * Binds the title-over-full-media native ad layout, which must have a NativeAdView root. The
 * children it requires are an ad_btn text view, body and headline text, a call-to-action button,
 * an icon in a card, a MediaView and two constraint layouts. inflate creates the tree detached and
 * passes it to bind. bind checks the children in order and breaks on the first one absent.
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

public final class AdmobTitleOverFullMediaBinding {
  @NonNull
  public static AdmobTitleOverFullMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. A break out of this block therefore leaves the id of the
    // first missing child for the error below.
    missingId: {
      id = R.id.ad_btn;
      // Unlike the other ad layouts, the label is found under ad_btn, not ad, but it is still cast
      // to a TextView.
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
      // The media slot must be a MediaView. A view of another class under this id fails the cast.
      MediaView myAdMedia = (MediaView) AdLayout.findChildViewById(id, rootView);
      if (myAdMedia == null) {
        break missingId;
      }

      // The root cast sits between the media check and the last two lookups. A wrong root type
      // throws ClassCastException even when native_ad_root_linear or top_lay is also missing.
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

      return new AdmobTitleOverFullMediaBinding();
    }
    // For example, a layout without the media view yields a message ending in "id/my_ad_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdmobTitleOverFullMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent and must be attached by the caller.
    return bind(inflater.inflate(R.layout.admob_title_over_full_media, null, false));
  }
}
