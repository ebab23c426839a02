/*
 * Checks that an inflated limit_dialog tree holds its five required child views and has a
 * ConstraintLayout root, then returns a binding object. inflate builds the tree with no parent and
 * hands it to bind. bind only tests that each view is present and of the right type and keeps no
 * references, so the returned object gives no access to them.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LimitDialogBinding {
    @NonNull
    public static LimitDialogBinding bind(@NonNull View view) {
        // i is set before every lookup, so when one returns null the exception below names that
        // view. For example, a missing star_icon leaves i at R.id.star_icon, and the text view is
        // never looked up.
        int i = R.id.cancel;
        if (((MaterialTextView) AdLayout.findChildViewById(i, view)) != null) {
            i = R.id.guideline11;
            if (((Guideline) AdLayout.findChildViewById(i, view)) != null) {
                i = R.id.star_icon;
                if (((ImageView) AdLayout.findChildViewById(i, view)) != null) {
                    i = R.id.subscribenow;
                    if (((MaterialTextView) AdLayout.findChildViewById(i, view)) != null) {
                        i = R.id.text;
                        if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                            // The root view must be a ConstraintLayout
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // Reached only after all five lookups succeed. The root cast above
                            // throws ClassCastException for any other root type.
                            return new LimitDialogBinding();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.limit_dialog, null, false));
    }
}
