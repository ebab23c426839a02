/*
 * Binds the applovin_native_with_icon layout. inflate builds the view tree without a parent and
 * passes its root to bind, which looks up ten child views by id through AdLayout.findView in a
 * fixed order. If every lookup returns a view, bind returns a binding that keeps only the media
 * view container and the options view. The other eight lookups act as presence checks, so a layout
 * that lacks any of them cannot be bound. The first null result stops the search and becomes a
 * NullPointerException naming that id, so later ids are never examined.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ApplovinNativeWithIconBinding {
  /**
   * Set by bind only after its non-null check, so a binding that bind produced never holds null
   * here; the public constructor itself accepts any value.
   */
  public final FrameLayout mediaViewContainer;

  public final FrameLayout optionsView;

  public ApplovinNativeWithIconBinding(FrameLayout mediaViewContainer,
      FrameLayout optionsView) {
    this.mediaViewContainer = mediaViewContainer;
    this.optionsView = optionsView;
  }

  @NonNull
  public static ApplovinNativeWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false makes inflate return the layout's own root view, which
    // is what bind needs; no parent layout params are applied to it.
    return bind(inflater.inflate(R.layout.applovin_native_with_icon, null, false));
  }

  @NonNull
  public static ApplovinNativeWithIconBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_icon_container;
      CardView adIconContainer = (CardView) AdLayout.findView(id, rootView);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = (TextView) AdLayout.findView(id, rootView);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.advertiser_textView;
      TextView advertiserTextView = (TextView) AdLayout.findView(id, rootView);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = (TextView) AdLayout.findView(id, rootView);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = (Button) AdLayout.findView(id, rootView);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) AdLayout.findView(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = (FrameLayout) AdLayout.findView(id, rootView);
      if (mediaViewContainer == null) {
        break missingId;
      }

      // This cast comes after the first seven lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException, not the missing-id exception, but only once those
      // seven ids have all been found.
      RelativeLayout adView = (RelativeLayout) rootView;

      id = R.id.options_view;
      FrameLayout optionsView = (FrameLayout) AdLayout.findView(id, rootView);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.star_rating_view;
      LinearLayout starRatingView = (LinearLayout) AdLayout.findView(id, rootView);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) AdLayout.findView(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new ApplovinNativeWithIconBinding(mediaViewContainer, optionsView);
    }
    // getResourceName returns the package:type/entry form. If cta_button is absent, id still holds
    // R.id.cta_button and the message ends in id/cta_button after the package prefix. An id
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
