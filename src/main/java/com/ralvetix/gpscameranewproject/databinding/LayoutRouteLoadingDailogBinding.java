/*
 * Binds the route loading dialog layout, keeping its CardView root and the image registered under
 * the loading id. bind performs one lookup and either builds the binding or throws with that id's
 * name.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutRouteLoadingDailogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Bound from R.id.loading, not from an id matching the field name.
   */
  @NonNull
  public final ImageView loadingView;

  public LayoutRouteLoadingDailogBinding(@NonNull CardView rootView,
      @NonNull ImageView loadingView) {
    // Stored without checks; bind calls this only after the lookup returned non-null.
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LayoutRouteLoadingDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_route_loading_dailog, null, false));
  }

  @NonNull
  public static LayoutRouteLoadingDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned only on the failing path. The compiler still accepts its use at the throw,
      // because the break, the only way to reach the throw, follows that assignment.
      ImageView loadingView = (ImageView) AdLayout.findView(R.id.loading, rootView);
      if (loadingView == null) {
        id = R.id.loading;
        break missingId;
      }
      // The CardView cast runs only when the loading image exists.
      return new LayoutRouteLoadingDailogBinding((CardView) rootView, loadingView);
    }
    // Always names the loading id, the only lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
