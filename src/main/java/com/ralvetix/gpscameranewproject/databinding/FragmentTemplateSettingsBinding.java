/*
 * Holds typed references to the views of the template settings screen, so callers do not repeat
 * view lookups. inflate builds the view tree with no parent and hands it to bind. bind looks up
 * each required ID in a fixed order, stops at the first one that is absent, and throws with that
 * ID's resource name. The date and time, map, temperature, time and stamp position sections are
 * wrapped in their own binding types, built from the found views, so callers reach those children
 * through the nested objects. Every reference is final and set once by the constructor, so a
 * binding reflects only the tree it was made from.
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

import com.google.android.material.tabs.TabLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentTemplateSettingsBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final LinearLayout addressButton;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout compassButton;

  @NonNull
  public final ImageView compassIcon;

  @NonNull
  public final TextView compassLabel;

  @NonNull
  public final LinearLayout dateTimeButton;

  /**
   * Binding for the included date and time section, made by DateTimeBinding.bind from the view
   * with id layout_date_time. Its children are reached through this object, not as fields of this
   * class.
   */
  @NonNull
  public final DateTimeBinding dateTimeLayout;

  @NonNull
  public final TextView dateTimeLabel;

  @NonNull
  public final ImageView dateTimeIcon;

  @NonNull
  public final ConstraintLayout doneButton;

  @NonNull
  public final LinearLayout latLongButton;

  @NonNull
  public final TextView latLongLabel;

  @NonNull
  public final ImageView latLongIcon;

  @NonNull
  public final LinearLayout mapButton;

  /**
   * Built from the layout_map view; its children come through MapTypeBinding.
   */
  @NonNull
  public final MapTypeBinding mapLayout;

  @NonNull
  public final TextView mapLabel;

  @NonNull
  public final ImageView mapIcon;

  /**
   * Built from the stamp_layout view, so its type is StampPositonLayoutBinding rather than a view
   * class.
   */
  @NonNull
  public final StampPositonLayoutBinding stampLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final TimeFormatBinding timeLayout;

  @NonNull
  public final TempratureLayoutBinding temperatureLayout;

  @NonNull
  public final LinearLayout weatherButton;

  @NonNull
  public final TextView weatherLabel;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Only stores references and performs no lookups or checks. bind must pass arguments in this
   * parameter order, which differs from the field order. Swapping two views of the same type, such
   * as two ImageViews, still compiles but wires the wrong view to a field.
   */
  public FragmentTemplateSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout doneButton, @NonNull LinearLayout addressButton,
      @NonNull LinearLayout compassButton, @NonNull LinearLayout dateTimeButton,
      @NonNull LinearLayout mapButton, @NonNull LinearLayout weatherButton,
      @NonNull LinearLayout latLongButton, @NonNull ImageView addressIcon,
      @NonNull ImageView compassIcon, @NonNull ImageView dateTimeIcon, @NonNull ImageView mapIcon,
      @NonNull ImageView weatherIcon, @NonNull ImageView latLongIcon,
      @NonNull DateTimeBinding dateTimeLayout, @NonNull MapTypeBinding mapLayout,
      @NonNull TempratureLayoutBinding temperatureLayout, @NonNull TimeFormatBinding timeLayout,
      @NonNull StampPositonLayoutBinding stampLayout, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout templateLayout, @NonNull TextView addressLabel,
      @NonNull TextView compassLabel, @NonNull TextView dateTimeLabel, @NonNull TextView mapLabel,
      @NonNull TextView weatherLabel, @NonNull TextView latLongLabel) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.addressButton = addressButton;
    this.compassButton = compassButton;
    this.dateTimeButton = dateTimeButton;
    this.mapButton = mapButton;
    this.weatherButton = weatherButton;
    this.latLongButton = latLongButton;
    this.addressIcon = addressIcon;
    this.compassIcon = compassIcon;
    this.dateTimeIcon = dateTimeIcon;
    this.mapIcon = mapIcon;
    this.weatherIcon = weatherIcon;
    this.latLongIcon = latLongIcon;
    this.dateTimeLayout = dateTimeLayout;
    this.mapLayout = mapLayout;
    this.temperatureLayout = temperatureLayout;
    this.timeLayout = timeLayout;
    this.stampLayout = stampLayout;
    this.tabLayout = tabLayout;
    this.templateLayout = templateLayout;
    this.addressLabel = addressLabel;
    this.compassLabel = compassLabel;
    this.dateTimeLabel = dateTimeLabel;
    this.mapLabel = mapLabel;
    this.weatherLabel = weatherLabel;
    this.latLongLabel = latLongLabel;
  }

  @NonNull
  public static FragmentTemplateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The root's layout_ attributes from the
    // XML then have no parent to apply to, and the returned root is not yet in any hierarchy, so
    // the caller must add it.
    return bind(inflater.inflate(R.layout.fragment_template_settings, null, false));
  }

  @NonNull
  public static FragmentTemplateSettingsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. When the block is left early it still holds the ID
    // that was just found missing, and getResourceName turns it into the message.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below, giving one
    // shared error path for every required view.
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adView = AdLayout.findChild(R.id.adsView, rootView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_template;
      ImageView backButton = AdLayout.findChild(R.id.back_template, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.done_btn;
      ConstraintLayout doneButton = AdLayout.findChild(R.id.done_btn, rootView);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.inc_address_btn;
      LinearLayout addressButton = AdLayout.findChild(R.id.inc_address_btn, rootView);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.inc_compass_btn;
      LinearLayout compassButton = AdLayout.findChild(R.id.inc_compass_btn, rootView);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.inc_date_time_btn;
      LinearLayout dateTimeButton = AdLayout.findChild(R.id.inc_date_time_btn, rootView);
      if (dateTimeButton == null) {
        break missingId;
      }

      id = R.id.inc_map_btn;
      LinearLayout mapButton = AdLayout.findChild(R.id.inc_map_btn, rootView);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.inc_weather_btn;
      LinearLayout weatherButton = AdLayout.findChild(R.id.inc_weather_btn, rootView);
      if (weatherButton == null) {
        break missingId;
      }

      id = R.id.incl_lat_long;
      LinearLayout latLongButton = AdLayout.findChild(R.id.incl_lat_long, rootView);
      if (latLongButton == null) {
        break missingId;
      }

      id = R.id.iv_inc_address_btn;
      ImageView addressIcon = AdLayout.findChild(R.id.iv_inc_address_btn, rootView);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.iv_inc_compass_btn;
      ImageView compassIcon = AdLayout.findChild(R.id.iv_inc_compass_btn, rootView);
      if (compassIcon == null) {
        break missingId;
      }

      id = R.id.iv_inc_date_time_btn;
      ImageView dateTimeIcon = AdLayout.findChild(R.id.iv_inc_date_time_btn, rootView);
      if (dateTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_inc_map_btn;
      ImageView mapIcon = AdLayout.findChild(R.id.iv_inc_map_btn, rootView);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.iv_inc_weather_btn;
      ImageView weatherIcon = AdLayout.findChild(R.id.iv_inc_weather_btn, rootView);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_incl_lat_long;
      ImageView latLongIcon = AdLayout.findChild(R.id.iv_incl_lat_long, rootView);
      if (latLongIcon == null) {
        break missingId;
      }

      // Included layouts are checked as plain Views first. Only after the null check is the view
      // passed to DateTimeBinding.bind, so the nested binding never receives null.
      id = R.id.layout_date_time;
      View layoutDateTime = AdLayout.findChild(R.id.layout_date_time, rootView);
      if (layoutDateTime == null) {
        break missingId;
      }
      DateTimeBinding dateTimeLayout = DateTimeBinding.bind(layoutDateTime);

      id = R.id.layout_map;
      View layoutMap = AdLayout.findChild(R.id.layout_map, rootView);
      if (layoutMap == null) {
        break missingId;
      }
      MapTypeBinding mapLayout = MapTypeBinding.bind(layoutMap);

      id = R.id.layout_temprature;
      View layoutTemprature = AdLayout.findChild(R.id.layout_temprature, rootView);
      if (layoutTemprature == null) {
        break missingId;
      }
      TempratureLayoutBinding temperatureLayout = TempratureLayoutBinding.bind(layoutTemprature);

      id = R.id.layout_time;
      View layoutTime = AdLayout.findChild(R.id.layout_time, rootView);
      if (layoutTime == null) {
        break missingId;
      }
      TimeFormatBinding timeLayout = TimeFormatBinding.bind(layoutTime);

      // rl_grid must exist or bind throws, yet it is not passed to the constructor; this lookup
      // only enforces that the view is present.
      id = R.id.rl_grid;
      RelativeLayout rlGrid = AdLayout.findChild(R.id.rl_grid, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.stamp_layout;
      View stampLayout = AdLayout.findChild(R.id.stamp_layout, rootView);
      if (stampLayout == null) {
        break missingId;
      }
      StampPositonLayoutBinding stampLayoutBinding = StampPositonLayoutBinding.bind(stampLayout);

      // Like rl_grid, tablayout_linear is required to exist but is not kept in a field.
      id = R.id.tablayout_linear;
      LinearLayout tablayoutLinear = AdLayout.findChild(R.id.tablayout_linear, rootView);
      if (tablayoutLinear == null) {
        break missingId;
      }

      id = R.id.tablayout_template_settings;
      TabLayout tabLayout = AdLayout.findChild(R.id.tablayout_template_settings, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.templateLayout;
      LinearLayout templateLayout = AdLayout.findChild(R.id.templateLayout, rootView);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.tv_inc_address_btn;
      TextView addressLabel = AdLayout.findChild(R.id.tv_inc_address_btn, rootView);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.tv_inc_compass_btn;
      TextView compassLabel = AdLayout.findChild(R.id.tv_inc_compass_btn, rootView);
      if (compassLabel == null) {
        break missingId;
      }

      id = R.id.tv_inc_date_time_btn;
      TextView dateTimeLabel = AdLayout.findChild(R.id.tv_inc_date_time_btn, rootView);
      if (dateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_inc_map_btn;
      TextView mapLabel = AdLayout.findChild(R.id.tv_inc_map_btn, rootView);
      if (mapLabel == null) {
        break missingId;
      }

      id = R.id.tv_inc_weather_btn;
      TextView weatherLabel = AdLayout.findChild(R.id.tv_inc_weather_btn, rootView);
      if (weatherLabel == null) {
        break missingId;
      }

      id = R.id.tv_incl_lat_long;
      TextView latLongLabel = AdLayout.findChild(R.id.tv_incl_lat_long, rootView);
      if (latLongLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast of rootView happens here,
      // after all lookups, so a wrong root type surfaces only for a layout that has every ID.
      return new FragmentTemplateSettingsBinding((ConstraintLayout) rootView, adView, backButton,
          doneButton, addressButton, compassButton, dateTimeButton, mapButton, weatherButton,
          latLongButton, addressIcon, compassIcon, dateTimeIcon, mapIcon, weatherIcon, latLongIcon,
          dateTimeLayout, mapLayout, temperatureLayout, timeLayout, stampLayoutBinding, tabLayout,
          templateLayout, addressLabel, compassLabel, dateTimeLabel, mapLabel, weatherLabel,
          latLongLabel);
    }
    // Example: if the layout has no view with id done_btn, id holds R.id.done_btn and the message
    // ends with a name in package:id/done_btn form. Only that first missing ID is reported, even
    // if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
