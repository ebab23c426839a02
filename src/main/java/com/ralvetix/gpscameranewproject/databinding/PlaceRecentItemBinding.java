/*
 * Checks a recent-place list item view tree for two ImageViews and two TextViews and for a
 * ConstraintLayout root. It returns a binding with no fields. inflate reads place_recent_item and
 * passes the view to bind. A missing view ends in a NullPointerException naming its resource.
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

public final class PlaceRecentItemBinding {
  @NonNull
  public static PlaceRecentItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss. The root cast after them is
    // reached only when all four views exist.
    missingId: {
      id = R.id.location_icon;
      ImageView locationIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_subtitle;
      TextView locationSubtitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (locationSubtitle == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (removeIcon == null) {
        break missingId;
      }

      // Fails fast if the root view is not of the expected type
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      return new PlaceRecentItemBinding();
    }
    // If remove_icon alone is missing, id is R.id.remove_icon here, and the message ends in
    // id/remove_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlaceRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, with a null parent, and bind works on its top element.
    return bind(inflater.inflate(R.layout.place_recent_item, null, false));
  }
}
