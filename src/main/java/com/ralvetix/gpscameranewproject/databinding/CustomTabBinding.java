/*
 * Turns the custom_tab layout into a binding object. inflate builds the tree with no parent, and
 * bind only checks that the root is non-null and a TextView; the returned instance exposes no
 * views.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class CustomTabBinding {

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.custom_tab, null, false));
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; the binding itself does not keep it.
    TextView rootText = (TextView) rootView;
    return new CustomTabBinding();
  }
}
