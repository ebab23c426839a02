/*
 * Binds the folder-rename dialog layout and keeps its RelativeLayout root, cancel and OK buttons
 * and folder-name EditText as typed fields. inflate builds a detached tree, and bind looks up five
 * children in order and stores three of them. The first null lookup ends the labeled block, and
 * its ID is reported by resource name in a NullPointerException. The root is cast to
 * RelativeLayout only when the binding is built, so a wrong root type fails there.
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

public final class FolderRenameDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText folderNameEdit;

  @NonNull
  public final TextView okButton;

  public FolderRenameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText folderNameEdit,
      @NonNull TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.folderNameEdit = folderNameEdit;
    this.okButton = okButton;
  }

  @NonNull
  public static FolderRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.folder_rename_dialog, null, false);
    return bind(root);
  }

  @NonNull
  public static FolderRenameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) AdLayout.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edttext_folder_name;
      // The same edttext_folder_name ID that the delete dialog checks as a TextView is cast to
      // EditText here, so the rename layout must declare an EditText or a subclass under it.
      EditText folderNameEdit = (EditText) AdLayout.findChildViewById(id, rootView);
      if (folderNameEdit == null) {
        break missingId;
      }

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

      // The folder image and text1 views are checked but not kept, and dropping either from the
      // layout still fails the bind.
      id = R.id.text1;
      TextView text1 = (TextView) AdLayout.findChildViewById(id, rootView);
      if (text1 == null) {
        break missingId;
      }

      return new FolderRenameDialogBinding((RelativeLayout) rootView, cancelButton, folderNameEdit,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
