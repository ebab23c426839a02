/*
 * Binds the applovin_native_portrait_side_media layout by confirming ten required child views and
 * keeping two. bind calls AdLayout.findChildViewById for each ID in a fixed order, starting at
 * ad_icon_container and ending at title_text_view. A null result jumps to a NullPointerException
 * that names the ID. inflate creates a parentless view tree and returns bind's result for it.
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

public final class ApplovinNativePortraitSideMediaBinding {

  public final FrameLayout mediaViewContainer;

  public final FrameLayout optionsView;

  /**
   * Keeps the references passed in, unchecked; only bind ensures neither is null.
   */
  public ApplovinNativePortraitSideMediaBinding( FrameLayout mediaViewContainer,
       FrameLayout optionsView) {
    this.mediaViewContainer = mediaViewContainer;
    this.optionsView = optionsView;
  }

  @NonNull
  public static ApplovinNativePortraitSideMediaBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name whichever ID came back null.
    int id;
    // Every break targets this label, so a missing view skips the remaining lookups and the
    // return.
    missingId: {
      id = R.id.ad_icon_container;
      CardView adIconContainer = AdLayout.findChildViewById(id, rootView);
      if (adIconContainer == null) {
          break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = AdLayout.findChildViewById(id, rootView);
      if (adLabel == null) {
          break missingId;
      }

      id = R.id.advertiser_textView;
      TextView advertiserTextView = AdLayout.findChildViewById(id, rootView);
      if (advertiserTextView == null) {
          break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextViewAppovin = AdLayout.findChildViewById(id, rootView);
      if (bodyTextViewAppovin == null) {
          break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = AdLayout.findChildViewById(id, rootView);
      if (ctaButton == null) {
          break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = AdLayout.findChildViewById(id, rootView);
      if (iconImageView == null) {
          break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = AdLayout.findChildViewById(id, rootView);
      if (mediaViewContainer == null) {
          break missingId;
      }

      // Casting here fails with ClassCastException when the root is not a RelativeLayout, which
      // can only happen after the preceding seven views were found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.options_view;
      FrameLayout optionsView = AdLayout.findChildViewById(id, rootView);
      if (optionsView == null) {
          break missingId;
      }

      id = R.id.star_rating_view;
      LinearLayout starRatingView = AdLayout.findChildViewById(id, rootView);
      if (starRatingView == null) {
          break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextViewAppovin = AdLayout.findChildViewById(id, rootView);
      if (titleTextViewAppovin == null) {
          break missingId;
      }

      // Only reached after title_text_view, the tenth and last lookup, succeeds.
      return new ApplovinNativePortraitSideMediaBinding(mediaViewContainer, optionsView);
    }
    // For a missing cta_button, id is R.id.cta_button and the exception text ends with its
    // resolved package:id/cta_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so root layout attributes are left unapplied until the caller
   * attaches the view.
   */
  @NonNull
  public static ApplovinNativePortraitSideMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.applovin_native_portrait_side_media, null, false));
  }
}
