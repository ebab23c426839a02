/*
 * Checks a photo list item view tree for three image views, a RelativeLayout root and a
 * thumbnailview RelativeLayout, and returns a binding that keeps no view references. inflate reads
 * photo_list_item_new and passes the view to bind. The first missing view is reported by resource
 * name in a NullPointerException.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.AdLayout;

public final class PhotoListItemNewBinding {
  @NonNull
  public static PhotoListItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.image_thumbBack;
      ImageView imageThumbBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (imageThumbBack == null) {
        break missingId;
      }

      id = R.id.imgholder;
      RoundedImageView imgholder = (RoundedImageView) AdLayout.findChildViewById(id, rootView);
      if (imgholder == null) {
        break missingId;
      }

      // Fails fast if the root view is not of the expected type
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The root cast runs before this lookup. With a root of the wrong type, ClassCastException
      // is raised first, so the missing-view message never names thumbnailview in that case.
      id = R.id.thumbnailview;
      RelativeLayout thumbnailview = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (thumbnailview == null) {
        break missingId;
      }

      return new PhotoListItemNewBinding();
    }
    // id holds the last ID assigned before the break, for example R.id.imgholder when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.photo_list_item_new, null, false));
  }
}
