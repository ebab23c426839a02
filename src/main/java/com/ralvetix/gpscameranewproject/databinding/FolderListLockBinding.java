/*
 * Confirms that the folder-lock list row layout has a ConstraintLayout root plus a check image, a
 * folder icon and a folder-name text, and fails fast otherwise. inflate hands a detached tree to
 * bind, which walks the IDs in order and breaks out at the first null lookup.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FolderListLockBinding {
  @NonNull
  public static FolderListLockBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.folder_list_lock, null, false);
    return bind(root);
  }

  @NonNull
  public static FolderListLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkedimage;
      ImageView checkedimage = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (checkedimage == null) {
        break missingId;
      }

      // The root cast sits between two lookups, so a wrong root type surfaces as
      // ClassCastException even when the later folder icon or name view is also missing.
      ConstraintLayout mainMapLayout = (ConstraintLayout) rootView;

      id = R.id.folder_ic;
      ImageView folderIc = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (folderIc == null) {
        break missingId;
      }

      id = R.id.folder_name_list;
      TextView folderNameList = (TextView) AdLayout.findChildViewById(id, rootView);
      if (folderNameList == null) {
        break missingId;
      }

      return new FolderListLockBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
