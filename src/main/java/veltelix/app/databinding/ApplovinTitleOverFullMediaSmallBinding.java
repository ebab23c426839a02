/*
 * Binds the applovin_title_over_full_media_small layout. bind checks ten ids through
 * AdLayout.findView in a fixed order; it omits the options view that the medium and full variants
 * need. The binding keeps a single view, the media view container, which is why its constructor
 * takes one argument. The first lookup that returns null stops the checks and is reported as a
 * NullPointerException carrying that id's resource name. A root that is not a RelativeLayout fails
 * the cast with ClassCastException once the first eight ids are found.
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

public final class ApplovinTitleOverFullMediaSmallBinding {
  /**
   * The only view this binding exposes. It is filled from the checked media_view_container lookup
   * and is never null when built by bind.
   */
  public final FrameLayout mediaViewContainer;

  public ApplovinTitleOverFullMediaSmallBinding(FrameLayout mediaViewContainer) {
    this.mediaViewContainer = mediaViewContainer;
  }

  @NonNull
  public static ApplovinTitleOverFullMediaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate builds the tree with no parent and hands its root straight to bind; nothing is
    // attached to any container.
    return bind(inflater.inflate(R.layout.applovin_title_over_full_media_small, null, false));
  }

  @NonNull
  public static ApplovinTitleOverFullMediaSmallBinding bind(@NonNull View rootView) {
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

      id = R.id.info_bar;
      RelativeLayout infoBar = (RelativeLayout) AdLayout.findView(id, rootView);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = (FrameLayout) AdLayout.findView(id, rootView);
      if (mediaViewContainer == null) {
        break missingId;
      }

      // Unlike the medium and full variants, no options_view lookup follows this cast, so a small
      // layout may leave that view out.
      RelativeLayout adView = (RelativeLayout) rootView;

      // In this layout star_rating_view directly follows the media container. A missing rating
      // view is therefore reported right after the root cast succeeds.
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

      return new ApplovinTitleOverFullMediaSmallBinding(mediaViewContainer);
    }
    // For example, with ad_label absent, the walk breaks at its second id and the message names
    // id/ad_label; the remaining eight ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
