/*
 * Gives typed, non-null references to the views of the R.layout.fragment_compass_view layout,
 * including a Compass view, a TabLayout and a ViewPager2. inflate builds the layout without a
 * parent and passes its root to bind, which looks up each required child in a fixed order through
 * AdLayout.findView and casts it. The first null lookup aborts bind with a NullPointerException
 * naming that id; otherwise the kept views go to the constructor. Instances hold only final
 * fields.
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

public final class FragmentCompassViewBinding {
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

  /**
   * Typed as the app's Compass class, so the element under compass_view in the layout must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final Compass compassView;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  /**
   * tablayout and viewPager are stored independently; any link between tabs and pages has to be
   * made by the code that uses this binding.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCompassViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull TextView changeBtn, @NonNull Compass compassView,
      @NonNull TextView degreeTv, @NonNull ImageView icBack, @NonNull TextView latitude,
      @NonNull TextView longitude, @NonNull TabLayout tablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.changeBtn = changeBtn;
    this.compassView = compassView;
    this.degreeTv = degreeTv;
    this.icBack = icBack;
    this.latitude = latitude;
    this.longitude = longitude;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCompassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params; the caller adds getRoot() to its container.
    return bind(inflater.inflate(R.layout.fragment_compass_view, null, false));
  }

  @NonNull
  public static FragmentCompassViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this block with id set to the id that failed, skipping the
    // return; checks follow this order, so the first missing id in it is the one reported.
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findView(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.change_btn;
      TextView changeBtn = (TextView) AdLayout.findView(id, rootView);
      if (changeBtn == null) {
        break missingId;
      }

      // compass_layout, and later latlong_layout and rl_grid, are required for bind to succeed
      // although the constructor has no parameter for them and the binding keeps no field for
      // them.
      id = R.id.compass_layout;
      LinearLayout compassLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.compass_view;
      Compass compassView = (Compass) AdLayout.findView(id, rootView);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.degree_tv;
      TextView degreeTv = (TextView) AdLayout.findView(id, rootView);
      if (degreeTv == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findView(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = (TextView) AdLayout.findView(id, rootView);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latlong_layout;
      LinearLayout latlongLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (latlongLayout == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = (TextView) AdLayout.findView(id, rootView);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findView(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) AdLayout.findView(id, rootView);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) AdLayout.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout; arguments must follow the constructor's order, where several TextView
      // parameters sit side by side.
      return new FragmentCompassViewBinding((ConstraintLayout) rootView, adsView, changeBtn,
          compassView, degreeTv, icBack, latitude, longitude, tablayout, viewPager);
    }
    // Only reached through a break; the message carries the resource name of the id that failed,
    // in the form package:id/degree_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
