/*
 * Binds the exit-app screen, exposing an ad container, continue and exit buttons and a back image
 * over a ConstraintLayout root. bind checks seven ids in order, including two text views and a
 * further image that it requires but does not keep, and throws on the first one it cannot find.
 * inflate returns the tree detached from any parent.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentExitAppBinding {
  @NonNull
  public final FrameLayout adContainerBottom;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button exitAppButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only four of the seven required children are stored, so code needing the exit title or
   * description text must find those views through getRoot().
   */
  public FragmentExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerBottom, @NonNull Button continueButton,
      @NonNull Button exitAppButton, @NonNull ImageView backImage) {
    this.rootView = rootView;
    this.adContainerBottom = adContainerBottom;
    this.continueButton = continueButton;
    this.exitAppButton = exitAppButton;
    this.backImage = backImage;
  }

  @NonNull
  public static FragmentExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_exit_app, null, false));
  }

  @NonNull
  public static FragmentExitAppBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.adContainerBtm;
      FrameLayout adContainerBottom = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (adContainerBottom == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button continueButton = (Button) AdLayout.findChildViewById(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btnExitApp;
      Button exitAppButton = (Button) AdLayout.findChildViewById(id, rootView);
      if (exitAppButton == null) {
        break missingId;
      }

      // exitDisc, exitTitle and imageView3 must be present for bind to succeed even though the
      // binding exposes none of them; removing one from the layout makes every bind throw.
      id = R.id.exitDisc;
      TextView exitDisc = (TextView) AdLayout.findChildViewById(id, rootView);
      if (exitDisc == null) {
        break missingId;
      }

      id = R.id.exitTitle;
      TextView exitTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (backImage == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order above with the three unkept views
      // skipped.
      return new FragmentExitAppBinding((ConstraintLayout) rootView, adContainerBottom,
          continueButton, exitAppButton, backImage);
    }
    // Reached only by a break, when id holds the first missing view, e.g. btnExitApp if
    // adContainerBtm and btnContinue were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
