/*
 * Checks that the stamp_design_06 view tree contains every child id this design expects and
 * returns an object that keeps only the divider view. inflate builds the tree and hands its root
 * to bind, and bind can also run on a tree inflated elsewhere. Lookups proceed one id at a time
 * through AdLayout.findChildView; the first null result stops them and becomes a
 * NullPointerException naming that id. This design starts with the clContentMain ConstraintLayout
 * and expects an rlLagLong RelativeLayout where several other designs expect relative_Data.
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

public final class StampDesign06Binding {
  /**
   * Set by bind from the R.id.divider lookup after its null check, so instances built by bind
   * never hold null here.
   */
  @NonNull
  public final View divider;

  public StampDesign06Binding(@NonNull View divider) {
    this.divider = divider;
  }

  @NonNull
  public static StampDesign06Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached, so its own layout_ attributes have
    // no parent to apply to.
    return bind(inflater.inflate(R.layout.stamp_design_06, null, false));
  }

  @NonNull
  public static StampDesign06Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks straight to the throw below, and only a full pass returns. Since id
    // is reassigned before each lookup, after a break it names the view that was missing: if every
    // id through map_iv is found but rlLagLong is not, id ends as R.id.rlLagLong.
    missingId: {
      id = R.id.clContentMain;
      // findChildView's return type is inferred from the variable, so a view of another class
      // under clContentMain throws ClassCastException here instead of reaching the null check.
      ConstraintLayout clContentMain = AdLayout.findChildView(R.id.clContentMain, rootView);
      if (clContentMain == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = AdLayout.findChildView(R.id.date, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      ImageView dateText = AdLayout.findChildView(R.id.date_text, rootView);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.divider;
      // The only result kept in the binding; the other lookups only prove that those ids exist.
      View divider = AdLayout.findChildView(R.id.divider, rootView);
      if (divider == null) {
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

      id = R.id.rlLagLong;
      // Has to be a RelativeLayout, or a subclass of it, under this id or the assignment throws
      // ClassCastException.
      RelativeLayout rlLagLong = AdLayout.findChildView(R.id.rlLagLong, rootView);
      if (rlLagLong == null) {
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

      // Reached only after all lookups pass; the cast needs a ConstraintLayout root and throws
      // ClassCastException for any other type.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new StampDesign06Binding(divider);
    }
    // getResourceName supplies the package:type/entry form for the message and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, so fixing it can reveal another missing view on the
    // next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
