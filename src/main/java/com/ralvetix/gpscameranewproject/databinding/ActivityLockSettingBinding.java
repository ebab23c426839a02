/*
 * Binds the lock-setting layout: a ConstraintLayout root with a header image, two buttons and a
 * guide image. inflate builds the tree without attaching it, and bind resolves the four children
 * by id, returning a filled binding or throwing on the first absent one.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ActivityLockSettingBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView guideImage;

  public ActivityLockSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.guideImage = guideImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_lock_setting, null, false));
  }

  @NonNull
  public static ActivityLockSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw, with id still set to the missing
    // view's id; only after all four lookups succeed is the return reached.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = AdLayout.findChildViewById(id, rootView);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = AdLayout.findChildViewById(id, rootView);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = AdLayout.findChildViewById(id, rootView);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.guideImage;
      ImageView guideImage = AdLayout.findChildViewById(id, rootView);
      if (guideImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root fails here.
      return new ActivityLockSettingBinding((ConstraintLayout) rootView, headerImage, firstButton, secondButton, guideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, for example
    // package:id/guideImage when only the guide image is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
