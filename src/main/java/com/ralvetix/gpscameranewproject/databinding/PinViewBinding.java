/*
 * Accepts a pin view tree only if its root is a ConstraintLayout, and returns an empty binding.
 * inflate reads pin_view and calls bind.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class PinViewBinding {
  @NonNull
  public static PinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.pin_view, null, false));
  }

  @NonNull
  public static PinViewBinding bind(@NonNull View rootView) {
    // Here null is rejected with a NullPointerException whose message is rootView. No child
    // lookups run, so the root is the only thing checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails fast if the root view is not of the expected type
    ConstraintLayout layout = (ConstraintLayout) rootView;
    return new PinViewBinding();
  }
}
