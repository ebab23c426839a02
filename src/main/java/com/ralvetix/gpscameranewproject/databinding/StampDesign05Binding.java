/*
 * Inflates or wraps the stamp_design_05 view tree, confirms that every child id the design expects
 * is present, and returns an object holding only the two divider views. inflate builds the tree
 * and forwards its root to bind, so both paths share the same checks; bind also accepts a tree
 * inflated elsewhere. Lookups run in a fixed order through AdLayout.findChildView, and the first
 * null result stops the search and becomes a NullPointerException naming that id. Besides the
 * dividers, this design also requires a mainlayout RelativeLayout.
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

public final class StampDesign05Binding {
  /**
   * Taken from the R.id.firstDivider lookup in bind, which has already passed its null check.
   */
  @NonNull
  public final View firstDivider;

  /**
   * Taken from the R.id.secondDivider lookup, the later of the two divider checks.
   */
  @NonNull
  public final View secondDivider;

  public StampDesign05Binding(@NonNull View firstDivider, @NonNull View secondDivider) {
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static StampDesign05Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and attachToRoot false give back the new root itself, unattached, with its
    // own layout_ attributes left unresolved.
    return bind(inflater.inflate(R.layout.stamp_design_05, null, false));
  }

  @NonNull
  public static StampDesign05Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every failed check breaks to the throw after this block; only passing all the checks returns
    // a binding. id is set before each lookup, so after a break it holds the id that failed; for
    // example, with mainlayout absent, id was last set to R.id.mainlayout and the map and later
    // ids are never tried.
    missingId: {
      id = R.id.date;
      // findChildView's return type is inferred from the variable, so a view of another class
      // under this id throws ClassCastException here instead of giving null.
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
      // This result and the secondDivider result are the only ones stored; the remaining lookups
      // only prove the layout contains those ids.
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

      id = R.id.mainlayout;
      // Must be a RelativeLayout, or a subclass of it, for the assignment to succeed.
      RelativeLayout mainlayout = AdLayout.findChildView(R.id.mainlayout, rootView);
      if (mainlayout == null) {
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

      // Reached only when every lookup has succeeded; the cast requires a ConstraintLayout root
      // and throws ClassCastException for any other type.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new StampDesign05Binding(firstDivider, secondDivider);
    }
    // getResourceName returns the package:type/entry name used in the message and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are not examined once one is missing, so several absent views surface one bind at
    // a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
