/*
 * Binds the third fragment's layout, whose root is a FrameLayout holding one required ad view.
 * bind follows the same lookup-and-throw sequence as the larger bindings: a null result for
 * adsView skips the return and raises NullPointerException naming that ID.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentThirdBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adView;

  public FragmentThirdBinding(@NonNull FrameLayout rootView, @NonNull IkmWidgetAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_third, null, false));
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adView = AdLayout.findChild(R.id.adsView, rootView);
      if (adView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown after the ad view was already found.
      return new FragmentThirdBinding((FrameLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
