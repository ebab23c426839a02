/*
 * Binds the activity_permission layout, exposing the grant button and a FrameLayout named
 * nativeContainer under a ConstraintLayout root. bind looks up three ids in order, stops at the
 * first missing one and throws with its resource name; otherwise it builds the binding.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ActivityPermissionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final Button grantPermissionButton;

  @NonNull
  public final FrameLayout nativeContainer;

  public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button grantPermissionButton, @NonNull FrameLayout nativeContainer) {
    this.rootView = rootView;
    this.grantPermissionButton = grantPermissionButton;
    this.nativeContainer = nativeContainer;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_permission, null, false));
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is spelled grant_pernission_btn in the layout, and the lookup must use that exact
      // spelling.
      id = R.id.grant_pernission_btn;
      Button grantPermissionButton = (Button) AdLayout.findView(id, rootView);
      if (grantPermissionButton == null) {
        break missingId;
      }

      // guideline8 must be present but is not stored, so a layout without it fails to bind even
      // though no field uses it.
      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) AdLayout.findView(id, rootView);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = (FrameLayout) AdLayout.findView(id, rootView);
      if (nativeContainer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after all three ids are found; a different
      // root class throws ClassCastException instead of the missing-id error.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, grantPermissionButton,
          nativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
