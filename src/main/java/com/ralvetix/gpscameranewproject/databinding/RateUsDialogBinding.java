/*
 * Binds the rate_us_dialog layout to typed fields: a rate button, a smiley image, four
 * LinearLayout sections and a rating bar, plus the LinearLayout root. inflate creates the tree
 * without a parent and hands it to bind; bind checks all seven ids in order and only then builds
 * the binding, so a caller never receives one with a missing view. A missing id ends in a
 * NullPointerException carrying that id's resource name, and a root of another type ends in a
 * ClassCastException.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class RateUsDialogBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public final TextView btRate;

    @NonNull
    public final ImageView ivSmiley;

    @NonNull
    public final LinearLayout llDecide;

    @NonNull
    public final LinearLayout llLoveIt;

    @NonNull
    public final LinearLayout llNotReally;

    @NonNull
    public final LinearLayout llRateUs;

    @NonNull
    public final RatingBar rateUsBar;

    /**
     * Argument order must match bind's call below; four parameters share the LinearLayout type, so
     * swapping two of them would still compile and wire the wrong section to a field.
     */
    public RateUsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btRate,
            @NonNull ImageView ivSmiley, @NonNull LinearLayout llDecide, @NonNull LinearLayout llLoveIt,
            @NonNull LinearLayout llNotReally, @NonNull LinearLayout llRateUs, @NonNull RatingBar rateUsBar) {
        this.rootView = rootView;
        this.btRate = btRate;
        this.ivSmiley = ivSmiley;
        this.llDecide = llDecide;
        this.llLoveIt = llLoveIt;
        this.llNotReally = llNotReally;
        this.llRateUs = llRateUs;
        this.rateUsBar = rateUsBar;
    }

    @NonNull
    public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.rate_us_dialog, null, false));
    }

    @NonNull
    public static RateUsDialogBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.btRate;
            TextView btRate = AdLayout.findChildViewById(id, rootView);
            if (btRate == null) {
                break missingId;
            }

            id = R.id.iv_smiley;
            ImageView ivSmiley = AdLayout.findChildViewById(id, rootView);
            if (ivSmiley == null) {
                break missingId;
            }

            id = R.id.llDecide;
            LinearLayout llDecide = AdLayout.findChildViewById(id, rootView);
            if (llDecide == null) {
                break missingId;
            }

            id = R.id.llLoveIt;
            LinearLayout llLoveIt = AdLayout.findChildViewById(id, rootView);
            if (llLoveIt == null) {
                break missingId;
            }

            id = R.id.llNotReally;
            LinearLayout llNotReally = AdLayout.findChildViewById(id, rootView);
            if (llNotReally == null) {
                break missingId;
            }

            id = R.id.llRateUs;
            LinearLayout llRateUs = AdLayout.findChildViewById(id, rootView);
            if (llRateUs == null) {
                break missingId;
            }

            id = R.id.rate_us_bar;
            RatingBar rateUsBar = AdLayout.findChildViewById(id, rootView);
            if (rateUsBar == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a missing child is reported
            // before a wrong root type.
            return new RateUsDialogBinding((LinearLayout) rootView, btRate, ivSmiley, llDecide, llLoveIt, llNotReally, llRateUs, rateUsBar);
        }
        // getResourceName turns the int id into a readable name; for example a missing rate_us_bar
        // yields a message ending in id/rate_us_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
