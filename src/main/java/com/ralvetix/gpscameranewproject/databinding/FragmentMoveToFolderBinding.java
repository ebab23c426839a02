/*
 * Exposes the views of the fragment_move_to_folder layout: an ad slot, a back icon, a default
 * folder entry with its check icon, a create-folder row, a folder list and a move button. inflate
 * parses the layout with no parent and hands the root to bind. bind checks fifteen ids in a fixed
 * order and only then constructs the binding. The first id not found stops the checks and is
 * reported by resource name in a NullPointerException.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

public final class FragmentMoveToFolderBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final LinearLayout defaultFolderLayout;

  @NonNull
  public final ImageView icBack;

  /**
   * Filled from the layoutCreateFolder id, not from an id that matches the field name.
   */
  @NonNull
  public final LinearLayout createFolderLayout;

  /**
   * Comes from move_btn; the element must be a Button or subclass for the cast in bind to pass.
   */
  @NonNull
  public final Button moveButton;

  /**
   * Comes from rv_folders; the binding sets no adapter or layout manager, so the owner must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView foldersRecycler;

  /**
   * bind passes the eight views by position, so any change to the parameter order here needs the
   * same change in bind's call.
   */
  public FragmentMoveToFolderBinding(@NonNull ConstraintLayout root,
      @NonNull IkmWidgetAdView adsView, @NonNull ImageView checkIv,
      @NonNull LinearLayout defaultFolderLayout, @NonNull ImageView icBack,
      @NonNull LinearLayout createFolderLayout, @NonNull Button moveButton,
      @NonNull RecyclerView foldersRecycler) {
    this.root = root;
    this.adsView = adsView;
    this.checkIv = checkIv;
    this.defaultFolderLayout = defaultFolderLayout;
    this.icBack = icBack;
    this.createFolderLayout = createFolderLayout;
    this.moveButton = moveButton;
    this.foldersRecycler = foldersRecycler;
  }

  @NonNull
  public static FragmentMoveToFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_move_to_folder, null, false));
  }

  @NonNull
  public static FragmentMoveToFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.default_folder_layout;
      LinearLayout defaultFolderLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (defaultFolderLayout == null) {
        break missingId;
      }

      // folder_item, iv_folder, iv_more, iv_newfolder, linearLayout, rl_grid, tv_folder_name and
      // tv_newfolder must all exist for bind to succeed, though none of them is kept in a field.
      id = R.id.folder_item;
      ConstraintLayout folderItem = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (folderItem == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_newfolder;
      ImageView ivNewfolder = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivNewfolder == null) {
        break missingId;
      }

      id = R.id.layoutCreateFolder;
      LinearLayout createFolderLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (createFolderLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.move_btn;
      Button moveButton = (Button) AdLayout.findChildViewById(id, rootView);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rv_folders;
      RecyclerView foldersRecycler = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (foldersRecycler == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_newfolder;
      TextView tvNewfolder = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvNewfolder == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the root cast to ConstraintLayout
      // runs last.
      return new FragmentMoveToFolderBinding((ConstraintLayout) rootView, adsView, checkIv,
          defaultFolderLayout, icBack, createFolderLayout, moveButton, foldersRecycler);
    }
    // Example: if rv_folders is absent, every lookup before it passes and id is left at
    // R.id.rv_folders, whose entry name ends the exception message; tv_folder_name and
    // tv_newfolder are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
