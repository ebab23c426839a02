/*
 * Binds the fragment_no_videos layout and exposes its ad slot, create-video text and back icon as
 * final fields. inflate feeds bind a freshly parsed tree with no parent. bind looks up five ids in
 * sequence, and a missing id stops it with a NullPointerException carrying that id's resource
 * name.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentNoVideosBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IkmWidgetAdView adsView;

  /**
   * Comes from create_video_tv; the element must be a TextView or subclass for the cast in bind to
   * pass.
   */
  @NonNull
  public final TextView createVideoTv;

  @NonNull
  public final ImageView icBack;

  public FragmentNoVideosBinding(@NonNull ConstraintLayout root, @NonNull IkmWidgetAdView adsView,
      @NonNull TextView createVideoTv, @NonNull ImageView icBack) {
    this.root = root;
    this.adsView = adsView;
    this.createVideoTv = createVideoTv;
    this.icBack = icBack;
  }

  @NonNull
  public static FragmentNoVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached, so attaching it is left to the caller.
    return bind(inflater.inflate(R.layout.fragment_no_videos, null, false));
  }

  @NonNull
  public static FragmentNoVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.create_video_tv;
      TextView createVideoTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (createVideoTv == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      // This uses the no_photos_layout id, the same id the no-photo binding checks; it and rl_grid
      // must be present but are not kept.
      id = R.id.no_photos_layout;
      LinearLayout noPhotosLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (noPhotosLayout == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      // Reached only once all five ids are resolved; the root cast to ConstraintLayout runs last.
      return new FragmentNoVideosBinding((ConstraintLayout) rootView, adsView, createVideoTv,
          icBack);
    }
    // Example: a layout lacking rl_grid passes the first four checks and breaks with id set to
    // R.id.rl_grid, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
