/*
 * Checks that an inflated stamp_design_13 view tree includes sixteen required child views and
 * returns a binding that holds the divider. inflate creates the tree from the layout resource and
 * sends its root to bind. bind records each id in one variable just before looking it up and nests
 * every later lookup inside the success of the previous one. When a lookup returns null, that
 * recorded id is named in a thrown NullPointerException. Unlike the neighbouring stamp layouts,
 * this one has no container id checked between map_iv and temprature.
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

public final class StampDesign13Binding {
    /**
     * The divider view obtained by bind; non-null for any binding returned from bind.
     */
    public final View divider;

    public StampDesign13Binding(View divider) {
        this.divider = divider;
    }

    @NonNull
    public static StampDesign13Binding bind(@NonNull View view) {
        View dividerView;
        // date is the first id checked; its absence is reported before any other view is examined.
        int i = R.id.date;
        if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
            i = R.id.date_text;
            // The divider lookup and the assignment of its id to i happen only after date_text is
            // found, because && short-circuits. A missing date_text is therefore reported as
            // date_text. The divider result is kept in dividerView for the constructor.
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
                                        if (((RelativeLayout) AdLayout.findChildViewById(i, view)) != null) {
                                            i = R.id.map_iv;
                                            if (((RoundedImageView) AdLayout.findChildViewById(i, view)) != null) {
                                                // temprature follows map_iv directly here, so one
                                                // fewer view is required than in the other stamp
                                                // designs.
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
                                                                    // The root must be a ConstraintLayout; otherwise
                                                                    // this cast throws ClassCastException.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                    return new StampDesign13Binding(dividerView);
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
        // Example: if map_iv exists but temprature does not, i holds temprature, and the message
        // names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static StampDesign13Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given and the root is not attached, so the caller places the returned root
        // in its container.
        View inflate = layoutInflater.inflate(R.layout.stamp_design_13, null, false);
        return bind(inflate);
    }
}
