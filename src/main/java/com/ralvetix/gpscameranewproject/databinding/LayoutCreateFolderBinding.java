/*
 * Requires the create-folder layout to have its image and text children and a LinearLayout root,
 * and returns a binding that holds no view references.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutCreateFolderBinding {
  @NonNull
  public static LayoutCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_create_folder, null, false));
  }

  @NonNull
  public static LayoutCreateFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_newfolder is checked first, so its absence is reported before anything else.
      id = R.id.iv_newfolder;
      ImageView ivNewfolder = (ImageView) AdLayout.findView(R.id.iv_newfolder, rootView);
      if (ivNewfolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout
      LinearLayout layout = (LinearLayout) rootView;

      // Reached only after the root cast succeeded, so a wrong root type is reported before a
      // missing tv_newfolder but after a missing iv_newfolder.
      id = R.id.tv_newfolder;
      TextView tvNewfolder = (TextView) AdLayout.findView(R.id.tv_newfolder, rootView);
      if (tvNewfolder == null) {
        break missingId;
      }

      // Returned only when both children exist and the root is a LinearLayout.
      return new LayoutCreateFolderBinding();
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
