/*
 * Binds the video preview layout, whose root is a LinearLayout, exposing the ad view, the back,
 * delete and share buttons, and a rounded thumbnail image. bind requires nine IDs in order and
 * throws NullPointerException naming the first missing one. Four of them (the play button,
 * thumbnail holder, tools container and saved label) are checked for presence but not kept in
 * fields.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import util.AdLayout;

public final class FragmentVideoPreviewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Found by id video_thumbnail, not through the thumbnail_holder_dialog container.
   */
  @NonNull
  public final RoundedImageView thumbnailView;

  /**
   * Stores the six references only. Views that bind looks up but does not pass here cannot be
   * reached through this binding.
   */
  public FragmentVideoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull ImageView backButton,
      @NonNull ImageView deleteButton, @NonNull ImageView shareButton,
      @NonNull RoundedImageView thumbnailView) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.thumbnailView = thumbnailView;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_video_preview, null, false));
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adView = AdLayout.findChild(R.id.adsView, rootView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView backButton = AdLayout.findChild(R.id.btn_back, rootView);
      if (backButton == null) {
        break missingId;
      }

      // btn_play_video, like the other views with no field, must exist or bind throws. Callers
      // that need it must look it up again from the root.
      id = R.id.btn_play_video;
      ImageView btnPlayVideo = AdLayout.findChild(R.id.btn_play_video, rootView);
      if (btnPlayVideo == null) {
        break missingId;
      }

      // The resource ID is delte_btn; renaming it in the layout without changing this line makes
      // bind throw.
      id = R.id.delte_btn;
      ImageView deleteButton = AdLayout.findChild(R.id.delte_btn, rootView);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareButton = AdLayout.findChild(R.id.share_btn, rootView);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.thumbnail_holder_dialog;
      RelativeLayout thumbnailHolderDialog = AdLayout.findChild(R.id.thumbnail_holder_dialog, rootView);
      if (thumbnailHolderDialog == null) {
        break missingId;
      }

      id = R.id.tools_constraint;
      ConstraintLayout toolsConstraint = AdLayout.findChild(R.id.tools_constraint, rootView);
      if (toolsConstraint == null) {
        break missingId;
      }

      id = R.id.video_saved;
      TextView videoSaved = AdLayout.findChild(R.id.video_saved, rootView);
      if (videoSaved == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      RoundedImageView thumbnailView = AdLayout.findChild(R.id.video_thumbnail, rootView);
      if (thumbnailView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed.
      return new FragmentVideoPreviewBinding((LinearLayout) rootView, adView, backButton,
          deleteButton, shareButton, thumbnailView);
    }
    // If video_saved is missing, id holds R.id.video_saved and the message names it, since each
    // assignment to id comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
