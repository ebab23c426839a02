/*
 * Verifies that an inflated loading_ad_dialog tree has a loadingimage child and a ConstraintLayout
 * root, and returns a binding that stores no views. inflate builds the tree and defers to bind.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LoadingAdDialogBinding {
    @NonNull
    public static LoadingAdDialogBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view under this ID is not an ImageView. A null
        // result skips to the exception, which names loadingimage.
        if (((ImageView) AdLayout.findChildViewById(R.id.loadingimage, view)) != null) {
            // The root view must be a ConstraintLayout
            ConstraintLayout layout = (ConstraintLayout) view;
            return new LoadingAdDialogBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingimage)));
    }

    @NonNull
    public static LoadingAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.loading_ad_dialog, null, false));
    }
}
