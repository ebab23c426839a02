/*
 * Wraps the views of the activity_map layout in one object with final, typed fields, so callers
 * reach the map, the coordinate and address fields, the map-type picker and the search bar without
 * their own lookups. inflate builds the view tree with no parent and hands it to bind. bind looks
 * up every required id in a fixed order and either constructs the binding or throws. The
 * constructor only stores references, so a binding lives as long as the views it holds, and the
 * class keeps no other state.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.maps.MapView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class ActivityMapBinding {
  /**
   * Root of the inflated tree. bind casts the given view to ConstraintLayout only after every id
   * check passes, so a different root class fails last, with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final ImageView backButtonMap;

  /**
   * The EditText ids are spelled differently from the field names, e.g. longitudeEditText comes
   * from R.id.editext_longitude and latitudeEditText from R.id.edittxt_latitude. Renaming an id in
   * the layout means changing the matching line in bind.
   */
  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final EditText provinceEditText;

  @NonNull
  public final EditText longitudeEditText;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText latitudeEditText;

  @NonNull
  public final ImageView currentLocationIcon;

  /**
   * mapTypeIcon, mapTypeCloseIcon and the three map-style icons are separate views.
   * mapTypeSatelliteIcon is bound from R.id.iv_mapType_satelite, spelled as in the layout.
   */
  @NonNull
  public final ImageView mapTypeIcon;

  @NonNull
  public final ImageView mapTypeCloseIcon;

  @NonNull
  public final ImageView mapTypeDefaultIcon;

  @NonNull
  public final ImageView mapTypeNightIcon;

  @NonNull
  public final ImageView mapTypeSatelliteIcon;

  /**
   * Held as a plain reference. MapView expects its host to forward lifecycle calls such as
   * onCreate and onResume, and this class forwards none of them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView saveText;

  public ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull IkmWidgetAdView adsView,
      @NonNull ImageView backButtonMap, @NonNull EditText cityEditText,
      @NonNull EditText provinceEditText, @NonNull EditText longitudeEditText,
      @NonNull EditText addressEditText, @NonNull EditText latitudeEditText,
      @NonNull ImageView currentLocationIcon, @NonNull ImageView mapTypeIcon,
      @NonNull ImageView mapTypeCloseIcon, @NonNull ImageView mapTypeDefaultIcon,
      @NonNull ImageView mapTypeNightIcon, @NonNull ImageView mapTypeSatelliteIcon,
      @NonNull MapView mapView, @NonNull LinearLayout mapTypeLayout,
      @NonNull LinearLayout searchBar, @NonNull TextView searchText, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.backButtonMap = backButtonMap;
    this.cityEditText = cityEditText;
    this.provinceEditText = provinceEditText;
    this.longitudeEditText = longitudeEditText;
    this.addressEditText = addressEditText;
    this.latitudeEditText = latitudeEditText;
    this.currentLocationIcon = currentLocationIcon;
    this.mapTypeIcon = mapTypeIcon;
    this.mapTypeCloseIcon = mapTypeCloseIcon;
    this.mapTypeDefaultIcon = mapTypeDefaultIcon;
    this.mapTypeNightIcon = mapTypeNightIcon;
    this.mapTypeSatelliteIcon = mapTypeSatelliteIcon;
    this.mapView = mapView;
    this.mapTypeLayout = mapTypeLayout;
    this.searchBar = searchBar;
    this.searchText = searchText;
    this.saveText = saveText;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, detached.
    // The caller must attach it, and layout params that need a parent are not resolved.
    return bind(inflater.inflate(R.layout.activity_map, null, false));
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labeled block
    // it names exactly the view that came back null.
    int id;
    // Lookups run in this fixed order and stop at the first null. If both search_bar and tv_save
    // were absent, only search_bar would be reported.
    missingId: {
      // actoinBar, address_text, city_Text, gps_cordinates, guideline3, latitude_Text,
      // longitude_Text, province_text and values_constraint must exist but are not passed to the
      // constructor. Their references are dropped once bind returns.
      id = R.id.actoinBar;
      // Each cast assumes the view under that id has that class. A view of another class throws
      // ClassCastException here instead of the missing-id error, while a null passes the cast and
      // is caught by the check below.
      LinearLayout actoinBar = (LinearLayout) AdLayout.findView(id, rootView);
      if (actoinBar == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = (TextView) AdLayout.findView(id, rootView);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findView(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.back_btn_map;
      ImageView backButtonMap = (ImageView) AdLayout.findView(id, rootView);
      if (backButtonMap == null) {
        break missingId;
      }

      id = R.id.city_Text;
      TextView cityText = (TextView) AdLayout.findView(id, rootView);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.ediText_city;
      EditText cityEditText = (EditText) AdLayout.findView(id, rootView);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.ediText_province;
      EditText provinceEditText = (EditText) AdLayout.findView(id, rootView);
      if (provinceEditText == null) {
        break missingId;
      }

      id = R.id.editext_longitude;
      EditText longitudeEditText = (EditText) AdLayout.findView(id, rootView);
      if (longitudeEditText == null) {
        break missingId;
      }

      id = R.id.edittext_address;
      EditText addressEditText = (EditText) AdLayout.findView(id, rootView);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.edittxt_latitude;
      EditText latitudeEditText = (EditText) AdLayout.findView(id, rootView);
      if (latitudeEditText == null) {
        break missingId;
      }

      id = R.id.gps_cordinates;
      TextView gpsCordinates = (TextView) AdLayout.findView(id, rootView);
      if (gpsCordinates == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) AdLayout.findView(id, rootView);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_currentLocation;
      ImageView currentLocationIcon = (ImageView) AdLayout.findView(id, rootView);
      if (currentLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_mapType;
      ImageView mapTypeIcon = (ImageView) AdLayout.findView(id, rootView);
      if (mapTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_mapType_close;
      ImageView mapTypeCloseIcon = (ImageView) AdLayout.findView(id, rootView);
      if (mapTypeCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_mapType_default;
      ImageView mapTypeDefaultIcon = (ImageView) AdLayout.findView(id, rootView);
      if (mapTypeDefaultIcon == null) {
        break missingId;
      }

      id = R.id.iv_mapType_night;
      ImageView mapTypeNightIcon = (ImageView) AdLayout.findView(id, rootView);
      if (mapTypeNightIcon == null) {
        break missingId;
      }

      id = R.id.iv_mapType_satelite;
      ImageView mapTypeSatelliteIcon = (ImageView) AdLayout.findView(id, rootView);
      if (mapTypeSatelliteIcon == null) {
        break missingId;
      }

      id = R.id.latitude_Text;
      TextView latitudeText = (TextView) AdLayout.findView(id, rootView);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.longitude_Text;
      TextView longitudeText = (TextView) AdLayout.findView(id, rootView);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) AdLayout.findView(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.maptype_layout;
      LinearLayout mapTypeLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (mapTypeLayout == null) {
        break missingId;
      }

      id = R.id.province_text;
      TextView provinceText = (TextView) AdLayout.findView(id, rootView);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = (LinearLayout) AdLayout.findView(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchText = (TextView) AdLayout.findView(id, rootView);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = (TextView) AdLayout.findView(id, rootView);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.values_constraint;
      ConstraintLayout valuesConstraint = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (valuesConstraint == null) {
        break missingId;
      }

      // Reached only after all 27 lookups return non-null; the root cast to ConstraintLayout is
      // the last requirement checked.
      return new ActivityMapBinding((ConstraintLayout) rootView, adsView, backButtonMap,
          cityEditText, provinceEditText, longitudeEditText, addressEditText, latitudeEditText,
          currentLocationIcon, mapTypeIcon, mapTypeCloseIcon, mapTypeDefaultIcon, mapTypeNightIcon,
          mapTypeSatelliteIcon, mapView, mapTypeLayout, searchBar, searchText, saveText);
    }
    // getResourceName gives the full package:type/entry name, e.g. one ending in id/search_tv when
    // that lookup failed, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
