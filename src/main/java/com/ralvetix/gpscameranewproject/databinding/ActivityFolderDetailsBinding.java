/*
 * Holds typed references to the folder-details layout's root and its six child views, so callers
 * can reach them without repeated id lookups. inflate builds the layout and hands it to bind. bind
 * fetches each child by id and either returns a filled binding or throws an exception that names
 * the first id it could not find. The root must be a ConstraintLayout, because bind casts it to
 * one.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ActivityFolderDetailsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView textViewSelectedLanguage;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView folderEmptyView;

  @NonNull
  public final RecyclerView folderRecyclerview;

  /**
   * The constructor only stores what it is given and does no lookup or null check, so a caller
   * that skips bind must pass views from the same layout itself.
   */
  public ActivityFolderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundView, @NonNull ImageView buttonBack, @NonNull TextView textViewSelectedLanguage, @NonNull ImageView deleteIcon, @NonNull TextView folderEmptyView, @NonNull RecyclerView folderRecyclerview) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.buttonBack = buttonBack;
    this.textViewSelectedLanguage = textViewSelectedLanguage;
    this.deleteIcon = deleteIcon;
    this.folderEmptyView = folderEmptyView;
    this.folderRecyclerview = folderRecyclerview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the root's own
    // layout_ attributes are not read because there is no parent to build layout params from; the
    // caller attaches getRoot(), for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_folder_details, null, false));
  }

  @NonNull
  public static ActivityFolderDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id of the view that
    // came back null.
    int id;
    // Any null result breaks out of this block, past the return, to the throw below; the return is
    // reached only when all six views were found.
    missingId: {
      id = R.id.backgroundView;
      ImageView backgroundView = AdLayout.findChildViewById(id, rootView);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = AdLayout.findChildViewById(id, rootView);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.textViewSelectedLanguage;
      TextView textViewSelectedLanguage = AdLayout.findChildViewById(id, rootView);
      if (textViewSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = AdLayout.findChildViewById(id, rootView);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.folderEmptyView;
      TextView folderEmptyView = AdLayout.findChildViewById(id, rootView);
      if (folderEmptyView == null) {
        break missingId;
      }

      id = R.id.folderRecyclerview;
      RecyclerView folderRecyclerview = AdLayout.findChildViewById(id, rootView);
      if (folderRecyclerview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view exception.
      return new ActivityFolderDetailsBinding((ConstraintLayout) rootView, backgroundView, buttonBack, textViewSelectedLanguage, deleteIcon, folderEmptyView, folderRecyclerview);
    }
    // For example, if only folderRecyclerview is absent, the first five lookups pass, id holds
    // R.id.folderRecyclerview at the break, and the message ends with its resource name, in the
    // form package:id/folderRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
