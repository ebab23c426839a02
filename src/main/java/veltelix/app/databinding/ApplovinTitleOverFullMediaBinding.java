/*
 * Binds the applovin_title_over_full_media layout, the largest of these checks. bind walks eleven
 * ids in a fixed order through AdLayout.findView, including an info bar and an icon card
 * container. Here the ad label must be a FrameLayout rather than a TextView. The returned binding
 * keeps three views: the ad label, the media view container and the options view. Every other
 * lookup only guards presence. As in the sibling bindings, the first lookup that returns null ends
 * the walk with a NullPointerException naming that id.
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

public final class ApplovinTitleOverFullMediaBinding {
  /**
   * Typed as FrameLayout because this layout's ad label is a container. It is the only binding in
   * this group that exposes the label.
   */
  public final FrameLayout adLabel;

  public final FrameLayout mediaViewContainer;

  public final FrameLayout optionsView;

  public ApplovinTitleOverFullMediaBinding(FrameLayout adLabel, FrameLayout mediaViewContainer,
      FrameLayout optionsView) {
    this.adLabel = adLabel;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsView = optionsView;
  }

  @NonNull
  public static ApplovinTitleOverFullMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // bind receives the parentless root returned by inflate, so a RelativeLayout root is expected
    // at the cast further down.
    return bind(inflater.inflate(R.layout.applovin_title_over_full_media, null, false));
  }

  @NonNull
  public static ApplovinTitleOverFullMediaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_icon_container;
      CardView adIconContainer = (CardView) AdLayout.findView(id, rootView);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_label;
      // The cast must match the element type in this layout. If ad_label were a TextView here,
      // this line would throw ClassCastException before any null check could report it.
      FrameLayout adLabel = (FrameLayout) AdLayout.findView(id, rootView);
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

      // The info bar is required in the title-over-media layouts. A layout without it fails here
      // with id/info_bar even if the media container exists further down.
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

      // This cast runs only after eight ids have been found, so a root that is not a
      // RelativeLayout shows up as ClassCastException late in the walk.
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

      return new ApplovinTitleOverFullMediaBinding(adLabel, mediaViewContainer, optionsView);
    }
    // The message carries the full resource name of the first id that failed. A missing
    // options_view, for example, yields a name ending in id/options_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
