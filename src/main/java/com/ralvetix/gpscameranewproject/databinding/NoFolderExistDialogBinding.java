/*
 * Checks a dialog view tree for the two MaterialTextViews under btn_create_folder and
 * btncancel_folder and for a LinearLayout root. It returns a binding that holds none of them.
 * inflate reads no_folder_exist_dialog and passes the view to bind.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class NoFolderExistDialogBinding {
  @NonNull
  public static NoFolderExistDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at that lookup's ID. The root cast below
    // is reached only after both lookups succeed.
    missingId: {
      id = R.id.btn_create_folder;
      MaterialTextView btnCreateFolder = (MaterialTextView) AdLayout.findChildViewById(id, rootView);
      if (btnCreateFolder == null) {
        break missingId;
      }

      id = R.id.btncancel_folder;
      MaterialTextView btncancelFolder = (MaterialTextView) AdLayout.findChildViewById(id, rootView);
      if (btncancelFolder == null) {
        break missingId;
      }

      // Fails fast if the root view is not of the expected type
      LinearLayout rootView1 = (LinearLayout) rootView;
      return new NoFolderExistDialogBinding();
    }
    // If btncancel_folder is missing, the message ends in id/btncancel_folder, because id was
    // reassigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoFolderExistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.no_folder_exist_dialog, null, false));
  }
}
