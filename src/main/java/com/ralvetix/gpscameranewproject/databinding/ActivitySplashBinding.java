/*
 * Binds the activity_splash layout, keeping the root, the IkmWidgetAdView, a TextView and a
 * FrameLayout container. bind checks eight ids in order, stops at the first null and throws with
 * that id's resource name. The views under bg, imageView2, loading_message, progress_bar_1 and
 * textView serve only as presence checks and are dropped after the lookups.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

/**
 * Exposes adsView, messageText and layoutSplashadsContainer, but bind demands more views from
 * R.layout.activity_splash.
 */
public final class ActivitySplashBinding {
  @NonNull
  public final IkmWidgetAdView adsView;

  /**
   * Filled from R.id.message, not from R.id.loading_message, though both ids hold TextViews in the
   * layout.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout layoutSplashadsContainer;

  /**
   * Arguments are stored as given. rootView is assigned here although its field is declared after
   * the constructor, which Java allows.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull IkmWidgetAdView adsView,
      @NonNull TextView messageText, @NonNull FrameLayout layoutSplashadsContainer) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.messageText = messageText;
    this.layoutSplashadsContainer = layoutSplashadsContainer;
  }

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_splash, null, false));
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findView(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) AdLayout.findView(id, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // imageView2 and progress_bar_1 must be LottieAnimationView instances. A plain ImageView
      // under either id makes the cast throw ClassCastException.
      LottieAnimationView imageView2 = (LottieAnimationView) AdLayout.findView(id, rootView);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loading_message;
      TextView loadingMessage = (TextView) AdLayout.findView(id, rootView);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) AdLayout.findView(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      LottieAnimationView progressBar1 = (LottieAnimationView) AdLayout.findView(id, rootView);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) AdLayout.findView(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.layout_splashads_container;
      FrameLayout layoutSplashadsContainer = (FrameLayout) AdLayout.findView(id, rootView);
      if (layoutSplashadsContainer == null) {
        break missingId;
      }

      // message is passed as messageText. The root is cast to ConstraintLayout only after all
      // eight ids are found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adsView, message, layoutSplashadsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
