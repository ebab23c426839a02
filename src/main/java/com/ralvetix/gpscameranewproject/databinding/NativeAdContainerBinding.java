/*
 * Checks an ad container view tree for the native_ad_common frame, the no_ads layout and a
 * CardView root, and keeps only the frame in the returned binding. inflate and bind run the same
 * checks. A missing view ends in a NullPointerException that carries its resource name.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class NativeAdContainerBinding {
  /**
   * This is the frame found under native_ad_common. no_ads is checked for presence only, and no
   * field refers to it.
   */
  @NonNull
  public final FrameLayout nativeAdCommon;

  @NonNull
  public static NativeAdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_ad_common;
      FrameLayout nativeAdCommon = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (nativeAdCommon == null) {
        break missingId;
      }
      
      id = R.id.no_ads;
      LinearLayout noAds = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (noAds == null) {
        break missingId;
      }
      // Fails fast if the root view is not of the expected type
      CardView cardView = (CardView) rootView;

      return new NativeAdContainerBinding(nativeAdCommon);
    }
    // id still holds the last ID tried, so the message names the view that was missing, for
    // example one ending in id/no_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.native_ad_container, null, false));
  }

  public NativeAdContainerBinding(@NonNull FrameLayout nativeAdCommon) {
    this.nativeAdCommon = nativeAdCommon;
  }
}
