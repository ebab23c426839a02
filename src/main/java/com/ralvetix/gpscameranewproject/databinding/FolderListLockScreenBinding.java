/*
 * Validates the folder-lock screen layout, which needs two MaterialTextView buttons, a
 * RecyclerView and a LinearLayout root. inflate passes a parentless tree to bind, which checks the
 * children in order and reports the first missing ID by resource name in a NullPointerException.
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

public final class FolderListLockScreenBinding {
  @NonNull
  public static FolderListLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.folder_list_lock_screen, null, false);
    return bind(root);
  }

  @NonNull
  public static FolderListLockScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLock_folder;
      // Each lookup result is cast to its declared type, so a view with the right ID but a
      // different class throws ClassCastException.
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

      // The LinearLayout cast runs only after all three lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      LinearLayout nSideBar = (LinearLayout) rootView;

      return new FolderListLockScreenBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
