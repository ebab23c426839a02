/*
 * Requires a folder list row to contain its check, folder and more icons and its name text, with a
 * ConstraintLayout root. The returned binding holds no view references, so it serves only as a
 * structural check on the row.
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

public final class LayoutFoldersItemsBinding {
  @NonNull
  public static LayoutFoldersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_folders_items, null, false));
  }

  @NonNull
  public static LayoutFoldersItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing check_iv is reported before the root type is even examined.
      id = R.id.check_iv;
      ImageView checkIv = (ImageView) AdLayout.findView(R.id.check_iv, rootView);
      if (checkIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Reached only after the ConstraintLayout cast, so a wrong root type is reported before a
      // missing iv_folder, iv_more or tv_folder_name.
      id = R.id.iv_folder;
      ImageView ivFolder = (ImageView) AdLayout.findView(R.id.iv_folder, rootView);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) AdLayout.findView(R.id.iv_more, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = (TextView) AdLayout.findView(R.id.tv_folder_name, rootView);
      if (tvFolderName == null) {
        break missingId;
      }

      // Returned only when all four children exist and the root is a ConstraintLayout.
      return new LayoutFoldersItemsBinding();
    }
    // The message names the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
