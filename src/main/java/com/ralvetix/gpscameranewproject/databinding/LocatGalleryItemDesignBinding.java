/*
 * Confirms that an inflated locat_gallery_item_design tree has an ivGalleryThumbnail child and a
 * ConstraintLayout root, and returns a binding holding no views. inflate creates the tree without
 * a parent and passes it to bind.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LocatGalleryItemDesignBinding {
    @NonNull
    public static LocatGalleryItemDesignBinding bind(@NonNull View view) {
        // A null lookup drops to the exception naming ivGalleryThumbnail. A child of another type
        // throws ClassCastException at this cast instead.
        if (((ImageView) AdLayout.findChildViewById(R.id.ivGalleryThumbnail, view)) != null) {
            // The root view must be a ConstraintLayout
            ConstraintLayout layout = (ConstraintLayout) view;
            return new LocatGalleryItemDesignBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivGalleryThumbnail)));
    }

    @NonNull
    public static LocatGalleryItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.locat_gallery_item_design, null, false));
    }
}
