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
 * Binding for stamp_design_15. Of all the views it checks, only the divider is kept as a field.
 */
public final class StampDesign15Binding {

  public StampDesign15Binding(
      @NonNull View divider
  ) {
    this.divider = divider;
  }

  @NonNull
  public final View divider;

  /**
   * The checks match stamp_design_14, with clContentMain checked first and rlLagLong after map_iv.
   * `id` is set before each lookup, so when several views are missing, the order decides which ID
   * the NullPointerException reports. Lookup stops at the first missing view.
   */
  @NonNull
  public static StampDesign15Binding bind(@NonNull View rootView) {

    int id = R.Id.clContentMain;
      if ((ConstraintLayout) ViewChildHelper.findChildView(R.Id.clContentMain, rootView) != null) {
        id = R.Id.date;
        if ((TextView) ViewChildHelper.findChildView(R.Id.date, rootView) != null) {
          id = R.Id.date_text;
          if ((ImageView) ViewChildHelper.findChildView(R.Id.date_text, rootView) != null) {
            id = R.Id.divider;
            // Kept in a local so that the same view found here is the one passed to the
            // constructor.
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
                            id = R.Id.rlLagLong;
                            if ((RelativeLayout) ViewChildHelper.findChildView(R.Id.rlLagLong, rootView) != null) {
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
    return new StampDesign15Binding(divider);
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
        }
      }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * The layout is inflated with no parent, so the root gets no LayoutParams from its layout_*
   * attributes. The caller must attach the returned view.
   */
  @NonNull
  public static StampDesign15Binding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.stamp_design_15, null, false);
    return bind(root);
  }
}
