/*
 * Verifies that an inflated stamp_design_09 view tree holds all seventeen required child views and
 * wraps the one it keeps, the divider, in a binding. inflate creates the tree from the layout
 * resource and hands its root to bind, which walks a fixed list of ids. bind keeps the id
 * currently being checked in a single variable. The first lookup that yields null leaves that
 * variable naming the missing id, which is reported in the thrown NullPointerException.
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

public final class StampDesign09Binding {
    /**
     * The divider view found during bind. It is non-null for any binding that bind returns,
     * although the public constructor accepts whatever it is given.
     */
    public final View divider;

    public StampDesign09Binding(View divider) {
        this.divider = divider;
    }

    @NonNull
    public static StampDesign09Binding bind(@NonNull View view) {
        View dividerView;
        // i is reassigned just before each lookup, so at the throw it names the check that failed.
        int i = R.id.date;
        if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
            i = R.id.date_text;
            // The && short-circuits. If date_text is missing, the divider assignment is never
            // evaluated and i still names date_text. Only when date_text is found does i switch to
            // divider. The lookup result is then stored in dividerView, the one view this binding
            // keeps.
            if (((ImageView) AdLayout.findChildViewById(i, view)) != null && (dividerView = AdLayout.findChildViewById((i = R.id.divider), view)) != null) {
                i = R.id.lat;
                if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                    i = R.id.latitude;
                    if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                        i = R.id.location_address_line;
                        if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                            i = R.id.lon;
                            if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                                i = R.id.longitude;
                                if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                                    i = R.id.map;
                                    if (((MapView) AdLayout.findChildViewById(i, view)) != null) {
                                        i = R.id.map_holder;
                                        // map_holder is expected as a RelativeLayout in this
                                        // layout.
                                        if (((RelativeLayout) AdLayout.findChildViewById(i, view)) != null) {
                                            i = R.id.map_iv;
                                            if (((RoundedImageView) AdLayout.findChildViewById(i, view)) != null) {
                                                i = R.id.relative_Data;
                                                if (((RelativeLayout) AdLayout.findChildViewById(i, view)) != null) {
                                                    i = R.id.temprature;
                                                    if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                                                        i = R.id.tempratureicon;
                                                        if (((ImageView) AdLayout.findChildViewById(i, view)) != null) {
                                                            i = R.id.time;
                                                            if (((TextClock) AdLayout.findChildViewById(i, view)) != null) {
                                                                i = R.id.time_text;
                                                                if (((ImageView) AdLayout.findChildViewById(i, view)) != null) {
                                                                    i = R.id.tvCity;
                                                                    if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                                                                        // Requires the root to be a ConstraintLayout; any
                                                                        // other root type throws ClassCastException here.
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                        return new StampDesign09Binding(dividerView);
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
        // Reached when any nested check fails. For example, with date and date_text present but
        // divider absent, i holds divider and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static StampDesign09Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and attachToRoot false: the root comes back detached, and the caller is
        // responsible for attaching it.
        View inflate = layoutInflater.inflate(R.layout.stamp_design_09, null, false);
        return bind(inflate);
    }
}
