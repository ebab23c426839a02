/*
 * Checks that an inflated folder-item layout holds all twelve views it requires and that its root
 * is a CardView. inflate builds the tree from the layout with no parent and passes it to bind.
 * bind looks up each child by ID in a fixed order and jumps out of the labeled block at the first
 * null result. It then reports that view by resource name in a NullPointerException.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.AdLayout;

public final class FolderLayoutBinding {
  @NonNull
  public static FolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, so layout attributes on the
    // root itself take effect only once a caller adds it to a container.
    View root = inflater.inflate(R.layout.folder_layout, null, false);
    return bind(root);
  }

  @NonNull
  public static FolderLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently tried, so after a break it names the first missing view
    // in lookup order.
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.checked_color;
      LinearLayout checkedColor = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (checkedColor == null) {
        break missingId;
      }

      id = R.id.delete_folder;
      ImageView deleteFolder = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (deleteFolder == null) {
        break missingId;
      }

      id = R.id.file_size_date;
      LinearLayout fileSizeDate = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (fileSizeDate == null) {
        break missingId;
      }

      id = R.id.folder_creation_date;
      TextView folderCreationDate = (TextView) AdLayout.findChildViewById(id, rootView);
      if (folderCreationDate == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = (TextView) AdLayout.findChildViewById(id, rootView);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folder_rename;
      ImageView folderRename = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (folderRename == null) {
        break missingId;
      }

      id = R.id.folder_size;
      TextView folderSize = (TextView) AdLayout.findChildViewById(id, rootView);
      if (folderSize == null) {
        break missingId;
      }

      id = R.id.folder_unlock;
      ImageView folderUnlock = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (folderUnlock == null) {
        break missingId;
      }

      id = R.id.imgholder;
      // imgholder is cast to RoundedImageView, so the layout must declare that type or a subclass
      // under this ID, or the cast throws ClassCastException.
      RoundedImageView imgholder = (RoundedImageView) AdLayout.findChildViewById(id, rootView);
      if (imgholder == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.thumbnailview;
      RelativeLayout thumbnailview = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (thumbnailview == null) {
        break missingId;
      }

      // This cast runs only after every child is found, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView cardView = (CardView) rootView;

      return new FolderLayoutBinding();
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message, and throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
