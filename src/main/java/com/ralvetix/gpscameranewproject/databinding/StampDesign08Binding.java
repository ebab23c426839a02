/*
 * Checks that an inflated stamp_design_08 view tree contains every required child view and, if it
 * does, returns a binding for it. inflate builds the tree from the layout resource and passes its
 * root to bind, which looks up seventeen ids in a fixed order and stops at the first one it cannot
 * find. That id becomes the resource name in a thrown NullPointerException, so a layout that drops
 * or renames one of these ids fails as soon as a binding is requested. The returned object keeps
 * no references to the views it checked.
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

public final class StampDesign08Binding {
    /**
     * bind calls this only after all seventeen lookups have returned non-null views.
     */
    public StampDesign08Binding() {
    }

    @NonNull
    public static StampDesign08Binding bind(@NonNull View view) {
        // Holds the id of the first required view that was not found. Every failing branch assigns
        // it, so it is set whenever control reaches the throw.
        int i;
        // Each nested test casts the lookup result to the widget type the layout is expected to
        // use and treats null as missing. Because of the nesting, later ids are looked up only
        // while every earlier one was found. A view present under the right id but of another type
        // fails the cast with ClassCastException rather than being reported as missing.
        if (((TextView) AdLayout.findChildViewById(R.id.date, view)) != null) {
            if (((ImageView) AdLayout.findChildViewById(R.id.date_text, view)) != null) {
                if (((TextView) AdLayout.findChildViewById(R.id.lat, view)) != null) {
                    if (((TextView) AdLayout.findChildViewById(R.id.latitude, view)) != null) {
                        if (((TextView) AdLayout.findChildViewById(R.id.location_address_line, view)) != null) {
                            if (((TextView) AdLayout.findChildViewById(R.id.lon, view)) != null) {
                                if (((TextView) AdLayout.findChildViewById(R.id.longitude, view)) != null) {
                                    if (((RelativeLayout) AdLayout.findChildViewById(R.id.mainlayout, view)) != null) {
                                        if (((MapView) AdLayout.findChildViewById(R.id.map, view)) != null) {
                                            // map_holder is cast to ConstraintLayout here, while
                                            // the later stamp designs in this package expect a
                                            // RelativeLayout under the same id.
                                            if (((ConstraintLayout) AdLayout.findChildViewById(R.id.map_holder, view)) != null) {
                                                if (((RoundedImageView) AdLayout.findChildViewById(R.id.map_iv, view)) != null) {
                                                    if (((RelativeLayout) AdLayout.findChildViewById(R.id.relative_Data, view)) != null) {
                                                        if (((TextView) AdLayout.findChildViewById(R.id.temprature, view)) != null) {
                                                            if (((ImageView) AdLayout.findChildViewById(R.id.tempratureicon, view)) != null) {
                                                                if (((TextClock) AdLayout.findChildViewById(R.id.time, view)) != null) {
                                                                    if (((ImageView) AdLayout.findChildViewById(R.id.time_text, view)) != null) {
                                                                        if (((TextView) AdLayout.findChildViewById(R.id.tvCity, view)) != null) {
                                                                            // The root itself must be a ConstraintLayout; any
                                                                            // other root type makes this cast throw
                                                                            // ClassCastException before a binding is returned.
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                            return new StampDesign08Binding();
                                                                        }
                                                                        // Reached only when tvCity, the last lookup, is
                                                                        // missing, because the success case has already
                                                                        // returned above.
                                                                        i = R.id.tvCity;
                                                                    } else {
                                                                        i = R.id.time_text;
                                                                    }
                                                                } else {
                                                                    i = R.id.time;
                                                                }
                                                            } else {
                                                                i = R.id.tempratureicon;
                                                            }
                                                        } else {
                                                            i = R.id.temprature;
                                                        }
                                                    } else {
                                                        i = R.id.relative_Data;
                                                    }
                                                } else {
                                                    i = R.id.map_iv;
                                                }
                                            } else {
                                                i = R.id.map_holder;
                                            }
                                        } else {
                                            i = R.id.map;
                                        }
                                    } else {
                                        i = R.id.mainlayout;
                                    }
                                } else {
                                    i = R.id.longitude;
                                }
                            } else {
                                i = R.id.lon;
                            }
                        } else {
                            i = R.id.location_address_line;
                        }
                    } else {
                        i = R.id.latitude;
                    }
                } else {
                    // Example: if date and date_text exist but lat does not, this branch records
                    // lat, and none of the ids after it are looked up.
                    i = R.id.lat;
                }
            } else {
                i = R.id.date_text;
            }
        } else {
            // If date, the first lookup, is absent, no other view is checked and the error names
            // date.
            i = R.id.date;
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = view.getResources().getResourceName(i);
        // Throwing here means a caller can never receive a binding for an incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static StampDesign08Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a container. Any missing view makes this call throw through bind.
        return bind(layoutInflater.inflate(R.layout.stamp_design_08, null, false));
    }
}
