/*
 * Verifies that an inflated my_model_item tree has a LinearLayout root and its body text, image
 * and title children, then returns a binding that keeps no views. inflate feeds its new tree to
 * bind.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class MyModelItemBinding {
    @NonNull
    public static MyModelItemBinding bind(@NonNull View view) {
        // The root view must be a LinearLayout
        LinearLayout layout = (LinearLayout) view;
        int i = R.id.myModel_body;
        if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
            i = R.id.myModel_img;
            if (((ImageView) AdLayout.findChildViewById(i, view)) != null) {
                i = R.id.myModel_title;
                if (((TextView) AdLayout.findChildViewById(i, view)) != null) {
                    return new MyModelItemBinding();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyModelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.my_model_item, null, false));
    }
}
