/*
 * Checks that the thank_you_bottom_sheet tree contains btDone, iv_smiley_finish and llFinish, in
 * that order, and returns a binding with no fields. It throws a NullPointerException naming the
 * first missing ID. inflate runs the same check on a newly inflated tree.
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

public final class ThankYouBottomSheetBinding {

  @NonNull
  public static ThankYouBottomSheetBinding bind(@NonNull View rootView) {


    int id = R.id.btDone;
    // A null lookup breaks out of the labeled block straight to the throw, skipping the return.
    missingId: {

    TextView btDone = (TextView) AdLayout.findChildView(R.id.btDone, rootView);
  if (btDone == null) {
      id = R.id.btDone;
      break missingId;
    }

    id = R.id.iv_smiley_finish;

    ImageView ivSmileyFinish = (ImageView) AdLayout.findChildView(R.id.iv_smiley_finish, rootView);
  if (ivSmileyFinish == null) {
      id = R.id.iv_smiley_finish;
      break missingId;
    }

    id = R.id.llFinish;

    LinearLayout llFinish = (LinearLayout) AdLayout.findChildView(R.id.llFinish, rootView);
  if (llFinish == null) {
      id = R.id.llFinish;
      break missingId;
    }

    // Reached only when all three views were found. The cast then requires a LinearLayout root or
    // throws ClassCastException.
    LinearLayout layout = (LinearLayout) rootView;
    return new ThankYouBottomSheetBinding();
  }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ThankYouBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.thank_you_bottom_sheet, null, false);
    return bind(root);
  }
}
