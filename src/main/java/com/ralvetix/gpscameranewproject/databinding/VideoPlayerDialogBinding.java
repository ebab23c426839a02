/*
 * Binds the video_player_dialog layout to typed fields, including an ad widget, a playback view,
 * transport buttons and a video list. inflate creates a detached root and passes it to bind. bind
 * looks up twelve required ids in a fixed order, casting each view to its expected type. It builds
 * the binding only when every lookup returns a view; otherwise it names the first missing id in a
 * NullPointerException. After construction, the fields and getRoot() give direct access to the
 * views.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

/**
 * Holds the root ConstraintLayout plus eleven child views; every field is final and is set once by
 * the constructor.
 */
public final class VideoPlayerDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The ad widget from the dortalor SDK, stored with the same non-null guarantee as the other
   * children when built through bind.
   */
  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final ImageButton backVideoPlayer;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageButton deleteVideoPlayer;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageButton exoPrev;

  @NonNull
  public final TextView fileNameVideoPlayer;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ImageButton shareVideoPlayer;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * Assigns each argument to its field unchecked; the NonNull annotations are not enforced at
   * runtime, so callers that skip bind must supply real views.
   */
  public VideoPlayerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull ImageButton backVideoPlayer,
      @NonNull LinearLayout controlsLayout, @NonNull ImageButton deleteVideoPlayer,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPlay, @NonNull ImageButton exoPrev,
      @NonNull TextView fileNameVideoPlayer, @NonNull RecyclerView rvVideos,
      @NonNull ImageButton shareVideoPlayer, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.backVideoPlayer = backVideoPlayer;
    this.controlsLayout = controlsLayout;
    this.deleteVideoPlayer = deleteVideoPlayer;
    this.exoNext = exoNext;
    this.exoPlay = exoPlay;
    this.exoPrev = exoPrev;
    this.fileNameVideoPlayer = fileNameVideoPlayer;
    this.rvVideos = rvVideos;
    this.shareVideoPlayer = shareVideoPlayer;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so the caller places getRoot() in a
    // window or dialog itself.
    return bind(inflater.inflate(R.layout.video_player_dialog, null, false));
  }

  @NonNull
  public static VideoPlayerDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    // A break from anywhere inside this labeled block bypasses the return and reaches the error
    // report.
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

      id = R.id.controls_layout;
      LinearLayout controlsLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.delete_video_player;
      ImageButton deleteVideoPlayer = (ImageButton) AdLayout.findChildViewById(id, rootView);
      if (deleteVideoPlayer == null) {
        break missingId;
      }

      // This id and the next two come from com.google.ads.mediation.ironsource.R rather than the
      // app's R, so changing the app's R import does not affect these three lookups.
      id = com.google.ads.mediation.ironsource.R.id.exo_next;
      ImageButton exoNext = (ImageButton) AdLayout.findChildViewById(id, rootView);
      if (exoNext == null) {
        break missingId;
      }

      id = com.google.ads.mediation.ironsource.R.id.exo_play;
      ImageButton exoPlay = (ImageButton) AdLayout.findChildViewById(id, rootView);
      if (exoPlay == null) {
        break missingId;
      }

      id = com.google.ads.mediation.ironsource.R.id.exo_prev;
      ImageButton exoPrev = (ImageButton) AdLayout.findChildViewById(id, rootView);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.file_name_video_player;
      TextView fileNameVideoPlayer = (TextView) AdLayout.findChildViewById(id, rootView);
      if (fileNameVideoPlayer == null) {
        break missingId;
      }

      // This id is required like the rest: a missing view breaks out just as the others do.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.share_video_player;
      ImageButton shareVideoPlayer = (ImageButton) AdLayout.findChildViewById(id, rootView);
      if (shareVideoPlayer == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The playback view must be an ExoPlayer StyledPlayerView; a view of another type under this
      // id throws a ClassCastException.
      StyledPlayerView videoView = (StyledPlayerView) AdLayout.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root type
      // throws a ClassCastException.
      return new VideoPlayerDialogBinding((ConstraintLayout) rootView, adsView, backVideoPlayer,
          controlsLayout, deleteVideoPlayer, exoNext, exoPlay, exoPrev, fileNameVideoPlayer,
          rvVideos, shareVideoPlayer, videoView);
    }
    // Example: if rv_videos is absent, the tenth lookup breaks, the message ends with its
    // package:id/entry name, and the last two ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
