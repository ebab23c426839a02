/*
 * Gives typed, final references to the views of the fragment_pictures layout, so fragment code can
 * use them without doing its own id lookups. inflate builds the view tree with no parent and
 * passes its root to bind. bind looks up twelve ids one after another under that root. The first
 * lookup that returns null stops the search and ends in a NullPointerException naming that id.
 * When every lookup succeeds, eleven of the found views plus the root become the fields of a new
 * binding.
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

public final class FragmentPicturesBinding {
  /**
   * The layout's top view. bind casts whatever root it receives to ConstraintLayout, so a tree
   * with another root class fails with ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final RelativeLayout controlsLayoutVi;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icMoveToFolder;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView photosTv;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView tvSelectVids;

  /**
   * Parameter order differs from field order: the six ImageViews come first, the root is tenth and
   * the ad view is last. Several parameters share a type, so swapped arguments still compile; any
   * call must follow this order, as bind's does.
   */
  public FragmentPicturesBinding(@NonNull ImageView icBack, @NonNull ImageView icDelete,
      @NonNull ImageView icMoveToFolder, @NonNull ImageView icSelect, @NonNull ImageView moreBtn,
      @NonNull ImageView shareBtn, @NonNull RelativeLayout controlsLayoutVi,
      @NonNull TextView photosTv, @NonNull TextView tvSelectVids,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPictures,
      @NonNull IkmWidgetAdView adsView) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.controlsLayoutVi = controlsLayoutVi;
    this.icBack = icBack;
    this.icDelete = icDelete;
    this.icMoveToFolder = icMoveToFolder;
    this.icSelect = icSelect;
    this.moreBtn = moreBtn;
    this.photosTv = photosTv;
    this.rvPictures = rvPictures;
    this.shareBtn = shareBtn;
    this.tvSelectVids = tvSelectVids;
  }

  @NonNull
  public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent with attachToRoot false returns the new root unattached, so the caller
    // must place getRoot() into a container itself.
    return bind(inflater.inflate(R.layout.fragment_pictures, null, false));
  }

  @NonNull
  public static FragmentPicturesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so with several missing the message names the earliest.
      // If both ic_delete and share_btn are absent, it names ic_delete.
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.controls_layout_vi;
      RelativeLayout controlsLayoutVi = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (controlsLayoutVi == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_moveTo_folder;
      ImageView icMoveToFolder = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icMoveToFolder == null) {
        break missingId;
      }

      id = R.id.ic_select;
      ImageView icSelect = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.photos_tv;
      TextView photosTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (photosTv == null) {
        break missingId;
      }

      // rl_grid must be present for bind to succeed, but the found view is not handed to the
      // constructor.
      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tv_select_vids;
      TextView tvSelectVids = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvSelectVids == null) {
        break missingId;
      }

      return new FragmentPicturesBinding(icBack, icDelete, icMoveToFolder, icSelect, moreBtn,
          shareBtn, controlsLayoutVi, photosTv, tvSelectVids, (ConstraintLayout) rootView,
          rvPictures, adsView);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry, such as one
    // ending in id/rv_pictures. An id these resources do not know raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
