/*
 * Checks that the stamp_item_design tree has the two image views and transView, then wraps
 * transView alone. inflate builds the tree from its layout and binds it.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class StampItemDesignBinding {

  public StampItemDesignBinding(
      @NonNull View transView
  ) {
    this.transView = transView;
  }

  @NonNull
  public final View transView;

  @NonNull
  public static StampItemDesignBinding bind(@NonNull View rootView) {

    int id = R.id.ivSelectedCheck;
      if ((ImageView) AdLayout.findChildView(R.id.ivSelectedCheck, rootView) != null) {
        id = R.id.ivStampTemplate;
        if ((ImageView) AdLayout.findChildView(R.id.ivStampTemplate, rootView) != null) {
          // The cast to RelativeLayout runs only after both image lookups succeed and before
          // transView is looked up. Any other root class throws ClassCastException at this point.
          RelativeLayout layout = (RelativeLayout) rootView;
          id = R.id.transView;
          View transView = AdLayout.findChildView(R.id.transView, rootView);
        if (transView != null) {
    return new StampItemDesignBinding(transView);
        }
        }
      }

    // id still holds the ID of whichever lookup returned null. For example, it is
    // R.id.ivStampTemplate when ivSelectedCheck exists but ivStampTemplate does not.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static StampItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.stamp_item_design, null, false);
    return bind(root);
  }
}
