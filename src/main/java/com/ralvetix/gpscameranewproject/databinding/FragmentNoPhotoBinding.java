/*
 * Holds references to the ad slot, create-photo text and back icon of the fragment_no_photo
 * layout. inflate parses the layout with no parent and passes the root to bind. bind checks five
 * ids in order, keeps three of them plus the root, and throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentNoPhotoBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final TextView createPhotoTv;

  @NonNull
  public final ImageView icBack;

  public FragmentNoPhotoBinding(@NonNull ConstraintLayout root, @NonNull IkmWidgetAdView adsView,
      @NonNull TextView createPhotoTv, @NonNull ImageView icBack) {
    this.root = root;
    this.adsView = adsView;
    this.createPhotoTv = createPhotoTv;
    this.icBack = icBack;
  }

  @NonNull
  public static FragmentNoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller must add binding.root to its container.
    return bind(inflater.inflate(R.layout.fragment_no_photo, null, false));
  }

  @NonNull
  public static FragmentNoPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.create_photo_tv;
      TextView createPhotoTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (createPhotoTv == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      // no_photos_layout and rl_grid must be present for a successful bind, but they are not
      // stored.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // all five children were already found.
      return new FragmentNoPhotoBinding((ConstraintLayout) rootView, adsView, createPhotoTv,
          icBack);
    }
    // If, for example, ic_back is missing, id still equals R.id.ic_back here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
