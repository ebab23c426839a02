/*
 * Binds the applovin_side_media_over_full_bottom layout. inflate creates the parentless view tree
 * and passes its root to bind, which checks nine child ids in a fixed order through
 * AdLayout.findView. Unlike the icon variant, it does not require an icon card container. When all
 * nine are found, the returned binding exposes only the media view container and the options view.
 * The first id whose lookup returns null is named in a NullPointerException, and no later id is
 * checked.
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

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ApplovinSideMediaOverFullBottomBinding {
  /**
   * Never null when this binding comes from bind, because bind returns only after the
   * media_view_container lookup produced a view.
   */
  public final FrameLayout mediaViewContainer;

  public final FrameLayout optionsView;

  public ApplovinSideMediaOverFullBottomBinding(FrameLayout mediaViewContainer,
      FrameLayout optionsView) {
    this.mediaViewContainer = mediaViewContainer;
    this.optionsView = optionsView;
  }

  @NonNull
  public static ApplovinSideMediaOverFullBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent and without attaching returns the layout's root itself, so bind
    // receives the RelativeLayout it later casts.
    return bind(inflater.inflate(R.layout.applovin_side_media_over_full_bottom, null, false));
  }

  @NonNull
  public static ApplovinSideMediaOverFullBottomBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // The root must be a RelativeLayout. Because this cast follows six lookups, a wrong root
      // type shows up as ClassCastException only after those ids exist, while an earlier missing
      // id is reported first.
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

      return new ApplovinSideMediaOverFullBottomBinding(mediaViewContainer, optionsView);
    }
    // For example, a layout without star_rating_view leaves id at R.id.star_rating_view, so the
    // message names id/star_rating_view with the package prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
