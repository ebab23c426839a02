/*
 * Verifies that a view from the video_list_item_new layout contains six required children and has
 * a RelativeLayout root, then returns a binding. Lookups run in a fixed order, and the first id
 * that yields null is named in a NullPointerException.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.AdLayout;

public final class VideoListItemNewBinding {
  @NonNull
  public static VideoListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached before it is checked.
    return bind(inflater.inflate(R.layout.video_list_item_new, null, false));
  }

  @NonNull
  public static VideoListItemNewBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a break leaves the missing one here for the message.
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) AdLayout.findChildViewById(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image_thumbBack;
      ImageView imageThumbBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (imageThumbBack == null) {
        break missingId;
      }

      id = R.id.imageViewvideo;
      // This view must be a RoundedImageView; a different type throws a ClassCastException rather
      // than the null report.
      RoundedImageView imageViewvideo = (RoundedImageView) AdLayout.findChildViewById(id, rootView);
      if (imageViewvideo == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.thumbnailview;
      RelativeLayout thumbnailview = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (thumbnailview == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Reached only after all six lookups and the root cast succeed.
      return new VideoListItemNewBinding();
    }
    // If image_thumbBack is missing, for example, the third lookup breaks and its package:id/entry
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
