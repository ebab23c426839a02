/*
 * Holds typed references to the views of the fragment_live_earth_map layout, so callers reach them
 * through fields instead of repeated lookups. inflate builds the view tree with no parent and
 * hands the root to bind. bind looks up each required id in turn and, once every lookup succeeds,
 * passes the found views to the constructor. If any id is absent, bind stops at the first one and
 * throws a NullPointerException naming it. Some views, such as the action bar, marker, popup
 * title, popup share text and search bar, must be present but are not stored as fields.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentLiveEarthMapBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to ConstraintLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView addressSearchTv;

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final ImageView backBtnMap;

  @NonNull
  public final ImageView icMicDest;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivMapTypeClose;

  @NonNull
  public final ImageView ivMapTypeDefault;

  @NonNull
  public final ImageView ivMapTypeNight;

  @NonNull
  public final ImageView ivMapTypeSatelite;

  @NonNull
  public final ImageView ivTraffic;

  /**
   * Map widget from the maps library; the binding only holds the reference and forwards no
   * lifecycle calls, so that is left to the owner.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout maptypeLayout;

  @NonNull
  public final TextView popLocationTv;

  @NonNull
  public final ImageView popupCancel;

  /**
   * Container for the location popup; popLocationTv and popupCancel are stored separately, while
   * the popup's title and share text are required by bind but not kept.
   */
  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final LinearLayout shareLocation;

  @NonNull
  public final ImageView zoomInBtn;

  @NonNull
  public final ImageView zoomOutBtn;

  public FragmentLiveEarthMapBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addressSearchTv, @NonNull IkmWidgetAdView adsView,
      @NonNull ImageView backBtnMap, @NonNull ImageView icMicDest,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivMapType,
      @NonNull ImageView ivMapTypeClose, @NonNull ImageView ivMapTypeDefault,
      @NonNull ImageView ivMapTypeNight, @NonNull ImageView ivMapTypeSatelite,
      @NonNull ImageView ivTraffic, @NonNull MapView mapView, @NonNull LinearLayout maptypeLayout,
      @NonNull TextView popLocationTv, @NonNull ImageView popupCancel,
      @NonNull RelativeLayout popupLayout, @NonNull LinearLayout shareLocation,
      @NonNull ImageView zoomInBtn, @NonNull ImageView zoomOutBtn) {
    this.root = root;
    this.addressSearchTv = addressSearchTv;
    this.adsView = adsView;
    this.backBtnMap = backBtnMap;
    this.icMicDest = icMicDest;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivMapType = ivMapType;
    this.ivMapTypeClose = ivMapTypeClose;
    this.ivMapTypeDefault = ivMapTypeDefault;
    this.ivMapTypeNight = ivMapTypeNight;
    this.ivMapTypeSatelite = ivMapTypeSatelite;
    this.ivTraffic = ivTraffic;
    this.mapView = mapView;
    this.maptypeLayout = maptypeLayout;
    this.popLocationTv = popLocationTv;
    this.popupCancel = popupCancel;
    this.popupLayout = popupLayout;
    this.shareLocation = shareLocation;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @NonNull
  public static FragmentLiveEarthMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, layout attributes that need a parent are not
    // applied and the caller must attach root itself; the tree goes straight to bind, so a layout
    // missing an id throws here.
    return bind(inflater.inflate(R.layout.fragment_live_earth_map, null, false));
  }

  @NonNull
  public static FragmentLiveEarthMapBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, which the error message below relies on.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; lookups run in order, so only the first missing id is reported and later ones
    // are never checked.
    missingId: {
      // No field keeps this view, but a layout without this id still makes bind throw.
      id = R.id.actionBar;
      LinearLayout actionBar = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.address_search_tv;
      TextView addressSearchTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (addressSearchTv == null) {
        break missingId;
      }

      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.back_btn_map;
      ImageView backBtnMap = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (backBtnMap == null) {
        break missingId;
      }

      id = R.id.ic_mic_dest;
      ImageView icMicDest = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icMicDest == null) {
        break missingId;
      }

      id = R.id.iv_currentLocation;
      ImageView ivCurrentLocation = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.iv_mapType;
      ImageView ivMapType = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMapType == null) {
        break missingId;
      }

      id = R.id.iv_mapType_close;
      ImageView ivMapTypeClose = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMapTypeClose == null) {
        break missingId;
      }

      id = R.id.iv_mapType_default;
      ImageView ivMapTypeDefault = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMapTypeDefault == null) {
        break missingId;
      }

      id = R.id.iv_mapType_night;
      ImageView ivMapTypeNight = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMapTypeNight == null) {
        break missingId;
      }

      id = R.id.iv_mapType_satelite;
      ImageView ivMapTypeSatelite = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMapTypeSatelite == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.iv_traffic;
      ImageView ivTraffic = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) AdLayout.findChildViewById(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.maptype_layout;
      LinearLayout maptypeLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (maptypeLayout == null) {
        break missingId;
      }

      id = R.id.popLocationTv;
      TextView popLocationTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (popLocationTv == null) {
        break missingId;
      }

      id = R.id.popupCancel;
      ImageView popupCancel = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      RelativeLayout popupLayout = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.popupShareLocation;
      TextView popupShareLocation = (TextView) AdLayout.findChildViewById(id, rootView);
      if (popupShareLocation == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.search_bar_address;
      LinearLayout searchBarAddress = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (searchBarAddress == null) {
        break missingId;
      }

      id = R.id.shareLocation;
      LinearLayout shareLocation = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (shareLocation == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      ImageView zoomInBtn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      ImageView zoomOutBtn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast runs here, after the child checks,
      // so a wrong root type surfaces only once every id exists.
      return new FragmentLiveEarthMapBinding((ConstraintLayout) rootView, addressSearchTv, adsView,
          backBtnMap, icMicDest, ivCurrentLocation, ivMapType, ivMapTypeClose, ivMapTypeDefault,
          ivMapTypeNight, ivMapTypeSatelite, ivTraffic, mapView, maptypeLayout, popLocationTv,
          popupCancel, popupLayout, shareLocation, zoomInBtn, zoomOutBtn);
    }
    // getResourceName gives the package:type/entry name; for example, a missing zoom_out_btn
    // leaves id at R.id.zoom_out_btn and its entry name ends the message. If id is not a known
    // resource, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and inflate before the constructor runs, so no partial binding
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
