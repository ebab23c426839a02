/*
 * Binds the reset_fodler_dialog layout and exposes its ConstraintLayout root with the two
 * MaterialTextView buttons resetCancelBtn and resetlockBtn. bind requires guideline11, star_icon
 * and text to exist as well but does not keep them, and it checks ids in a fixed order so the
 * first missing one is the one reported. inflate creates the tree without a parent, leaving
 * attachment to the caller.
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

public final class ResetFodlerDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public final MaterialTextView resetCancelBtn;

    @NonNull
    public final MaterialTextView resetlockBtn;

    /**
     * Both buttons have the same type, so the order resetCancelBtn then resetlockBtn must match
     * the call in bind or the fields would be swapped without a compile error.
     */
    public ResetFodlerDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView resetCancelBtn, @NonNull MaterialTextView resetlockBtn) {
        this.rootView = rootView;
        this.resetCancelBtn = resetCancelBtn;
        this.resetlockBtn = resetlockBtn;
    }

    @NonNull
    public static ResetFodlerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.reset_fodler_dialog, null, false));
    }

    @NonNull
    public static ResetFodlerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out with id naming that view; the return below is
        // reached only when all five were found.
        missingId: {
            id = R.id.guideline11;
            Guideline guideline11 = AdLayout.findChildViewById(id, rootView);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.reset_cancel_btn;
            MaterialTextView resetCancelBtn = AdLayout.findChildViewById(id, rootView);
            if (resetCancelBtn == null) {
                break missingId;
            }

            id = R.id.resetlock_btn;
            MaterialTextView resetlockBtn = AdLayout.findChildViewById(id, rootView);
            if (resetlockBtn == null) {
                break missingId;
            }

            id = R.id.star_icon;
            ImageView starIcon = AdLayout.findChildViewById(id, rootView);
            if (starIcon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = AdLayout.findChildViewById(id, rootView);
            if (text == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ResetFodlerDialogBinding((ConstraintLayout) rootView, resetCancelBtn, resetlockBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
