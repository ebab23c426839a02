/*
 * Collects the views of the default-folder fragment layout into one holder, with a typed field for
 * each view the fragment uses. inflate builds the tree from R.layout.fragment_default_folder and
 * passes it straight to bind. bind looks up every required child by ID, throws on the first one it
 * cannot find, and otherwise hands the found views to the constructor. The holder keeps no state
 * beyond these final references.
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

public final class FragmentDefaultFolderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayout rvLayout;

  /**
   * Stores the references with no null check, so the non-null promise on each field holds only
   * when the views come from bind or from a caller that found them itself.
   */
  public FragmentDefaultFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView folderName, @NonNull ImageView icBack, @NonNull RecyclerView rvItems,
      @NonNull LinearLayout rvLayout) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.emptyLayout = emptyLayout;
    this.folderName = folderName;
    this.icBack = icBack;
    this.rvItems = rvItems;
    this.rvLayout = rvLayout;
  }

  @NonNull
  public static FragmentDefaultFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new tree is attached to nothing, so the caller must add getRoot() to
    // a container; the root's layout_ attributes are not resolved against a parent at this point.
    return bind(inflater.inflate(R.layout.fragment_default_folder, null, false));
  }

  @NonNull
  public static FragmentDefaultFolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.emptylayout;
      LinearLayout emptyLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = (TextView) AdLayout.findChildViewById(id, rootView);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      // no_photos_layout and rl_grid must exist for bind to succeed, yet neither is kept in a
      // field, so code that needs them has to look them up again from getRoot().
      id = R.id.no_photos_layout;
      LinearLayout noPhotosLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (noPhotosLayout == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      LinearLayout rvLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (rvLayout == null) {
        break missingId;
      }

      return new FragmentDefaultFolderBinding((ConstraintLayout) rootView, adsView, emptyLayout,
          folderName, icBack, rvItems, rvLayout);
    }
    // Reached only by a break, so id still holds the failing ID: a missing emptylayout yields
    // "Missing required view with ID: <package>:id/emptylayout". If adsView and rv_items are both
    // absent, only adsView is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
