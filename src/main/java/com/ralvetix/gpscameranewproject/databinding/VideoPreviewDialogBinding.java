/*
 * Confirms that a root from the video_preview_dialog layout contains ten required child views,
 * including an ad widget, and that the root is a LinearLayout. inflate builds a detached root and
 * passes it to bind. bind checks the ids in a fixed order and reports the first missing one in a
 * NullPointerException. The class declares no fields, so success only means the layout matched.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.makeramen.roundedimageview.RoundedImageView;

import util.AdLayout;

public final class VideoPreviewDialogBinding {
  @NonNull
  public static VideoPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root stays detached while bind inspects it.
    return bind(inflater.inflate(R.layout.video_preview_dialog, null, false));
  }

  @NonNull
  public static VideoPreviewDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path can name it.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_play_video;
      ImageView btnPlayVideo = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.delte_btn;
      ImageView delteBtn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (delteBtn == null) {
        break missingId;
      }

      id = R.id.edit_dialog;
      ImageView editDialog = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (editDialog == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.thumbnail_holder_dialog;
      // The holder must be a RelativeLayout; a view of another type throws a ClassCastException
      // rather than the missing-id message.
      RelativeLayout thumbnailHolderDialog = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (thumbnailHolderDialog == null) {
        break missingId;
      }

      id = R.id.video_saved;
      TextView videoSaved = (TextView) AdLayout.findChildViewById(id, rootView);
      if (videoSaved == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      RoundedImageView videoThumbnail = (RoundedImageView) AdLayout.findChildViewById(id, rootView);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The root view must be a LinearLayout
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Reached only when all ten lookups found views and the root cast succeeded.
      return new VideoPreviewDialogBinding();
    }
    // If delte_btn is missing, for example, the fifth lookup breaks, its package:id/entry name is
    // reported, and the five later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
