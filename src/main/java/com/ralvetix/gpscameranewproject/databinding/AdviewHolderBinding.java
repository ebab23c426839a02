/*
 * Binds the adview_holder layout and keeps only the FrameLayout under R.id.native_container. bind
 * also requires the root to be a LinearLayout but does not store it.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdviewHolderBinding {
  @NonNull
  public final FrameLayout nativeContainer;

  /**
   * nativeContainer is the only field, and this binding has no getRoot, so it gives no direct
   * access to the root view.
   */
  public AdviewHolderBinding(@NonNull FrameLayout nativeContainer) {
    this.nativeContainer = nativeContainer;
  }

  @NonNull
  public static AdviewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.adview_holder, null, false));
  }

  @NonNull
  public static AdviewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_container;
      FrameLayout nativeContainer = (FrameLayout) AdLayout.findView(id, rootView);
      if (nativeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new AdviewHolderBinding(nativeContainer);
    }
    // id still holds R.id.native_container here, the only lookup, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
