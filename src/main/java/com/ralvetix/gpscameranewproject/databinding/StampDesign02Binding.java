/*
 * Inflates or wraps the stamp_design_02 view tree and confirms that every child id the design
 * expects is present, then returns an object that keeps only the two divider views. inflate builds
 * the tree and hands its root to bind, so both entry points run the same checks; bind can also be
 * given a tree inflated elsewhere. Lookups go one id at a time through AdLayout.findChildView, and
 * the first null result ends the search with a NullPointerException naming that id. Nothing is
 * cached between calls; each successful bind creates a new instance.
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

public final class StampDesign02Binding {
  /**
   * Filled by bind from the R.id.firstDivider lookup, which has already passed its null check, so
   * instances made by bind never hold null here.
   */
  @NonNull
  public final View firstDivider;

  /**
   * Filled by bind from the R.id.secondDivider lookup, the second of the two views this binding
   * keeps.
   */
  @NonNull
  public final View secondDivider;

  public StampDesign02Binding(@NonNull View firstDivider, @NonNull View secondDivider) {
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static StampDesign02Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root itself, attached to nothing,
    // and the root's layout_ attributes have no parent to resolve against. A missing child shows
    // up here as the exception from bind.
    return bind(inflater.inflate(R.layout.stamp_design_02, null, false));
  }

  @NonNull
  public static StampDesign02Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out of this block to the throw after it, and only falling off the
    // end of the checks returns a binding. Because id is reassigned just before each lookup, after
    // a break it holds exactly the id that failed; for example, if date and date_text are found
    // but firstDivider is not, id was last set to R.id.firstDivider and the later ids are never
    // tried.
    missingId: {
      id = R.id.date;
      // The same call is assigned to several view types without a cast, so findChildView returns a
      // type inferred from the variable; a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      TextView date = AdLayout.findChildView(R.id.date, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      ImageView dateText = AdLayout.findChildView(R.id.date_text, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      // This lookup and the one for secondDivider are the only ones whose results go into the
      // binding; the others only prove that the layout contains those ids.
      View firstDivider = AdLayout.findChildView(R.id.firstDivider, rootView);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.lat;
      TextView lat = AdLayout.findChildView(R.id.lat, rootView);
      if (lat == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = AdLayout.findChildView(R.id.latitude, rootView);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.location_address_line;
      TextView locationAddressLine = AdLayout.findChildView(R.id.location_address_line, rootView);
      if (locationAddressLine == null) {
        break missingId;
      }

      id = R.id.lon;
      TextView lon = AdLayout.findChildView(R.id.lon, rootView);
      if (lon == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = AdLayout.findChildView(R.id.longitude, rootView);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = AdLayout.findChildView(R.id.map, rootView);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_holder;
      RelativeLayout mapHolder = AdLayout.findChildView(R.id.map_holder, rootView);
      if (mapHolder == null) {
        break missingId;
      }

      id = R.id.map_iv;
      RoundedImageView mapIv = AdLayout.findChildView(R.id.map_iv, rootView);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.relative_Data;
      RelativeLayout relativeData = AdLayout.findChildView(R.id.relative_Data, rootView);
      if (relativeData == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = AdLayout.findChildView(R.id.secondDivider, rootView);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.temprature;
      TextView temprature = AdLayout.findChildView(R.id.temprature, rootView);
      if (temprature == null) {
        break missingId;
      }

      id = R.id.tempratureicon;
      ImageView tempratureicon = AdLayout.findChildView(R.id.tempratureicon, rootView);
      if (tempratureicon == null) {
        break missingId;
      }

      id = R.id.time;
      TextClock time = AdLayout.findChildView(R.id.time, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_text;
      ImageView timeText = AdLayout.findChildView(R.id.time_text, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = AdLayout.findChildView(R.id.tvCity, rootView);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new StampDesign02Binding(firstDivider, secondDivider);
    }
    // getResourceName gives the full package:type/entry form, so a missing time_text yields a
    // message ending in id/time_text; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so once that view is added to the layout, the next
    // bind can fail on a later id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
