/*
 * Binds the map_type layout. bind finds two image views, two LinearLayout containers and two text
 * views under a LinearLayout root and stores them in final fields, so callers reach them without
 * further lookups. inflate creates the tree with no parent and passes it to bind. getRoot returns
 * the same root view that bind received.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class MapTypeBinding {
    public final ImageView ivNormalMap;
    public final ImageView ivSatelliteType;
    public final LinearLayout normalMap;
    /**
     * Holds the view given to bind, cast to LinearLayout; getRoot returns this field unchanged.
     */
    public final LinearLayout rootView;

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
    public final LinearLayout satelliteType;
    public final TextView tvNormalMap;
    public final TextView tvSatelliteType;

    /**
     * The arguments follow the order bind passes them: root, then the two icons, the two
     * containers and the two labels. Swapping two arguments of the same type would still compile
     * but would wire fields to the wrong views.
     */
    public MapTypeBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivNormalMap = imageView;
        this.ivSatelliteType = imageView2;
        this.normalMap = linearLayout2;
        this.satelliteType = linearLayout3;
        this.tvNormalMap = textView;
        this.tvSatelliteType = textView2;
    }

    @NonNull
    public static MapTypeBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first null, with i tracking the current ID.
        // If normalMap is missing, i is R.id.normalMap and the message names it. The satellite
        // container and both text views are then never looked up.
        int i = R.id.iv_normalMap;
        ImageView imageView = (ImageView) AdLayout.findChildViewById(i, rootView);
        if (imageView != null) {
            i = R.id.iv_satelliteType;
            ImageView imageView2 = (ImageView) AdLayout.findChildViewById(i, rootView);
            if (imageView2 != null) {
                i = R.id.normalMap;
                LinearLayout linearLayout = (LinearLayout) AdLayout.findChildViewById(i, rootView);
                if (linearLayout != null) {
                    i = R.id.satelliteType;
                    LinearLayout linearLayout2 = (LinearLayout) AdLayout.findChildViewById(i, rootView);
                    if (linearLayout2 != null) {
                        i = R.id.tv_normalMap;
                        TextView textView = (TextView) AdLayout.findChildViewById(i, rootView);
                        if (textView != null) {
                            i = R.id.tv_satelliteType;
                            TextView textView2 = (TextView) AdLayout.findChildViewById(i, rootView);
                            if (textView2 != null) {
                                // The root is cast only after all six children are found. So a
                                // root that is not a LinearLayout throws ClassCastException here,
                                // not a missing-view error.
                                return new MapTypeBinding((LinearLayout) rootView, imageView, imageView2, linearLayout, linearLayout2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static MapTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.map_type, null, false));
    }
}
