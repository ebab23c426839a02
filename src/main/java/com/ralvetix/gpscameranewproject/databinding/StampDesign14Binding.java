package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import mn.ViewChildHelper;

/**
 * Binding for stamp_design_14. Of all the views it checks, only the divider is kept as a field.
 */
public final class StampDesign14Binding {

  public StampDesign14Binding(
      @NonNull View divider
  ) {
    this.divider = divider;
  }

  @NonNull
  public final View divider;

  /**
   * Every listed child must exist, and they are checked in the fixed order below. `id` is set
   * before each lookup, so on failure it names the first missing view and the later views are not
   * looked up. A missing view ends in a NullPointerException that carries the view's resource
   * name.
   */
  @NonNull
  public static StampDesign14Binding bind(@NonNull View rootView) {

    int id = R.Id.date;
      if ((TextView) ViewChildHelper.findChildView(R.Id.date, rootView) != null) {
        id = R.Id.date_text;
        if ((ImageView) ViewChildHelper.findChildView(R.Id.date_text, rootView) != null) {
          id = R.Id.divider;
          // Kept in a local so that the same view found here is the one passed to the constructor.
          View divider = ViewChildHelper.findChildView(R.Id.divider, rootView);
        if (divider != null) {
          id = R.Id.lat;
          if ((TextView) ViewChildHelper.findChildView(R.Id.lat, rootView) != null) {
            id = R.Id.latitude;
            if ((TextView) ViewChildHelper.findChildView(R.Id.latitude, rootView) != null) {
              id = R.Id.location_address_line;
              if ((TextView) ViewChildHelper.findChildView(R.Id.location_address_line, rootView) != null) {
                id = R.Id.lon;
                if ((TextView) ViewChildHelper.findChildView(R.Id.lon, rootView) != null) {
                  id = R.Id.longitude;
                  if ((TextView) ViewChildHelper.findChildView(R.Id.longitude, rootView) != null) {
                    id = R.Id.map;
                    if ((MapView) ViewChildHelper.findChildView(R.Id.map, rootView) != null) {
                      id = R.Id.map_holder;
                      if ((RelativeLayout) ViewChildHelper.findChildView(R.Id.map_holder, rootView) != null) {
                        id = R.Id.map_iv;
                        if ((RoundedImageView) ViewChildHelper.findChildView(R.Id.map_iv, rootView) != null) {
                          id = R.Id.temprature;
                          if ((TextView) ViewChildHelper.findChildView(R.Id.temprature, rootView) != null) {
                            id = R.Id.tempratureicon;
                            if ((ImageView) ViewChildHelper.findChildView(R.Id.tempratureicon, rootView) != null) {
                              id = R.Id.time;
                              if ((TextClock) ViewChildHelper.findChildView(R.Id.time, rootView) != null) {
                                id = R.Id.time_text;
                                if ((ImageView) ViewChildHelper.findChildView(R.Id.time_text, rootView) != null) {
                                  id = R.Id.tvCity;
                                  if ((TextView) ViewChildHelper.findChildView(R.Id.tvCity, rootView) != null) {
    // The cast is never used, but it still throws ClassCastException if the root is not a
    // ConstraintLayout. That happens only after every child was found.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    return new StampDesign14Binding(divider);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        }
      }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * The layout is inflated with no parent, so the root gets no LayoutParams from its layout_*
   * attributes. The caller attaches the returned view. A missing child fails in bind.
   */
  @NonNull
  public static StampDesign14Binding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.stamp_design_14, null, false);
    return bind(root);
  }
}
