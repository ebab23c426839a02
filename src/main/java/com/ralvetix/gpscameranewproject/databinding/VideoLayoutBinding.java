/*
 * Checks that a root view built from the video_layout layout holds eleven required child views and
 * is itself a CardView, and then returns a binding. inflate creates a detached root from that
 * layout and hands it to bind. bind looks up each id in a fixed order and stops at the first one
 * that yields null, reporting it in a NullPointerException. The class declares no fields, so a
 * successful call confirms the layout's shape and hands back no views.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.AdLayout;

import net.igenius.customcheckbox.CustomCheckBox;

public final class VideoLayoutBinding {
  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false means the inflated CardView is not attached to
    // anything when bind receives it.
    return bind(inflater.inflate(R.layout.video_layout, null, false));
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the labeled block can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) AdLayout.findChildViewById(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.file_creation_date;
      TextView fileCreationDate = (TextView) AdLayout.findChildViewById(id, rootView);
      if (fileCreationDate == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = (TextView) AdLayout.findChildViewById(id, rootView);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) AdLayout.findChildViewById(id, rootView);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_size_date;
      LinearLayout fileSizeDate = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (fileSizeDate == null) {
        break missingId;
      }

      id = R.id.imageViewvideo;
      // The cast requires this id to belong to a RoundedImageView; a view of another type throws a
      // ClassCastException instead of the missing-id error.
      RoundedImageView imageViewvideo = (RoundedImageView) AdLayout.findChildViewById(id, rootView);
      if (imageViewvideo == null) {
        break missingId;
      }

      id = R.id.itemcheckbox;
      // Same rule for the checkbox widget: the view must be a CustomCheckBox, or the cast throws.
      CustomCheckBox itemcheckbox = (CustomCheckBox) AdLayout.findChildViewById(id, rootView);
      if (itemcheckbox == null) {
        break missingId;
      }

      id = R.id.more_options_vid;
      ImageView moreOptionsVid = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (moreOptionsVid == null) {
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

      // The root view must be a CardView
      CardView rootView1 = (CardView) rootView;

      // Reached only when all eleven lookups succeeded and the root cast above passed; a failed
      // root cast is not turned into the missing-id message.
      return new VideoLayoutBinding();
    }
    // Converts the failing id into its package:id/entry name. If file_name is absent, for example,
    // the fourth lookup breaks and the message names file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
