/*
 * Requires the restart dialog layout to contain an OK Button under a CardView root, and returns a
 * binding that holds no view references.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutRestartDialogBinding {
  @NonNull
  public static LayoutRestartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_restart_dialog, null, false));
  }

  @NonNull
  public static LayoutRestartDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only btn_ok is looked up. The root is cast only after the button is found, so a missing
      // button is reported ahead of a wrong root type.
      id = R.id.btn_ok;
      Button btnOk = (Button) AdLayout.findView(R.id.btn_ok, rootView);
      if (btnOk == null) {
        break missingId;
      }

      // The root must be a CardView
      CardView cardView = (CardView) rootView;
      // Reached only when btn_ok exists and the root is a CardView.
      return new LayoutRestartDialogBinding();
    }
    // id can only be btn_ok here, the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
