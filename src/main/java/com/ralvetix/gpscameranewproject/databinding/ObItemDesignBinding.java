/*
 * Verifies that an ob item layout contains a Lottie view and a pager image under a
 * ConstraintLayout root, then returns a binding that holds no views. Failing to find either child
 * throws naming it; a wrong root type throws ClassCastException.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ObItemDesignBinding {
  public ObItemDesignBinding() {
  }

  @NonNull
  public static ObItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.ob_item_design, null, false));
  }

  @NonNull
  public static ObItemDesignBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // lottie_view is checked before pager_image, so with both missing the error names lottie_view.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) AdLayout.findChildViewById(id, rootView);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.pager_image;
      ImageView pagerImage = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (pagerImage == null) {
        break missingId;
      }

      // The root must still be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ObItemDesignBinding();
    }
    // id here is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
