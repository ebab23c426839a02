/*
 * Checks that the ratio_dialog layout holds back_grid, done_grid, grid3by3, grid3by3phi, gridoff,
 * ratio4by3 and rl_grid, and that its root is a LinearLayout. The binding keeps no views at all,
 * so bind serves purely as a structural check; callers that need these views must look them up
 * from the inflated root themselves.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

/**
 * Has no fields and only the implicit constructor, so every instance is equivalent.
 */
public final class RatioDialogBinding {
    @NonNull
    public static RatioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Because nothing is kept and only the binding is returned, the inflated tree is not
        // reachable through the result; a caller needing it should inflate the layout itself and
        // then call bind.
        return bind(inflater.inflate(R.layout.ratio_dialog, null, false));
    }

    @NonNull
    public static RatioDialogBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks here with its id still in id, skipping the root cast and
        // the return.
        missingId: {
            id = R.id.back_grid;
            ImageView backGrid = AdLayout.findChildViewById(id, rootView);
            if (backGrid == null) {
                break missingId;
            }

            id = R.id.done_grid;
            ImageView doneGrid = AdLayout.findChildViewById(id, rootView);
            if (doneGrid == null) {
                break missingId;
            }

            id = R.id.grid3by3;
            LinearLayout grid3by3 = AdLayout.findChildViewById(id, rootView);
            if (grid3by3 == null) {
                break missingId;
            }

            id = R.id.grid3by3phi;
            LinearLayout grid3by3phi = AdLayout.findChildViewById(id, rootView);
            if (grid3by3phi == null) {
                break missingId;
            }

            id = R.id.gridoff;
            LinearLayout gridoff = AdLayout.findChildViewById(id, rootView);
            if (gridoff == null) {
                break missingId;
            }

            id = R.id.ratio4by3;
            LinearLayout ratio4by3 = AdLayout.findChildViewById(id, rootView);
            if (ratio4by3 == null) {
                break missingId;
            }

            id = R.id.rl_grid;
            RelativeLayout rlGrid = AdLayout.findChildViewById(id, rootView);
            if (rlGrid == null) {
                break missingId;
            }

            // The root must be a LinearLayout even though it is not kept
            LinearLayout layout = (LinearLayout) rootView;
            return new RatioDialogBinding();
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
