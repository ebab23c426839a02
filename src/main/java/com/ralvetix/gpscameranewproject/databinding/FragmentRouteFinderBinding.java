/*
 * Maps the views of the fragment_route_finder layout onto final fields: a Google Maps MapView,
 * start and destination search bars, mic icons, map-type controls and an ad view. inflate creates
 * the tree with no parent and hands its root to bind, which checks nineteen ids in a fixed order.
 * actoinBar and search_bar_destination must exist but are not stored; the other seventeen views
 * and the root become fields. The first lookup that returns null ends binding with a
 * NullPointerException naming that id.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentRouteFinderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final ImageView backBtnMap;

  @NonNull
  public final TextView destinationSearchTv;

  @NonNull
  public final ImageView icMicDest;

  @NonNull
  public final ImageView icMicStart;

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
  public final ImageView ivSwap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout maptypeLayout;

  @NonNull
  public final LinearLayout searchBarStart;

  @NonNull
  public final LinearLayout showRouteBtn;

  @NonNull
  public final TextView startingSearchTv;

  /**
   * There are eighteen parameters, ten of them ImageViews in a row, so swapped arguments compile
   * without complaint. bind supplies them in exactly this order.
   */
  public FragmentRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull ImageView backBtnMap,
      @NonNull TextView destinationSearchTv, @NonNull ImageView icMicDest,
      @NonNull ImageView icMicStart, @NonNull ImageView ivCurrentLocation,
      @NonNull ImageView ivMapType, @NonNull ImageView ivMapTypeClose,
      @NonNull ImageView ivMapTypeDefault, @NonNull ImageView ivMapTypeNight,
      @NonNull ImageView ivMapTypeSatelite, @NonNull ImageView ivSwap, @NonNull MapView mapView,
      @NonNull LinearLayout maptypeLayout, @NonNull LinearLayout searchBarStart,
      @NonNull LinearLayout showRouteBtn, @NonNull TextView startingSearchTv) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.backBtnMap = backBtnMap;
    this.destinationSearchTv = destinationSearchTv;
    this.icMicDest = icMicDest;
    this.icMicStart = icMicStart;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivMapType = ivMapType;
    this.ivMapTypeClose = ivMapTypeClose;
    this.ivMapTypeDefault = ivMapTypeDefault;
    this.ivMapTypeNight = ivMapTypeNight;
    this.ivMapTypeSatelite = ivMapTypeSatelite;
    this.ivSwap = ivSwap;
    this.mapView = mapView;
    this.maptypeLayout = maptypeLayout;
    this.searchBarStart = searchBarStart;
    this.showRouteBtn = showRouteBtn;
    this.startingSearchTv = startingSearchTv;
  }

  @NonNull
  public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is unattached and the caller must add getRoot() to
    // its container.
    return bind(inflater.inflate(R.layout.fragment_route_finder, null, false));
  }

  @NonNull
  public static FragmentRouteFinderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // actoinBar is checked first and only for presence. A layout without it fails here even
      // though no field keeps the view.
      id = R.id.actoinBar;
      LinearLayout actoinBar = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (actoinBar == null) {
        break missingId;
      }

      id = R.id.adsView;
      // adsView is cast to IkmWidgetAdView, so a layout placing a different view class under that
      // id fails with ClassCastException.
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.back_btn_map;
      ImageView backBtnMap = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (backBtnMap == null) {
        break missingId;
      }

      id = R.id.destination_search_tv;
      TextView destinationSearchTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (destinationSearchTv == null) {
        break missingId;
      }

      id = R.id.ic_mic_dest;
      ImageView icMicDest = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icMicDest == null) {
        break missingId;
      }

      id = R.id.ic_mic_start;
      ImageView icMicStart = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icMicStart == null) {
        break missingId;
      }

      id = R.id.iv_currentLocation;
      ImageView ivCurrentLocation = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      // Order decides the message: if both iv_mapType and mapView are missing, iv_mapType is
      // checked first and is the one reported.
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
      // The id spelling iv_mapType_satelite must match the layout XML exactly; it becomes the
      // field ivMapTypeSatelite.
      ImageView ivMapTypeSatelite = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMapTypeSatelite == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      ImageView ivSwap = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The cast expects the Google Maps MapView. bind only finds it; forwarding lifecycle calls
      // such as onCreate and onResume to it stays with the code that owns this binding.
      MapView mapView = (MapView) AdLayout.findChildViewById(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.maptype_layout;
      LinearLayout maptypeLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (maptypeLayout == null) {
        break missingId;
      }

      // search_bar_destination must exist for binding to succeed, but unlike search_bar_start it
      // is not passed to the constructor.
      id = R.id.search_bar_destination;
      LinearLayout searchBarDestination = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (searchBarDestination == null) {
        break missingId;
      }

      id = R.id.search_bar_start;
      LinearLayout searchBarStart = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (searchBarStart == null) {
        break missingId;
      }

      id = R.id.show_route_btn;
      // show_route_btn is cast to LinearLayout, so the route control is a layout container rather
      // than a Button subclass.
      LinearLayout showRouteBtn = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (showRouteBtn == null) {
        break missingId;
      }

      id = R.id.starting_search_tv;
      TextView startingSearchTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (startingSearchTv == null) {
        break missingId;
      }

      // This is reached only once all nineteen lookups succeed. The root is cast to
      // ConstraintLayout last, so a root of another class fails with ClassCastException.
      return new FragmentRouteFinderBinding((ConstraintLayout) rootView, adsView, backBtnMap,
          destinationSearchTv, icMicDest, icMicStart, ivCurrentLocation, ivMapType, ivMapTypeClose,
          ivMapTypeDefault, ivMapTypeNight, ivMapTypeSatelite, ivSwap, mapView, maptypeLayout,
          searchBarStart, showRouteBtn, startingSearchTv);
    }
    // getResourceName renders the id as package:id/entry, such as one ending in id/iv_swap. It
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
