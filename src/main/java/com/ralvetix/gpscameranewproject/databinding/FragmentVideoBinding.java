/*
 * Binds the video list screen: a RecyclerView of videos, a controls bar with back, select,
 * move-to-folder, delete, share and more icons, two labels and an ad view. inflate creates the
 * tree with no parent and passes it to bind. bind looks up twelve IDs in order and throws
 * NullPointerException naming the first one that is absent. The constructor is called only after
 * every lookup succeeds, with the root cast to ConstraintLayout.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentVideoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adView;

  /**
   * Container found by id controls_layout_vi. The icon fields are looked up from the root, not
   * from this container.
   */
  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView moveToFolderIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView moreButton;

  /**
   * The list is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView videosList;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView selectVideosLabel;

  @NonNull
  public final TextView videosLabel;

  /**
   * Parameter order puts six ImageViews first and rootView tenth, unlike the field order. bind
   * must match it exactly, since swapped ImageView arguments still compile but attach fields to
   * the wrong icons.
   */
  public FragmentVideoBinding(@NonNull ImageView backIcon, @NonNull ImageView deleteIcon,
      @NonNull ImageView moveToFolderIcon, @NonNull ImageView selectIcon,
      @NonNull ImageView moreButton, @NonNull ImageView shareButton,
      @NonNull RelativeLayout controlsLayout, @NonNull TextView selectVideosLabel,
      @NonNull TextView videosLabel, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videosList, @NonNull IkmWidgetAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
    this.controlsLayout = controlsLayout;
    this.backIcon = backIcon;
    this.deleteIcon = deleteIcon;
    this.moveToFolderIcon = moveToFolderIcon;
    this.selectIcon = selectIcon;
    this.moreButton = moreButton;
    this.videosList = videosList;
    this.shareButton = shareButton;
    this.selectVideosLabel = selectVideosLabel;
    this.videosLabel = videosLabel;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_video, null, false));
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the throw below can name whichever one was
    // missing.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adView = AdLayout.findChild(R.id.adsView, rootView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.controls_layout_vi;
      RelativeLayout controlsLayout = AdLayout.findChild(R.id.controls_layout_vi, rootView);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView backIcon = AdLayout.findChild(R.id.ic_back, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView deleteIcon = AdLayout.findChild(R.id.ic_delete, rootView);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ic_moveTo_folder;
      ImageView moveToFolderIcon = AdLayout.findChild(R.id.ic_moveTo_folder, rootView);
      if (moveToFolderIcon == null) {
        break missingId;
      }

      id = R.id.ic_select;
      ImageView selectIcon = AdLayout.findChild(R.id.ic_select, rootView);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreButton = AdLayout.findChild(R.id.more_btn, rootView);
      if (moreButton == null) {
        break missingId;
      }

      // rl_grid is required, and its absence throws, but it is not stored in any field.
      id = R.id.rl_grid;
      RelativeLayout rlGrid = AdLayout.findChild(R.id.rl_grid, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView videosList = AdLayout.findChild(R.id.rv_videos, rootView);
      if (videosList == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareButton = AdLayout.findChild(R.id.share_btn, rootView);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_select_vids;
      TextView selectVideosLabel = AdLayout.findChild(R.id.tv_select_vids, rootView);
      if (selectVideosLabel == null) {
        break missingId;
      }

      id = R.id.videos_tv;
      TextView videosLabel = AdLayout.findChild(R.id.videos_tv, rootView);
      if (videosLabel == null) {
        break missingId;
      }

      // Arguments follow constructor order, not the lookup order above. rootView is cast here, so
      // a root that is not a ConstraintLayout fails with ClassCastException.
      return new FragmentVideoBinding(backIcon, deleteIcon, moveToFolderIcon, selectIcon,
          moreButton, shareButton, controlsLayout, selectVideosLabel, videosLabel,
          (ConstraintLayout) rootView, videosList, adView);
    }
    // Example: a layout lacking rv_videos leaves id as R.id.rv_videos, so the message names that
    // entry; the ad view and the earlier IDs were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
