/*
 * Binds the camera-compass fragment layout and keeps its FrameLayout root and the CameraView it
 * contains. inflate builds a detached tree, and bind makes one lookup, throwing with the view's
 * resource name when it is missing.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.otaliastudios.cameraview.CameraView;

import util.AdLayout;

public final class FragmentCameraCompassBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final CameraView cameraView;

  public FragmentCameraCompassBinding(@NonNull FrameLayout rootView,
      @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @NonNull
  public static FragmentCameraCompassBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_camera_compass, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentCameraCompassBinding bind(@NonNull View rootView) {
    // With a single required view the null check throws directly. The FrameLayout root cast
    // happens only after the camera view is found, so a wrong root type throws ClassCastException.
    int id = R.id.cameraView;
    CameraView cameraView = (CameraView) AdLayout.findChildViewById(id, rootView);
    if (cameraView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCameraCompassBinding((FrameLayout) rootView, cameraView);
  }
}
