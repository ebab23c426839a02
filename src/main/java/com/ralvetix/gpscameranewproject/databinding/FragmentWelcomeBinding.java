/*
 * Checks that the welcome layout holds twelve required children, three ConstraintLayouts, five
 * LinearLayouts, three TextViews and a Lottie view, and wraps its ConstraintLayout root. Only the
 * Lottie view found as continueBtn is kept as a field; the other eleven serve solely as presence
 * checks. inflate creates a detached tree and delegates to bind, which throws naming the first
 * child it cannot find.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentWelcomeBinding {
  /**
   * Holds the view with id continueBtn, which bind casts to LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView continueAnimation;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the root and the continue animation are stored, so code touching the cards, titles or
   * list rows must find them through getRoot().
   */
  public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView continueAnimation) {
    this.rootView = rootView;
    this.continueAnimation = continueAnimation;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_welcome, null, false));
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // Twelve lookups run in this block in id order; the first null breaks out with id on that
    // view, e.g. llGenerate when llGallery and everything before it were found.
    missingId: {
      id = R.id.clBottomContent;
      // Each container is cast to its exact layout class, so changing clBottomContent to another
      // ViewGroup type in the layout throws ClassCastException here.
      ConstraintLayout clBottomContent = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.clShoppingHistory;
      ConstraintLayout clShoppingHistory =
          (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (clShoppingHistory == null) {
        break missingId;
      }

      id = R.id.clTempLem;
      ConstraintLayout clTempLem = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (clTempLem == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      LottieAnimationView continueAnimation =
          (LottieAnimationView) AdLayout.findChildViewById(id, rootView);
      if (continueAnimation == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llGenerate;
      LinearLayout llGenerate = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llShoppingList;
      LinearLayout llShoppingList = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llShoppingList == null) {
        break missingId;
      }

      id = R.id.llWelcomeCards;
      LinearLayout llWelcomeCards = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llWelcomeCards == null) {
        break missingId;
      }

      id = R.id.welcomeMessage;
      TextView welcomeMessage = (TextView) AdLayout.findChildViewById(id, rootView);
      if (welcomeMessage == null) {
        break missingId;
      }

      id = R.id.welcomeSubTitle;
      TextView welcomeSubTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (welcomeSubTitle == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the eleven unkept views are dropped here.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, continueAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
