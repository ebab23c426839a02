/*
 * Turns the custom_round_btn layout into a binding object. inflate builds the view tree with no
 * parent and passes its root to bind, which only checks that the root is non-null and a
 * ConstraintLayout; the returned instance holds no views.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class CustomRoundBtnBinding {

  @NonNull
  public static CustomRoundBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.custom_round_btn, null, false));
  }

  @NonNull
  public static CustomRoundBtnBinding bind(@NonNull View rootView) {
    // An explicit null root fails here with the message "rootView", before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; the binding itself does not keep it.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    return new CustomRoundBtnBinding();
  }
}
