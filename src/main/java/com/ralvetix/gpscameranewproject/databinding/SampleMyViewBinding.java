/*
 * Wraps the sample_my_view layout, whose root must be a FrameLayout; no child views are looked up,
 * so bind only null-checks and casts the root.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class SampleMyViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    public SampleMyViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static SampleMyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.sample_my_view, null, false));
    }

    @NonNull
    public static SampleMyViewBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException naming rootView; a root that is not a
        // FrameLayout gives a ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SampleMyViewBinding((FrameLayout) rootView);
    }
}
