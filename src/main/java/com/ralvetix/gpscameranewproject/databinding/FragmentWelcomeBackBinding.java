/*
 * Binds the welcome-back screen, exposing a crown image, a loading message, a Lottie progress
 * animation and a ViewPager2 over a ConstraintLayout root. bind requires six children in order,
 * including a background image and a Guideline that are checked but not kept, and throws naming
 * the first absent one.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentWelcomeBackBinding {
  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final ViewPager2 welcomePager;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers needing the background image or the guideline must find them through getRoot(), since
   * no field holds them.
   */
  public FragmentWelcomeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crownImage, @NonNull TextView loadingMessage,
      @NonNull LottieAnimationView progressAnimation, @NonNull ViewPager2 welcomePager) {
    this.rootView = rootView;
    this.crownImage = crownImage;
    this.loadingMessage = loadingMessage;
    this.progressAnimation = progressAnimation;
    this.welcomePager = welcomePager;
  }

  @NonNull
  public static FragmentWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_welcome_back, null, false));
  }

  @NonNull
  public static FragmentWelcomeBackBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (bg == null) {
        break missingId;
      }

      // guideline20 is only required to exist; a layout that drops this guideline makes bind throw
      // even though the binding does not expose it.
      id = R.id.guideline20;
      Guideline guideline20 = (Guideline) AdLayout.findChildViewById(id, rootView);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.ivWelBackCrown;
      ImageView crownImage = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.loading_message;
      TextView loadingMessage = (TextView) AdLayout.findChildViewById(id, rootView);
      if (loadingMessage == null) {
        break missingId;
      }

      // The progress view is cast to LottieAnimationView, so a layout that puts another view class
      // under progress_bar_1 fails with ClassCastException rather than the missing-view error.
      id = R.id.progress_bar_1;
      LottieAnimationView progressAnimation =
          (LottieAnimationView) AdLayout.findChildViewById(id, rootView);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.vpWelcomeBack;
      ViewPager2 welcomePager = (ViewPager2) AdLayout.findChildViewById(id, rootView);
      if (welcomePager == null) {
        break missingId;
      }

      // The arguments skip bg and guideline20 and keep the remaining lookup order.
      return new FragmentWelcomeBackBinding((ConstraintLayout) rootView, crownImage, loadingMessage,
          progressAnimation, welcomePager);
    }
    // Example: if only bg and guideline20 exist, id is left on ivWelBackCrown and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
