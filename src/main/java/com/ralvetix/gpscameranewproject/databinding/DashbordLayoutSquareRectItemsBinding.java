/*
 * Binds the dashbord_layout_square_rect_items layout to typed view fields. inflate creates the
 * tree without a parent, and bind checks twenty-four child IDs in turn through
 * AdLayout.findChildViewById, stopping at the first null result. Fourteen of the found views go
 * into final fields; the other ten are checked only for presence, so removing any of them from the
 * layout makes binding fail. A missing view raises a NullPointerException naming its resource, and
 * a root that is not a ConstraintLayout fails the cast after all lookups have passed.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

/**
 * Exposes the photo and video folder areas with their thumbnails and empty-state layouts, plus the
 * tool layouts. The root view is not kept.
 */
public final class DashbordLayoutSquareRectItemsBinding {
  @NonNull
  public final LinearLayout editPhotoLayout;

  @NonNull
  public final LinearLayout finderLocationLayout;

  @NonNull
  public final ConstraintLayout imageFolderLayout;

  /**
   * imageThumb and imageThumbBack are both ImageViews, as are videoThumb and videoThumbBack. Only
   * parameter order tells them apart in the constructor.
   */
  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final ImageView imageThumbBack;

  @NonNull
  public final LinearLayout liveEarthMapLayout;

  /**
   * noPhotosLayout and noVideosLayout are plain fields; nothing in this class chooses when they
   * show.
   */
  @NonNull
  public final LinearLayout noPhotosLayout;

  @NonNull
  public final LinearLayout noVideosLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final LinearLayout qiblaCompassLayout;

  @NonNull
  public final LinearLayout routeFinderLayout;

  @NonNull
  public final ConstraintLayout videoFolderLayout;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final ImageView videoThumbBack;

  /**
   * Assigns each argument to the field of the same name. It does no checking, so only bind ensures
   * that all fourteen views are non-null.
   */
  public DashbordLayoutSquareRectItemsBinding(
      @NonNull LinearLayout editPhotoLayout, @NonNull LinearLayout finderLocationLayout,
      @NonNull ConstraintLayout imageFolderLayout, @NonNull ImageView imageThumb,
      @NonNull ImageView imageThumbBack, @NonNull LinearLayout liveEarthMapLayout,
      @NonNull LinearLayout noPhotosLayout, @NonNull LinearLayout noVideosLayout,
      @NonNull LinearLayout photoLayout, @NonNull LinearLayout qiblaCompassLayout,
      @NonNull LinearLayout routeFinderLayout, @NonNull ConstraintLayout videoFolderLayout,
      @NonNull ImageView videoThumb, @NonNull ImageView videoThumbBack) {
    this.editPhotoLayout = editPhotoLayout;
    this.finderLocationLayout = finderLocationLayout;
    this.imageFolderLayout = imageFolderLayout;
    this.imageThumb = imageThumb;
    this.imageThumbBack = imageThumbBack;
    this.liveEarthMapLayout = liveEarthMapLayout;
    this.noPhotosLayout = noPhotosLayout;
    this.noVideosLayout = noVideosLayout;
    this.photoLayout = photoLayout;
    this.qiblaCompassLayout = qiblaCompassLayout;
    this.routeFinderLayout = routeFinderLayout;
    this.videoFolderLayout = videoFolderLayout;
    this.videoThumb = videoThumb;
    this.videoThumbBack = videoThumbBack;
  }

  @NonNull
  public static DashbordLayoutSquareRectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and must be
    // attached by the caller.
    return bind(inflater.inflate(R.layout.dashbord_layout_square_rect_items, null, false));
  }

  @NonNull
  public static DashbordLayoutSquareRectItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in layout order; the first missing one is reported.
    int id;
    // Each break carries the current id out of the block. The lines after it run only on failure,
    // because success returns from inside.
    missingId: {
      id = R.id.camera_items_layout;
      // Presence-only lookups such as this one, linearLayout4, textView2 and the saved_* views
      // still abort binding when null, even though no field keeps them.
      ConstraintLayout cameraItemsLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (cameraItemsLayout == null) {
        break missingId;
      }

      id = R.id.edit_photo_layout;
      LinearLayout editPhotoLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (editPhotoLayout == null) {
        break missingId;
      }

      id = R.id.finder_location_layout;
      LinearLayout finderLocationLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (finderLocationLayout == null) {
        break missingId;
      }

      id = R.id.gps_compass_layout;
      ConstraintLayout gpsCompassLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (gpsCompassLayout == null) {
        break missingId;
      }

      id = R.id.image_folder_layout;
      ConstraintLayout imageFolderLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (imageFolderLayout == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (imageThumb == null) {
        break missingId;
      }

      // The ID uses a mixed-case entry name, image_thumbBack, unlike video_thumb_back below.
      // Lookups must match the layout's ID spelling exactly.
      id = R.id.image_thumbBack;
      ImageView imageThumbBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (imageThumbBack == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.live_earth_map_layout;
      LinearLayout liveEarthMapLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (liveEarthMapLayout == null) {
        break missingId;
      }

      id = R.id.location_compass_layout;
      ConstraintLayout locationCompassLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (locationCompassLayout == null) {
        break missingId;
      }

      id = R.id.no_photos_layout;
      LinearLayout noPhotosLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (noPhotosLayout == null) {
        break missingId;
      }

      id = R.id.no_videos_layout;
      LinearLayout noVideosLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (noVideosLayout == null) {
        break missingId;
      }

      id = R.id.others_tv;
      TextView othersTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (othersTv == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photo_video_layout;
      ConstraintLayout photoVideoLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (photoVideoLayout == null) {
        break missingId;
      }

      id = R.id.qibla_compass_layout;
      LinearLayout qiblaCompassLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (qiblaCompassLayout == null) {
        break missingId;
      }

      id = R.id.route_finder_layout;
      LinearLayout routeFinderLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (routeFinderLayout == null) {
        break missingId;
      }

      id = R.id.saved_library_tv;
      TextView savedLibraryTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (savedLibraryTv == null) {
        break missingId;
      }

      id = R.id.saved_photo_layout;
      LinearLayout savedPhotoLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (savedPhotoLayout == null) {
        break missingId;
      }

      id = R.id.saved_video_layout;
      LinearLayout savedVideoLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (savedVideoLayout == null) {
        break missingId;
      }

      // textView2 is required only as a presence check; its value goes no further.
      id = R.id.textView2;
      TextView textView2 = (TextView) AdLayout.findChildViewById(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.video_folder_layout;
      ConstraintLayout videoFolderLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (videoFolderLayout == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.video_thumb_back;
      ImageView videoThumbBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (videoThumbBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the binding itself does not keep it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Several arguments share a type (six LinearLayouts, four ImageViews, two
      // ConstraintLayouts). Their order must follow the constructor's, or views are wired to the
      // wrong fields without a compile error.
      return new DashbordLayoutSquareRectItemsBinding(editPhotoLayout,
          finderLocationLayout, imageFolderLayout, imageThumb, imageThumbBack, liveEarthMapLayout,
          noPhotosLayout, noVideosLayout, photoLayout, qiblaCompassLayout, routeFinderLayout,
          videoFolderLayout, videoThumb, videoThumbBack);
    }
    // For example, if every lookup up to no_photos_layout succeeds and it returns null, id still
    // holds R.id.no_photos_layout, and the message ends with id/no_photos_layout in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
