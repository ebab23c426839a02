/*
 * Binds the stamp_design_01 layout, which must contain seventeen required child ids, among them
 * text and image views such as date, lat, lon, temprature and tvCity, and must have a
 * ConstraintLayout root. Only the map area is kept: the MapView, its RelativeLayout holder and the
 * RoundedImageView mapIv. inflate creates the tree without a parent, and bind either returns a
 * binding or throws naming the first missing id.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.AdLayout;

/**
 * No root accessor is offered, so a caller that needs the inflated root must keep the view it
 * passed to bind.
 */
public final class StampDesign01Binding {
    /**
     * Handed over as found; bind calls none of the MapView lifecycle methods, so the caller must
     * forward them for the map to work.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final RelativeLayout mapHolder;

    @NonNull
    public final RoundedImageView mapIv;

    /**
     * Parameter order is mapHolder, map, mapIv, unlike the field order; the three types differ, so
     * a mix-up in the call from bind would not compile.
     */
    public StampDesign01Binding(@NonNull RelativeLayout mapHolder, @NonNull MapView map,
            @NonNull RoundedImageView mapIv) {
        this.map = map;
        this.mapHolder = mapHolder;
        this.mapIv = mapIv;
    }

    @NonNull
    public static StampDesign01Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.stamp_design_01, null, false));
    }

    @NonNull
    public static StampDesign01Binding bind(@NonNull View rootView) {
        int id;
        // Each of the seventeen lookups breaks here on null, so a layout edit that drops or
        // renames any of these ids, even ones not kept, makes bind throw.
        missingId: {
            id = R.id.date;
            TextView date = AdLayout.findChildViewById(id, rootView);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_text;
            ImageView dateText = AdLayout.findChildViewById(id, rootView);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.lat;
            TextView lat = AdLayout.findChildViewById(id, rootView);
            if (lat == null) {
                break missingId;
            }

            id = R.id.latitude;
            TextView latitude = AdLayout.findChildViewById(id, rootView);
            if (latitude == null) {
                break missingId;
            }

            id = R.id.location_address_line;
            TextView locationAddressLine = AdLayout.findChildViewById(id, rootView);
            if (locationAddressLine == null) {
                break missingId;
            }

            id = R.id.lon;
            TextView lon = AdLayout.findChildViewById(id, rootView);
            if (lon == null) {
                break missingId;
            }

            id = R.id.longitude;
            TextView longitude = AdLayout.findChildViewById(id, rootView);
            if (longitude == null) {
                break missingId;
            }

            id = R.id.mainlayout;
            ConstraintLayout mainlayout = AdLayout.findChildViewById(id, rootView);
            if (mainlayout == null) {
                break missingId;
            }

            id = R.id.map;
            MapView map = AdLayout.findChildViewById(id, rootView);
            if (map == null) {
                break missingId;
            }

            id = R.id.map_holder;
            RelativeLayout mapHolder = AdLayout.findChildViewById(id, rootView);
            if (mapHolder == null) {
                break missingId;
            }

            id = R.id.map_iv;
            RoundedImageView mapIv = AdLayout.findChildViewById(id, rootView);
            if (mapIv == null) {
                break missingId;
            }

            id = R.id.relative_Data;
            RelativeLayout relativeData = AdLayout.findChildViewById(id, rootView);
            if (relativeData == null) {
                break missingId;
            }

            id = R.id.temprature;
            TextView temprature = AdLayout.findChildViewById(id, rootView);
            if (temprature == null) {
                break missingId;
            }

            id = R.id.tempratureicon;
            ImageView tempratureicon = AdLayout.findChildViewById(id, rootView);
            if (tempratureicon == null) {
                break missingId;
            }

            id = R.id.time;
            TextClock time = AdLayout.findChildViewById(id, rootView);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_text;
            ImageView timeText = AdLayout.findChildViewById(id, rootView);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = AdLayout.findChildViewById(id, rootView);
            if (tvCity == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout even though it is not kept
            ConstraintLayout layout = (ConstraintLayout) rootView;
            // Reached only after all seventeen ids resolve; the root cast just above still throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new StampDesign01Binding(mapHolder, map, mapIv);
        }
        // Example: with relative_Data missing, the lookups from date through map_iv succeed, id
        // stays R.id.relative_Data and the message names id/relative_Data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
