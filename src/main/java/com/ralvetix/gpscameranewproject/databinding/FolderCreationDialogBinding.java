/*
 * Binds the folder_creation_dialog layout under a RelativeLayout root. inflate builds the tree
 * with no parent, and bind looks up five child IDs through AdLayout.findChildViewById, failing on
 * the first null with a NullPointerException that names it. The cancel button, the name field, the
 * OK button and the cast root are stored; iv_folder and text1 are required only to be present.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FolderCreationDialogBinding {
  /**
   * Returned unchanged by getRoot; this is the view a caller adds to a dialog.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView cancelButton;

  /**
   * An EditText field, so callers read the entered folder name from it. This class does no
   * validation of that text.
   */
  @NonNull
  public final EditText folderNameEdit;

  @NonNull
  public final TextView okButton;

  public FolderCreationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText folderNameEdit, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.folderNameEdit = folderNameEdit;
    this.okButton = okButton;
  }

  @NonNull
  public static FolderCreationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.folder_creation_dialog, null, false));
  }

  @NonNull
  public static FolderCreationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in layout order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) AdLayout.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      // The lookup ID edttext_folder_name differs from the field name. Renaming the ID in the
      // layout requires changing this line, or binding fails here.
      id = R.id.edttext_folder_name;
      EditText folderNameEdit = (EditText) AdLayout.findChildViewById(id, rootView);
      if (folderNameEdit == null) {
        break missingId;
      }

      // iv_folder is checked only for presence, and text1 below likewise; neither is stored.
      id = R.id.iv_folder;
      ImageView ivFolder = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) AdLayout.findChildViewById(id, rootView);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) AdLayout.findChildViewById(id, rootView);
      if (text1 == null) {
        break missingId;
      }

      // cancelButton and okButton are both TextViews, so their argument order alone decides which
      // field gets which. The RelativeLayout cast runs only after every lookup has succeeded.
      return new FolderCreationDialogBinding((RelativeLayout) rootView, cancelButton, folderNameEdit,
          okButton);
    }
    // For example, if cancelButton and edttext_folder_name are found but iv_folder is not, id
    // still holds R.id.iv_folder and the message ends with id/iv_folder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
