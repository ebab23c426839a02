/*
 * Checks only that the remove_ad_side_menu root is a non-null LinearLayout; no child views are
 * looked up or kept, and the returned binding holds no reference to the tree.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class RemoveAdSideMenuBinding {
    @NonNull
    public static RemoveAdSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.remove_ad_side_menu, null, false));
    }

    @NonNull
    public static RemoveAdSideMenuBinding bind(@NonNull View rootView) {
        // Turns a null argument into a NullPointerException naming rootView, before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout even though it is not kept
        LinearLayout layout = (LinearLayout) rootView;
        return new RemoveAdSideMenuBinding();
    }
}
