/*
 * Wraps the folder-delete dialog layout in an object that holds its root and its cancel and delete
 * buttons as typed fields. inflate builds the view tree and passes it to bind, which looks up each
 * required child in a fixed order and builds the binding only after all are found. If any lookup
 * comes back null, the ID being tried names the view in a NullPointerException, so a layout that
 * lacks a view fails here rather than on later use.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FolderDeleteDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  public FolderDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static FolderDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.folder_delete_dialog, null, false);
    return bind(root);
  }

  @NonNull
  public static FolderDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) AdLayout.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteButton = (TextView) AdLayout.findChildViewById(id, rootView);
      if (deleteButton == null) {
        break missingId;
      }

      // The folder-name text, folder image and text1 views are checked for presence only and are
      // not kept, but removing any of them from the layout still makes bind throw.
      id = R.id.edttext_folder_name;
      TextView edttextFolderName = (TextView) AdLayout.findChildViewById(id, rootView);
      if (edttextFolderName == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) AdLayout.findChildViewById(id, rootView);
      if (text1 == null) {
        break missingId;
      }

      return new FolderDeleteDialogBinding((RelativeLayout) rootView, cancelButton, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
