/*
 * Binds the fragment_stamp_customization layout. inflate builds a detached tree and passes it to
 * bind. bind checks twenty ids in id-name order and stops at the first one not found, throwing
 * NullPointerException with its resource name. On success, ten of the views plus the root are
 * kept. These form five name-matched pairs (date, lat-long, location, time, weather), each a
 * RelativeLayout button and an ImageView mark.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentStampCustomizationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each mark ImageView pairs by name with one ll_*_btn RelativeLayout: dateMark with llDateBtn,
   * latlongMark with llLatLongBtn, and so on. Code that updates one usually needs the matching
   * field of the pair.
   */
  @NonNull
  public final ImageView dateMark;

  @NonNull
  public final ImageView latlongMark;

  @NonNull
  public final RelativeLayout llDateBtn;

  @NonNull
  public final RelativeLayout llLatLongBtn;

  @NonNull
  public final RelativeLayout llLocationBtn;

  @NonNull
  public final RelativeLayout llTimeBtn;

  @NonNull
  public final RelativeLayout llWeatherBtn;

  @NonNull
  public final ImageView locationMark;

  @NonNull
  public final ImageView timeMark;

  @NonNull
  public final ImageView weatherMark;

  /**
   * Stores references without checks. Parameter order matters because all five buttons share one
   * type and all five marks share another, so a swapped argument still compiles.
   */
  public FragmentStampCustomizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dateMark, @NonNull ImageView latlongMark,
      @NonNull RelativeLayout llDateBtn, @NonNull RelativeLayout llLatLongBtn,
      @NonNull RelativeLayout llLocationBtn, @NonNull RelativeLayout llTimeBtn,
      @NonNull RelativeLayout llWeatherBtn, @NonNull ImageView locationMark,
      @NonNull ImageView timeMark, @NonNull ImageView weatherMark) {
    this.rootView = rootView;
    this.dateMark = dateMark;
    this.latlongMark = latlongMark;
    this.llDateBtn = llDateBtn;
    this.llLatLongBtn = llLatLongBtn;
    this.llLocationBtn = llLocationBtn;
    this.llTimeBtn = llTimeBtn;
    this.llWeatherBtn = llWeatherBtn;
    this.locationMark = locationMark;
    this.timeMark = timeMark;
    this.weatherMark = weatherMark;
  }

  @NonNull
  public static FragmentStampCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, so the caller must add getRoot() to a
    // container.
    return bind(inflater.inflate(R.layout.fragment_stamp_customization, null, false));
  }

  @NonNull
  public static FragmentStampCustomizationBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, once the block is left, it names the id whose lookup
    // returned null.
    int id;
    // A break from any check below jumps past the return straight to the throw.
    missingId: {
      id = R.id.dateMark;
      ImageView dateMark = AdLayout.findView(R.id.dateMark, rootView);
      if (dateMark == null) {
        break missingId;
      }

      // The iv_* images and tv_* texts checked from here on are required but not stored, so each
      // of them can still make bind fail. Of the twenty lookups, those ten exist only as checks.
      id = R.id.iv_date;
      ImageView ivDate = AdLayout.findView(R.id.iv_date, rootView);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_lat_long;
      ImageView ivLatLong = AdLayout.findView(R.id.iv_lat_long, rootView);
      if (ivLatLong == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = AdLayout.findView(R.id.iv_location, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = AdLayout.findView(R.id.iv_time, rootView);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = AdLayout.findView(R.id.iv_weather, rootView);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.latlongMark;
      ImageView latlongMark = AdLayout.findView(R.id.latlongMark, rootView);
      if (latlongMark == null) {
        break missingId;
      }

      id = R.id.ll_date_btn;
      RelativeLayout llDateBtn = AdLayout.findView(R.id.ll_date_btn, rootView);
      if (llDateBtn == null) {
        break missingId;
      }

      id = R.id.ll_lat_long_btn;
      RelativeLayout llLatLongBtn = AdLayout.findView(R.id.ll_lat_long_btn, rootView);
      if (llLatLongBtn == null) {
        break missingId;
      }

      id = R.id.ll_location_btn;
      RelativeLayout llLocationBtn = AdLayout.findView(R.id.ll_location_btn, rootView);
      if (llLocationBtn == null) {
        break missingId;
      }

      id = R.id.ll_time_btn;
      RelativeLayout llTimeBtn = AdLayout.findView(R.id.ll_time_btn, rootView);
      if (llTimeBtn == null) {
        break missingId;
      }

      id = R.id.ll_weather_btn;
      RelativeLayout llWeatherBtn = AdLayout.findView(R.id.ll_weather_btn, rootView);
      if (llWeatherBtn == null) {
        break missingId;
      }

      id = R.id.locationMark;
      ImageView locationMark = AdLayout.findView(R.id.locationMark, rootView);
      if (locationMark == null) {
        break missingId;
      }

      id = R.id.timeMark;
      ImageView timeMark = AdLayout.findView(R.id.timeMark, rootView);
      if (timeMark == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = AdLayout.findView(R.id.tv_date, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lat_long;
      TextView tvLatLong = AdLayout.findView(R.id.tv_lat_long, rootView);
      if (tvLatLong == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = AdLayout.findView(R.id.tv_location, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = AdLayout.findView(R.id.tv_time, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = AdLayout.findView(R.id.tv_weather, rootView);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.weatherMark;
      ImageView weatherMark = AdLayout.findView(R.id.weatherMark, rootView);
      if (weatherMark == null) {
        break missingId;
      }

      // Reached only if all twenty views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentStampCustomizationBinding((ConstraintLayout) rootView, dateMark,
          latlongMark, llDateBtn, llLatLongBtn, llLocationBtn, llTimeBtn, llWeatherBtn,
          locationMark, timeMark, weatherMark);
    }
    // Because lookups follow id-name order, if both iv_time and tv_date were missing, iv_time is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
