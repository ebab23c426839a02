/*
 * Validates the template_settings tree without keeping any of it. bind walks eighteen child IDs in
 * a fixed order and returns a TemplateSettingsBinding that has no fields, so the returned object
 * only shows that the checks passed. Plain children are tested for presence and cast to their
 * expected classes. The five include roots (layout_date_time, layout_map, layout_temprature,
 * layout_time, stamp_layout) are also handed to their own bindings' bind methods, whose results
 * are discarded. A missing top-level child raises a NullPointerException naming it, and inflate
 * applies the same checks to a freshly inflated tree.
 */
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

import util.AdLayout;

public final class TemplateSettingsBinding {

  @NonNull
  public static TemplateSettingsBinding bind(@NonNull View rootView) {

    int id = R.id.adsView;
      // Every top-level lookup updates id first, so a null from any of them leaves that ID for the
      // throw at the end of the nested chain.
      if ((IkmWidgetAdView) AdLayout.findChildView(R.id.adsView, rootView) != null) {
        id = R.id.back_template;
        if ((ImageView) AdLayout.findChildView(R.id.back_template, rootView) != null) {
          id = R.id.done_teplate;
          if ((ImageView) AdLayout.findChildView(R.id.done_teplate, rootView) != null) {
            id = R.id.inc_address_btn;
            if ((LinearLayout) AdLayout.findChildView(R.id.inc_address_btn, rootView) != null) {
              id = R.id.inc_compass_btn;
              if ((LinearLayout) AdLayout.findChildView(R.id.inc_compass_btn, rootView) != null) {
                id = R.id.inc_date_time_btn;
                if ((LinearLayout) AdLayout.findChildView(R.id.inc_date_time_btn, rootView) != null) {
                  id = R.id.inc_map_btn;
                  if ((LinearLayout) AdLayout.findChildView(R.id.inc_map_btn, rootView) != null) {
                    id = R.id.inc_weather_btn;
                    if ((LinearLayout) AdLayout.findChildView(R.id.inc_weather_btn, rootView) != null) {
                      id = R.id.incl_lat_long;
                      if ((LinearLayout) AdLayout.findChildView(R.id.incl_lat_long, rootView) != null) {
                        id = R.id.layout_date_time;
                        View layoutDateTime = AdLayout.findChildView(R.id.layout_date_time, rootView);
                      if (layoutDateTime != null) {
            // The nested bind runs mid-chain, right after its include root is found and before the
            // next top-level lookup. Any exception it throws propagates from here, and the
            // remaining top-level IDs are not checked.
            DateTimeBinding.bind(layoutDateTime);
                        id = R.id.layout_map;
                        View layoutMap = AdLayout.findChildView(R.id.layout_map, rootView);
                      if (layoutMap != null) {
            MapTypeBinding.bind(layoutMap);
                        id = R.id.layout_temprature;
                        View layoutTemprature = AdLayout.findChildView(R.id.layout_temprature, rootView);
                      if (layoutTemprature != null) {
            // TempratureLayoutBinding.bind requires six children inside this include and a
            // LinearLayout root. A missing child makes it throw with the inner ID, not one of this
            // method's IDs.
            TempratureLayoutBinding.bind(layoutTemprature);
                        id = R.id.layout_time;
                        View layoutTime = AdLayout.findChildView(R.id.layout_time, rootView);
                      if (layoutTime != null) {
            TimeFormatBinding.bind(layoutTime);
                        id = R.id.rl_grid;
                        if ((RelativeLayout) AdLayout.findChildView(R.id.rl_grid, rootView) != null) {
                          id = R.id.stamp_layout;
                          View stampLayout = AdLayout.findChildView(R.id.stamp_layout, rootView);
                        if (stampLayout != null) {
            // StampPositonLayoutBinding.bind likewise needs a LinearLayout include root holding
            // iv_top, iv_bottom, tv_top, tv_bottom, stamp_top and stamp_bottom.
            StampPositonLayoutBinding.bind(stampLayout);
                          id = R.id.tablayout_linear;
                          if ((LinearLayout) AdLayout.findChildView(R.id.tablayout_linear, rootView) != null) {
                            id = R.id.tablayout_template_settings;
                            if ((TabLayout) AdLayout.findChildView(R.id.tablayout_template_settings, rootView) != null) {
                              id = R.id.template_layout;
                              if ((LinearLayout) AdLayout.findChildView(R.id.template_layout, rootView) != null) {
    // Reached only after every check and nested bind succeeded. The cast also requires a
    // ConstraintLayout root.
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
    View root = inflater.inflate(R.layout.template_settings, null, false);
    return bind(root);
  }
}
