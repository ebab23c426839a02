/*
 * Binds the compass layout: inflate builds the tree from R.layout.fragment_compass, and bind looks
 * up each required ID under its root, throwing a NullPointerException that names the first absent
 * one. The constructor receives four child views plus the root, while gps_compass_layout and
 * rl_grid are checked for presence and then dropped.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentCompassBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final LinearLayout digitalCompassLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout qiblaCompass;

  /**
   * Assigns without checks; only bind ensures the views are non-null.
   */
  public FragmentCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull LinearLayout digitalCompassLayout,
      @NonNull ImageView icBack, @NonNull LinearLayout qiblaCompass) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.digitalCompassLayout = digitalCompassLayout;
    this.icBack = icBack;
    this.qiblaCompass = qiblaCompass;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false returns a detached tree that the caller must attach.
    return bind(inflater.inflate(R.layout.fragment_compass, null, false));
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID whose lookup just returned null.
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.digital_compass_layout;
      LinearLayout digitalCompassLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (digitalCompassLayout == null) {
        break missingId;
      }

      // gps_compass_layout must exist or bind fails, though no field keeps it.
      id = R.id.gps_compass_layout;
      LinearLayout gpsCompassLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (gpsCompassLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.qibla_compass;
      LinearLayout qiblaCompass = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (qiblaCompass == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      return new FragmentCompassBinding((ConstraintLayout) rootView, adsView, digitalCompassLayout,
          icBack, qiblaCompass);
    }
    // getResourceName gives the package:id/entry form, e.g. a message ending in id/ic_back when
    // ic_back is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
