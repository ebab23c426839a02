/*
 * Checks that a view from the video_small_layout layout holds its two required children and has a
 * CardView root, then returns a binding with no fields. The first id that yields null is reported
 * in a NullPointerException.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.AdLayout;

public final class VideoSmallLayoutBinding {
  @NonNull
  public static VideoSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.video_small_layout, null, false));
  }

  @NonNull
  public static VideoSmallLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever of the two ids was sought last, so the error names that view.
    int id;
    missingId: {
      id = R.id.imgholder;
      RoundedImageView imgholder = (RoundedImageView) AdLayout.findChildViewById(id, rootView);
      if (imgholder == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (layoutVideo == null) {
        break missingId;
      }

      // The root view must be a CardView
      CardView rootView1 = (CardView) rootView;

      // Reached only after both lookups and the root cast succeed.
      return new VideoSmallLayoutBinding();
    }
    // If layout_video is absent, the second lookup breaks and its package:id/entry name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
