package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import mn.ViewChildHelper;

/**
 * Binding for template_settings. It holds no fields, so bind only validates the layout, including
 * the contents of its included sub-layouts.
 */
public final class TemplateSettingsBinding {

  /**
   * Views are checked in order from adsView to template_layout. `id` is set before each lookup so
   * the NullPointerException names the first missing view. Nothing after it is checked.
   */
  @NonNull
  public static TemplateSettingsBinding bind(@NonNull View rootView) {

    int id = R.Id.adsView;
      if ((IkmWidgetAdView) ViewChildHelper.findChildView(R.Id.adsView, rootView) != null) {
        id = R.Id.back_template;
        if ((ImageView) ViewChildHelper.findChildView(R.Id.back_template, rootView) != null) {
          id = R.Id.done_teplate;
          if ((ImageView) ViewChildHelper.findChildView(R.Id.done_teplate, rootView) != null) {
            id = R.Id.inc_address_btn;
            if ((LinearLayout) ViewChildHelper.findChildView(R.Id.inc_address_btn, rootView) != null) {
              id = R.Id.inc_compass_btn;
              if ((LinearLayout) ViewChildHelper.findChildView(R.Id.inc_compass_btn, rootView) != null) {
                id = R.Id.inc_date_time_btn;
                if ((LinearLayout) ViewChildHelper.findChildView(R.Id.inc_date_time_btn, rootView) != null) {
                  id = R.Id.inc_map_btn;
                  if ((LinearLayout) ViewChildHelper.findChildView(R.Id.inc_map_btn, rootView) != null) {
                    id = R.Id.inc_weather_btn;
                    if ((LinearLayout) ViewChildHelper.findChildView(R.Id.inc_weather_btn, rootView) != null) {
                      id = R.Id.incl_lat_long;
                      if ((LinearLayout) ViewChildHelper.findChildView(R.Id.incl_lat_long, rootView) != null) {
                        id = R.Id.layout_date_time;
                        View layoutDateTime = ViewChildHelper.findChildView(R.Id.layout_date_time, rootView);
                      if (layoutDateTime != null) {
            // The include's own bind validates its children, and the result is dropped. A child
            // missing inside it throws from that bind with the child's ID, not with
            // layout_date_time.
            DateTimeBinding.bind(layoutDateTime);
                        id = R.Id.layout_map;
                        View layoutMap = ViewChildHelper.findChildView(R.Id.layout_map, rootView);
                      if (layoutMap != null) {
            MapTypeBinding.bind(layoutMap);
                        id = R.Id.layout_temprature;
                        View layoutTemprature = ViewChildHelper.findChildView(R.Id.layout_temprature, rootView);
                      if (layoutTemprature != null) {
            // TempratureLayoutBinding.bind also requires this include's root to be a LinearLayout,
            // and throws ClassCastException otherwise.
            TempratureLayoutBinding.bind(layoutTemprature);
                        id = R.Id.layout_time;
                        View layoutTime = ViewChildHelper.findChildView(R.Id.layout_time, rootView);
                      if (layoutTime != null) {
            TimeFormatBinding.bind(layoutTime);
                        id = R.Id.rl_grid;
                        if ((RelativeLayout) ViewChildHelper.findChildView(R.Id.rl_grid, rootView) != null) {
                          id = R.Id.stamp_layout;
                          View stampLayout = ViewChildHelper.findChildView(R.Id.stamp_layout, rootView);
                        if (stampLayout != null) {
            // StampPositonLayoutBinding.bind requires this include's root to be a LinearLayout and
            // all six of its children to exist.
            StampPositonLayoutBinding.bind(stampLayout);
                          id = R.Id.tablayout_linear;
                          if ((LinearLayout) ViewChildHelper.findChildView(R.Id.tablayout_linear, rootView) != null) {
                            id = R.Id.tablayout_template_settings;
                            if ((TabLayout) ViewChildHelper.findChildView(R.Id.tablayout_template_settings, rootView) != null) {
                              id = R.Id.template_layout;
                              if ((LinearLayout) ViewChildHelper.findChildView(R.Id.template_layout, rootView) != null) {
    // The cast is never used, but a root that is not a ConstraintLayout still throws
    // ClassCastException here.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    return new TemplateSettingsBinding();
                              }
                            }
                          }
                        }
                        }
                      }
                      }
                      }
                      }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TemplateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no LayoutParams from its layout_*
    // attributes.
    View root = inflater.inflate(R.layout.template_settings, null, false);
    return bind(root);
  }
}
