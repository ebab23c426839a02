/*
 * Binds a get-to-know list item, an image and a title over a ConstraintLayout root. bind finds
 * ivGetToKnowThumbnail, then tvTitle, and throws naming the first one absent.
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

public final class GetToKnowItemDesignBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stores the views without checks; bind is the path that ensures both are non-null before this
   * runs.
   */
  public GetToKnowItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static GetToKnowItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // The item is inflated with no parent, so its root tag's layout_ attributes are ignored and
    // the tree is returned unattached.
    return bind(inflater.inflate(R.layout.get_to_know_item_design, null, false));
  }

  @NonNull
  public static GetToKnowItemDesignBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.ivGetToKnowThumbnail;
      ImageView thumbnail = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) AdLayout.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item layout's root is not a
      // ConstraintLayout.
      return new GetToKnowItemDesignBinding((ConstraintLayout) rootView, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
