/*
 * Checks a photo viewer view tree for an ad view, two image buttons, a file-name TextView, a
 * ZoomageView and a topbar layout. It keeps all but topbar, with the ConstraintLayout root, in the
 * returned binding. inflate reads photo_view and passes the inflated tree to bind, so both paths
 * share one set of lookups. The first missing view ends in a NullPointerException named after its
 * resource. A root of another type fails on the cast inside the return statement.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.jsibbold.zoomage.ZoomageView;

import util.AdLayout;

public final class PhotoViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the IkmWidgetAdView found under R.id.adsView, which is the first view bind looks for.
   */
  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final ImageButton backVideoPlayer;

  @NonNull
  public final TextView fileNameVideoPlayer;

  @NonNull
  public final ZoomageView myZoomageView;

  @NonNull
  public final ImageButton shareVideoPlayer;

  /**
   * The constructor receives views that bind has already found. topbar has no parameter here, so
   * bind only checks that it is present.
   */
  public PhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull IkmWidgetAdView adsView,
      @NonNull ImageButton backVideoPlayer, @NonNull TextView fileNameVideoPlayer,
      @NonNull ZoomageView myZoomageView, @NonNull ImageButton shareVideoPlayer) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.backVideoPlayer = backVideoPlayer;
    this.fileNameVideoPlayer = fileNameVideoPlayer;
    this.myZoomageView = myZoomageView;
    this.shareVideoPlayer = shareVideoPlayer;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.photo_view, null, false));
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed. The six lookups run in a
    // fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.back_video_player;
      ImageButton backVideoPlayer = (ImageButton) AdLayout.findChildViewById(id, rootView);
      if (backVideoPlayer == null) {
        break missingId;
      }

      id = R.id.file_name_video_player;
      TextView fileNameVideoPlayer = (TextView) AdLayout.findChildViewById(id, rootView);
      if (fileNameVideoPlayer == null) {
        break missingId;
      }

      id = R.id.myZoomageView;
      ZoomageView myZoomageView = (ZoomageView) AdLayout.findChildViewById(id, rootView);
      if (myZoomageView == null) {
        break missingId;
      }

      id = R.id.share_video_player;
      ImageButton shareVideoPlayer = (ImageButton) AdLayout.findChildViewById(id, rootView);
      if (shareVideoPlayer == null) {
        break missingId;
      }

      // topbar is required for the bind to succeed, even though no field keeps it.
      id = R.id.topbar;
      LinearLayout topbar = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a missing child is reported before
      // any type mismatch of the root.
      return new PhotoViewBinding((ConstraintLayout) rootView, adsView, backVideoPlayer,
          fileNameVideoPlayer, myZoomageView, shareVideoPlayer);
    }
    // If share_video_player and topbar are both absent, id is R.id.share_video_player here,
    // because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
