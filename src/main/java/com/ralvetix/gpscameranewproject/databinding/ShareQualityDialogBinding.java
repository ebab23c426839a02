/*
 * Validates the share_quality_dialog layout, requiring thirteen child ids plus a ConstraintLayout
 * root, and keeps only the view with id line. inflate creates the tree without a parent and passes
 * it to bind, which checks ids in a fixed order and throws, naming the first absent id, before any
 * binding exists. Callers that need the radio icons, file_name or share_now views must find them
 * through the root themselves, since the binding has no root accessor.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ShareQualityDialogBinding {
    @NonNull
    public final View line;

    public ShareQualityDialogBinding(@NonNull View line) {
        this.line = line;
    }

    @NonNull
    public static ShareQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.share_quality_dialog, null, false));
    }

    @NonNull
    public static ShareQualityDialogBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides which id is reported when several are missing; for example
        // with both hint and txt1 absent, only hint is named because its break comes first.
        missingId: {
            id = R.id.constraint_content;
            ConstraintLayout constraintContent = AdLayout.findChildViewById(id, rootView);
            if (constraintContent == null) {
                break missingId;
            }

            id = R.id.file_name;
            TextView fileName = AdLayout.findChildViewById(id, rootView);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.hdquality;
            RelativeLayout hdquality = AdLayout.findChildViewById(id, rootView);
            if (hdquality == null) {
                break missingId;
            }

            id = R.id.highqualitytext;
            TextView highqualitytext = AdLayout.findChildViewById(id, rootView);
            if (highqualitytext == null) {
                break missingId;
            }

            id = R.id.hint;
            ImageView hint = AdLayout.findChildViewById(id, rootView);
            if (hint == null) {
                break missingId;
            }

            id = R.id.line;
            View line = AdLayout.findChildViewById(id, rootView);
            if (line == null) {
                break missingId;
            }

            id = R.id.radio_high_quality;
            ImageView radioHighQuality = AdLayout.findChildViewById(id, rootView);
            if (radioHighQuality == null) {
                break missingId;
            }

            id = R.id.radio_standard_quality;
            ImageView radioStandardQuality = AdLayout.findChildViewById(id, rootView);
            if (radioStandardQuality == null) {
                break missingId;
            }

            id = R.id.selectquality;
            TextView selectquality = AdLayout.findChildViewById(id, rootView);
            if (selectquality == null) {
                break missingId;
            }

            id = R.id.share_now;
            TextView shareNow = AdLayout.findChildViewById(id, rootView);
            if (shareNow == null) {
                break missingId;
            }

            id = R.id.standar_quality;
            RelativeLayout standarQuality = AdLayout.findChildViewById(id, rootView);
            if (standarQuality == null) {
                break missingId;
            }

            id = R.id.standard_text;
            TextView standardText = AdLayout.findChildViewById(id, rootView);
            if (standardText == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = AdLayout.findChildViewById(id, rootView);
            if (txt1 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout even though it is not kept
            ConstraintLayout layout = (ConstraintLayout) rootView;
            // Only line is passed on; the twelve other children found above are dropped once bind
            // returns.
            return new ShareQualityDialogBinding(line);
        }
        // The message carries the full package:id/name form of the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
