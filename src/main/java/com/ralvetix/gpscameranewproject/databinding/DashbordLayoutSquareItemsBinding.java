/*
 * Binds the dashbord_layout_square_items layout to typed view fields. inflate creates the tree
 * without a parent and hands its root to bind. bind looks up sixteen child IDs in turn through
 * AdLayout.findChildViewById and stops at the first null result. Nine of the found views go into
 * final fields through the constructor; the other seven are only checked for presence, so the
 * layout must still contain them. A missing view ends in a NullPointerException that names its
 * resource, and a root that is not a ConstraintLayout fails the cast.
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
 * Keeps only the nine views callers work with; the root view itself is not stored, so an instance
 * gives no way back to it.
 */
public final class DashbordLayoutSquareItemsBinding {
  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout compassLayout;

  @NonNull
  public final LinearLayout editPhotoLayout;

  @NonNull
  public final LinearLayout liveEarthMapLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final LinearLayout routeFinderLayout;

  @NonNull
  public final ConstraintLayout templateLayout;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Stores the arguments as given, with no lookup or null check; bind is the path that ensures
   * every argument is non-null and comes from one inflated tree.
   */
  public DashbordLayoutSquareItemsBinding(
      @NonNull LinearLayout collectionLayout, @NonNull LinearLayout compassLayout,
      @NonNull LinearLayout editPhotoLayout, @NonNull LinearLayout liveEarthMapLayout,
      @NonNull LinearLayout locationLayout, @NonNull LinearLayout photoLayout,
      @NonNull LinearLayout routeFinderLayout, @NonNull ConstraintLayout templateLayout,
      @NonNull LinearLayout videoLayout) {
    this.collectionLayout = collectionLayout;
    this.compassLayout = compassLayout;
    this.editPhotoLayout = editPhotoLayout;
    this.liveEarthMapLayout = liveEarthMapLayout;
    this.locationLayout = locationLayout;
    this.photoLayout = photoLayout;
    this.routeFinderLayout = routeFinderLayout;
    this.templateLayout = templateLayout;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static DashbordLayoutSquareItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root, detached,
    // and the caller must add it to a hierarchy.
    return bind(inflater.inflate(R.layout.dashbord_layout_square_items, null, false));
  }

  @NonNull
  public static DashbordLayoutSquareItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in layout order; the first missing one is reported.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // came back null. A full pass returns from inside the block and never reaches the lines after
    // it.
    missingId: {
      id = R.id.camera_items_layout;
      // camera_items_layout is required but kept in no field. A null here stops binding exactly as
      // a missing stored view would.
      ConstraintLayout cameraItemsLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (cameraItemsLayout == null) {
        break missingId;
      }

      id = R.id.collection_edit_layout;
      ConstraintLayout collectionEditLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (collectionEditLayout == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      LinearLayout collectionLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.compass_layout;
      LinearLayout compassLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.edit_photo_layout;
      LinearLayout editPhotoLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (editPhotoLayout == null) {
        break missingId;
      }

      id = R.id.gps_compass_layout;
      ConstraintLayout gpsCompassLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (gpsCompassLayout == null) {
        break missingId;
      }

      // ivTemplate, like tvTemplates below, is a presence check only: neither view reaches the
      // constructor.
      id = R.id.ivTemplate;
      ImageView ivTemplate = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.live_earth_map_layout;
      LinearLayout liveEarthMapLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (liveEarthMapLayout == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.other_items_layout;
      ConstraintLayout otherItemsLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (otherItemsLayout == null) {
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

      id = R.id.route_finder_layout;
      LinearLayout routeFinderLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (routeFinderLayout == null) {
        break missingId;
      }

      id = R.id.template_layout;
      // templateLayout is the only ConstraintLayout stored; each other field is a LinearLayout.
      ConstraintLayout templateLayout = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.tvTemplates;
      TextView tvTemplates = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvTemplates == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (videoLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the binding itself does not keep it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The eight LinearLayout arguments share one type, so their order must match the
      // constructor's parameters; swapping two would still compile and silently wire the wrong
      // views.
      return new DashbordLayoutSquareItemsBinding(collectionLayout,
          compassLayout, editPhotoLayout, liveEarthMapLayout, locationLayout, photoLayout,
          routeFinderLayout, templateLayout, videoLayout);
    }
    // getResourceName gives the full package:type/entry form. For example, if camera_items_layout
    // and collection_edit_layout are found but collection_layout is not, id still holds
    // R.id.collection_layout and the message ends with id/collection_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding: callers get every field
    // non-null or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
