/*
 * Collects typed references to the views of the fragment_qibla_compass layout, including the
 * Compass view, tabs and a ViewPager2, under a ConstraintLayout root. inflate builds the tree with
 * no parent and passes it to bind, which checks fourteen ids in a fixed order. Four of them
 * (compass_layout, latlong_layout, qibla and rl_grid) only have to exist; the other ten become
 * fields together with the root. The first id whose lookup returns null ends binding with a
 * NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralvetix.gpscameranewproject.CompassView.Compass;
import com.google.android.material.tabs.TabLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentQiblaCompassBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final Compass compassView;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final ConstraintLayout direction;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow the field order with the root first. changeBtn, degreeTv, latitude and
   * longitude are all TextViews, so the compiler cannot catch them being swapped.
   */
  public FragmentQiblaCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull TextView changeBtn, @NonNull Compass compassView,
      @NonNull TextView degreeTv, @NonNull ConstraintLayout direction, @NonNull ImageView icBack,
      @NonNull TextView latitude, @NonNull TextView longitude, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.changeBtn = changeBtn;
    this.compassView = compassView;
    this.degreeTv = degreeTv;
    this.direction = direction;
    this.icBack = icBack;
    this.latitude = latitude;
    this.longitude = longitude;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentQiblaCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_qibla_compass, null, false));
  }

  @NonNull
  public static FragmentQiblaCompassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, so a layout missing both degree_tv and view_pager reports
      // degree_tv.
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.change_btn;
      TextView changeBtn = (TextView) AdLayout.findChildViewById(id, rootView);
      if (changeBtn == null) {
        break missingId;
      }

      // compass_layout is checked only for presence. The found LinearLayout is dropped once the
      // check passes, as are latlong_layout, qibla and rl_grid below.
      id = R.id.compass_layout;
      LinearLayout compassLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.compass_view;
      // The cast to Compass throws ClassCastException if the layout puts another view class under
      // compass_view.
      Compass compassView = (Compass) AdLayout.findChildViewById(id, rootView);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.degree_tv;
      TextView degreeTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (degreeTv == null) {
        break missingId;
      }

      id = R.id.direction;
      ConstraintLayout direction = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (direction == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = (TextView) AdLayout.findChildViewById(id, rootView);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latlong_layout;
      LinearLayout latlongLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (latlongLayout == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = (TextView) AdLayout.findChildViewById(id, rootView);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.qibla;
      ImageView qibla = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (qibla == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The TabLayout is only found here. bind does not link it to the ViewPager2 below; that is
      // left to code using the binding.
      TabLayout tablayout = (TabLayout) AdLayout.findChildViewById(id, rootView);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) AdLayout.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this return means all fourteen lookups succeeded. Only then is the root cast, so
      // a wrong root class shows up as ClassCastException.
      return new FragmentQiblaCompassBinding((ConstraintLayout) rootView, adsView, changeBtn,
          compassView, degreeTv, direction, icBack, latitude, longitude, tablayout, viewPager);
    }
    // The numeric id becomes its resource name, of the form package:id/entry, so the message tells
    // which entry is missing, such as one ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
