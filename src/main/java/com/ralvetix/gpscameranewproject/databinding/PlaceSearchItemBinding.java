/*
 * Checks a place search list item view tree for two ImageViews and two TextViews and for a
 * ConstraintLayout root. It returns a binding that keeps no view references. inflate reads
 * place_search_item and calls bind. The first missing view is reported by resource name in a
 * NullPointerException.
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

public final class PlaceSearchItemBinding {
  @NonNull
  public static PlaceSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // locate_icon is checked first. It is the one required view this layout has that
      // place_recent_item does not, while place_recent_item requires remove_icon instead.
      id = R.id.locate_icon;
      ImageView locateIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (locateIcon == null) {
        break missingId;
      }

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

      // Fails fast if the root view is not of the expected type
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      return new PlaceSearchItemBinding();
    }
    // id holds the ID of the lookup that broke out, for example R.id.location_title when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlaceSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.place_search_item, null, false));
  }
}
