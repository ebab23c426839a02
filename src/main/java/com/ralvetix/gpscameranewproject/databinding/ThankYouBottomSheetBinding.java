package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import mn.ViewChildHelper;

/**
 * Binding for thank_you_bottom_sheet. It holds no fields, so bind only checks that btDone,
 * iv_smiley_finish and llFinish exist, in that order.
 */
public final class ThankYouBottomSheetBinding {

  @NonNull
  public static ThankYouBottomSheetBinding bind(@NonNull View rootView) {


    int id = R.Id.btDone;
    missingId: {

    TextView btDone = (TextView) ViewChildHelper.findChildView(R.Id.btDone, rootView);
  if (btDone == null) {
      id = R.Id.btDone;
      break missingId;
    }

    id = R.Id.iv_smiley_finish;

    ImageView ivSmileyFinish = (ImageView) ViewChildHelper.findChildView(R.Id.iv_smiley_finish, rootView);
  if (ivSmileyFinish == null) {
      id = R.Id.iv_smiley_finish;
      break missingId;
    }

    id = R.Id.llFinish;

    LinearLayout llFinish = (LinearLayout) ViewChildHelper.findChildView(R.Id.llFinish, rootView);
  if (llFinish == null) {
      id = R.Id.llFinish;
      break missingId;
    }

    // The cast is never used, but it still throws ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;
    return new ThankYouBottomSheetBinding();
  }
    // Reached only through a break, so `id` always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ThankYouBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.thank_you_bottom_sheet, null, false);
    return bind(root);
  }
}
