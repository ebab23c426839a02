/*
 * Wraps the compass-simple layout, whose root is its only bound view: inflate builds the tree from
 * R.layout.fragment_compass_simple and bind casts it to ConstraintLayout without any child
 * lookups.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class FragmentCompassSimpleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public FragmentCompassSimpleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentCompassSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_compass_simple, null, false));
  }

  @NonNull
  public static FragmentCompassSimpleBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this is the only validation; a non-null root of another type
    // still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCompassSimpleBinding((ConstraintLayout) rootView);
  }
}
