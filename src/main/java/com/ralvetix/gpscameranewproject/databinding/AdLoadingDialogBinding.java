/*
 * Checks that the ad_loading_dialog layout has an ImageView under R.id.loading and a
 * ConstraintLayout root, then returns a binding that holds no views.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdLoadingDialogBinding {
  @NonNull
  public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.ad_loading_dialog, null, false));
  }

  @NonNull
  public static AdLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      ImageView loading = (ImageView) AdLayout.findView(id, rootView);
      if (loading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The returned object keeps no references, so the checks above are its only effect. A
      // missing loading view is reported before the root cast runs.
      return new AdLoadingDialogBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
