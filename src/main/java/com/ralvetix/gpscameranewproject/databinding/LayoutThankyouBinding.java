/*
 * Wraps the inflated layout_thankyou tree so callers can reach its ConstraintLayout root through
 * the public root field. inflate builds the tree with no parent and passes it to bind, which
 * checks and casts it.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class LayoutThankyouBinding {
    public final ConstraintLayout root;

    public LayoutThankyouBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static LayoutThankyouBinding bind(@NonNull View rootView) {
        // A null view fails here with a message naming the argument. It is not left to fail later
        // at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutThankyouBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static LayoutThankyouBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_thankyou, null, false));
    }
}
