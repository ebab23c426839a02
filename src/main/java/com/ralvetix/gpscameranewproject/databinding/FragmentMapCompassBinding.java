/*
 * Binds the fragment_map_compass layout, a FrameLayout holding a MapView and an overlay view, into
 * final fields. inflate builds the tree with no parent and calls bind. bind requires both ids and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.MapView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentMapCompassBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View overlayView;

  public FragmentMapCompassBinding(@NonNull FrameLayout root, @NonNull MapView mapView,
      @NonNull View overlayView) {
    this.root = root;
    this.mapView = mapView;
    this.overlayView = overlayView;
  }

  @NonNull
  public static FragmentMapCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_map_compass, null, false));
  }

  @NonNull
  public static FragmentMapCompassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = (MapView) AdLayout.findChildViewById(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // There is no cast here, so overlayView can be any View subclass in the layout.
      View overlayView = AdLayout.findChildViewById(id, rootView);
      if (overlayView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast.
      return new FragmentMapCompassBinding((FrameLayout) rootView, mapView, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
