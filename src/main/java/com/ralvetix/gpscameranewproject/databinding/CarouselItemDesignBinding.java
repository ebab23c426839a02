/*
 * Gives typed access to a carousel item's views: inflate builds the layout tree and passes it to
 * bind, which fetches the thumbnail and two text views by id and wraps them with the
 * ConstraintLayout root. Lookup stops at the first missing child, and bind throws rather than
 * return a partial binding.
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

public final class CarouselItemDesignBinding {
  @NonNull
  public final ImageView carouselThumbnail;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final TextView carouselFeature;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public CarouselItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carouselThumbnail, @NonNull TextView carouselTitle,
      @NonNull TextView carouselFeature) {
    this.rootView = rootView;
    this.carouselThumbnail = carouselThumbnail;
    this.carouselTitle = carouselTitle;
    this.carouselFeature = carouselFeature;
  }

  @NonNull
  public static CarouselItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree whose root tag's layout_
    // attributes are ignored, so the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.carousel_item_design, null, false));
  }

  @NonNull
  public static CarouselItemDesignBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view; if
    // tvCarousalTitle is absent, the thumbnail lookup has already succeeded and the error names
    // tvCarousalTitle.
    missingId: {
      id = R.id.ivCarousalThumbnail;
      ImageView carouselThumbnail = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (carouselThumbnail == null) {
        break missingId;
      }

      id = R.id.tvCarousalTitle;
      TextView carouselTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView carouselFeature = (TextView) AdLayout.findChildViewById(id, rootView);
      if (carouselFeature == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all three children exist.
      return new CarouselItemDesignBinding((ConstraintLayout) rootView, carouselThumbnail,
          carouselTitle, carouselFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
