/*
 * Binds the gallery screen layout to typed view references. inflate builds the layout without a
 * parent and passes its root to bind. bind looks up each required child by id in a fixed order and
 * either builds an instance holding the root plus thirteen child views, or throws naming the first
 * id it could not find. Every field is final and points into the same view tree as rootView, so
 * callers read views from the binding instead of searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class GalleryFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy, so attaching it to a parent also attaches
    // every bound view.
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final LinearLayout defaultFolderLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final ImageView imageThumbBack;

  @NonNull
  public final LinearLayout layoutCreateFolder;

  @NonNull
  public final LinearLayout noPhotosLayout;

  @NonNull
  public final LinearLayout noVideosLayout;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final ImageView videoThumbBack;

  public GalleryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull LinearLayout defaultFolderLayout,
      @NonNull ImageView icBack, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView imageThumb, @NonNull ImageView imageThumbBack,
      @NonNull LinearLayout layoutCreateFolder, @NonNull LinearLayout noPhotosLayout,
      @NonNull LinearLayout noVideosLayout, @NonNull RecyclerView rvFolders,
      @NonNull ConstraintLayout videoLayout, @NonNull ImageView videoThumb,
      @NonNull ImageView videoThumbBack) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.defaultFolderLayout = defaultFolderLayout;
    this.icBack = icBack;
    this.imageLayout = imageLayout;
    this.imageThumb = imageThumb;
    this.imageThumbBack = imageThumbBack;
    this.layoutCreateFolder = layoutCreateFolder;
    this.noPhotosLayout = noPhotosLayout;
    this.noVideosLayout = noVideosLayout;
    this.rvFolders = rvFolders;
    this.videoLayout = videoLayout;
    this.videoThumb = videoThumb;
    this.videoThumbBack = videoThumbBack;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater returns the inflated root itself,
    // unattached and without parent layout params, for the caller to place.
    return bind(inflater.inflate(R.layout.gallery_fragment, null, false));
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a break leaves the block
    // it names exactly the view that was missing.
    int id;
    // Each break jumps past the return to the throw below, so the throw is reached only through a
    // failed lookup. Lookups run in a fixed order, so when several views are absent only the first
    // is reported. For example, with both image_thumb and video_thumb absent, the message names
    // image_thumb.
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findView(R.id.adsView, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.default_folder_layout;
      LinearLayout defaultFolderLayout = (LinearLayout) AdLayout.findView(R.id.default_folder_layout, rootView);
      if (defaultFolderLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findView(R.id.ic_back, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = (ConstraintLayout) AdLayout.findView(R.id.image_layout, rootView);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = (ImageView) AdLayout.findView(R.id.image_thumb, rootView);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.image_thumbBack;
      ImageView imageThumbBack = (ImageView) AdLayout.findView(R.id.image_thumbBack, rootView);
      if (imageThumbBack == null) {
        break missingId;
      }

      // Views with no field in this class still have to be found. A null here aborts binding just
      // as it does for a stored view, so removing one from the layout breaks bind.
      id = R.id.iv_newfolder;
      ImageView ivNewfolder = (ImageView) AdLayout.findView(R.id.iv_newfolder, rootView);
      if (ivNewfolder == null) {
        break missingId;
      }

      id = R.id.iv_timeHhmmssa;
      ImageView ivTimeHhmmssa = (ImageView) AdLayout.findView(R.id.iv_timeHhmmssa, rootView);
      if (ivTimeHhmmssa == null) {
        break missingId;
      }

      id = R.id.layoutCreateFolder;
      LinearLayout layoutCreateFolder = (LinearLayout) AdLayout.findView(R.id.layoutCreateFolder, rootView);
      if (layoutCreateFolder == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = (LinearLayout) AdLayout.findView(R.id.linear1, rootView);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) AdLayout.findView(R.id.linearLayout, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) AdLayout.findView(R.id.linearLayout4, rootView);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.no_photos_layout;
      LinearLayout noPhotosLayout = (LinearLayout) AdLayout.findView(R.id.no_photos_layout, rootView);
      if (noPhotosLayout == null) {
        break missingId;
      }

      id = R.id.no_videos_layout;
      LinearLayout noVideosLayout = (LinearLayout) AdLayout.findView(R.id.no_videos_layout, rootView);
      if (noVideosLayout == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findView(R.id.rl_grid, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rv_folders;
      RecyclerView rvFolders = (RecyclerView) AdLayout.findView(R.id.rv_folders, rootView);
      if (rvFolders == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) AdLayout.findView(R.id.textView2, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_newfolder;
      TextView tvNewfolder = (TextView) AdLayout.findView(R.id.tv_newfolder, rootView);
      if (tvNewfolder == null) {
        break missingId;
      }

      id = R.id.tv_timeHhmmssa;
      TextView tvTimeHhmmssa = (TextView) AdLayout.findView(R.id.tv_timeHhmmssa, rootView);
      if (tvTimeHhmmssa == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = (ConstraintLayout) AdLayout.findView(R.id.video_layout, rootView);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = (ImageView) AdLayout.findView(R.id.video_thumb, rootView);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.video_thumb_back;
      ImageView videoThumbBack = (ImageView) AdLayout.findView(R.id.video_thumb_back, rootView);
      if (videoThumbBack == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new GalleryFragmentBinding((ConstraintLayout) rootView, adsView, defaultFolderLayout,
          icBack, imageLayout, imageThumb, imageThumbBack, layoutCreateFolder, noPhotosLayout,
          noVideosLayout, rvFolders, videoLayout, videoThumb, videoThumbBack);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/rv_folders. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, with its name in the message, instead
    // of as a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
