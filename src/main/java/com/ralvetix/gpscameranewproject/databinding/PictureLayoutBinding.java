/*
 * Checks a picture list item view tree for nine required child views, among them a
 * RoundedImageView and a CustomCheckBox, and for a CardView root. It returns a binding that holds
 * no view references. inflate reads picture_layout and hands the tree to bind. The first missing
 * view stops the lookups and is reported by resource name in a NullPointerException.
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

import net.igenius.customcheckbox.CustomCheckBox;

public final class PictureLayoutBinding {
  @NonNull
  public static PictureLayoutBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so that its last value survives a break and can be turned
    // into a resource name afterwards.
    int id;
    missingId: {
      // The lookups stop at the first miss. If checked_color and file_name are both absent, the
      // message names only checked_color.
      id = R.id.checked_color;
      LinearLayout checkedColor = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (checkedColor == null) {
        break missingId;
      }

      id = R.id.file_creation_date;
      TextView fileCreationDate = (TextView) AdLayout.findChildViewById(id, rootView);
      if (fileCreationDate == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = (TextView) AdLayout.findChildViewById(id, rootView);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) AdLayout.findChildViewById(id, rootView);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_size_date;
      LinearLayout fileSizeDate = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (fileSizeDate == null) {
        break missingId;
      }

      id = R.id.imgholder;
      RoundedImageView imgholder = (RoundedImageView) AdLayout.findChildViewById(id, rootView);
      if (imgholder == null) {
        break missingId;
      }

      id = R.id.itemcheckbox;
      CustomCheckBox itemcheckbox = (CustomCheckBox) AdLayout.findChildViewById(id, rootView);
      if (itemcheckbox == null) {
        break missingId;
      }

      id = R.id.more_options_pic;
      ImageView moreOptionsPic = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (moreOptionsPic == null) {
        break missingId;
      }

      id = R.id.thumbnailview;
      RelativeLayout thumbnailview = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (thumbnailview == null) {
        break missingId;
      }

      // Fails fast if the root view is not of the expected type
      CardView cardView = (CardView) rootView;
      return new PictureLayoutBinding();
    }
    // A missing thumbnailview leaves id equal to R.id.thumbnailview, and the message ends in
    // id/thumbnailview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so bind always receives the layout's top element as
    // rootView.
    return bind(inflater.inflate(R.layout.picture_layout, null, false));
  }
}
