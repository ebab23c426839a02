/*
 * Validates and wraps the view tree of the stamp_design_14 layout. bind looks up sixteen child IDs
 * under the given root in a fixed order, casting each result to its expected widget class. It
 * throws a NullPointerException naming the first one that comes back null. On success it returns
 * an instance holding only the divider view. inflate builds the tree from the layout resource and
 * routes its root through bind, so both entry points apply the same checks.
 */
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

import util.AdLayout;

public final class StampDesign14Binding {

  public StampDesign14Binding(
      @NonNull View divider
  ) {
    this.divider = divider;
  }

  /**
   * The only child kept. bind passes it in only after its lookup returned non-null, so the field
   * is never null when the object is built through bind or inflate.
   */
  @NonNull
  public final View divider;

  @NonNull
  public static StampDesign14Binding bind(@NonNull View rootView) {

    // id tracks the ID of the lookup in progress. Any failed check skips every enclosing if and
    // lands on the throw with this value. For example, if date is found but date_text is absent,
    // id is R.id.date_text and the message names that resource.
    int id = R.id.date;
      // If a view under this ID is of another class, the cast throws ClassCastException instead of
      // reaching the null test.
      if ((TextView) AdLayout.findChildView(R.id.date, rootView) != null) {
        id = R.id.date_text;
        if ((ImageView) AdLayout.findChildView(R.id.date_text, rootView) != null) {
          id = R.id.divider;
          View divider = AdLayout.findChildView(R.id.divider, rootView);
        if (divider != null) {
          id = R.id.lat;
          if ((TextView) AdLayout.findChildView(R.id.lat, rootView) != null) {
            id = R.id.latitude;
            if ((TextView) AdLayout.findChildView(R.id.latitude, rootView) != null) {
              id = R.id.location_address_line;
              if ((TextView) AdLayout.findChildView(R.id.location_address_line, rootView) != null) {
                id = R.id.lon;
                if ((TextView) AdLayout.findChildView(R.id.lon, rootView) != null) {
                  id = R.id.longitude;
                  if ((TextView) AdLayout.findChildView(R.id.longitude, rootView) != null) {
                    id = R.id.map;
                    if ((MapView) AdLayout.findChildView(R.id.map, rootView) != null) {
                      id = R.id.map_holder;
                      if ((RelativeLayout) AdLayout.findChildView(R.id.map_holder, rootView) != null) {
                        id = R.id.map_iv;
                        if ((RoundedImageView) AdLayout.findChildView(R.id.map_iv, rootView) != null) {
                          id = R.id.temprature;
                          if ((TextView) AdLayout.findChildView(R.id.temprature, rootView) != null) {
                            id = R.id.tempratureicon;
                            if ((ImageView) AdLayout.findChildView(R.id.tempratureicon, rootView) != null) {
                              id = R.id.time;
                              if ((TextClock) AdLayout.findChildView(R.id.time, rootView) != null) {
                                id = R.id.time_text;
                                if ((ImageView) AdLayout.findChildView(R.id.time_text, rootView) != null) {
                                  id = R.id.tvCity;
                                  if ((TextView) AdLayout.findChildView(R.id.tvCity, rootView) != null) {
    // The cast requires a ConstraintLayout root and throws ClassCastException otherwise. Nothing
    // else is done with its result.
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

    // getResourceName converts the integer ID into its package-qualified resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static StampDesign14Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // must add it to a hierarchy. The returned binding exposes no reference to that root.
    View root = inflater.inflate(R.layout.stamp_design_14, null, false);
    return bind(root);
  }
}
