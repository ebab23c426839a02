/*
 * Validates the folder-move screen layout, which needs the same three child IDs and the same
 * LinearLayout root as the lock screen binding: two MaterialTextView buttons and a RecyclerView.
 * inflate passes a parentless tree to bind, which stops at the first missing ID and reports it by
 * resource name.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FolderMoveScreenBinding {
  @NonNull
  public static FolderMoveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.folder_move_screen, null, false);
    return bind(root);
  }

  @NonNull
  public static FolderMoveScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs match the ones the lock screen binding checks, so the two bindings differ only
      // in which layout file inflate loads.
      id = R.id.btnLock_folder;
      MaterialTextView btnLockFolder = (MaterialTextView) AdLayout.findChildViewById(id, rootView);
      if (btnLockFolder == null) {
        break missingId;
      }

      id = R.id.btncancel_folder;
      MaterialTextView btncancelFolder =
          (MaterialTextView) AdLayout.findChildViewById(id, rootView);
      if (btncancelFolder == null) {
        break missingId;
      }

      id = R.id.rv_fodlers;
      RecyclerView rvFodlers = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (rvFodlers == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a root that is not a LinearLayout raises
      // ClassCastException.
      LinearLayout nSideBar = (LinearLayout) rootView;

      return new FolderMoveScreenBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
