/*
 * Binds the onboarding screen: a ViewPager2 with a worm-dots indicator, title and description
 * texts, next, skip and start texts, and an ad FrameLayout, all over a ConstraintLayout root. bind
 * fetches the eight children in alphabetical id order and passes them straight to the constructor,
 * so the lookup order and the parameter order must match. Any missing child aborts with an
 * exception naming it.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import util.AdLayout;

public final class FragmentOnboardingBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parameter order differs from field order: txtNext comes second, ahead of description and
   * title. Five parameters are TextViews, so swapping any two compiles and binds the wrong text,
   * e.g. passing title where txtNext belongs.
   */
  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView txtNext,
      @NonNull TextView description, @NonNull TextView title,
      @NonNull TextView skipText, @NonNull TextView startText, @NonNull ViewPager2 pager,
      @NonNull WormDotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.description = description;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.skipText = skipText;
    this.startText = startText;
    this.title = title;
    this.txtNext = txtNext;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached; the caller must attach getRoot() before the pager and
    // indicator are laid out.
    return bind(inflater.inflate(R.layout.fragment_onboarding, null, false));
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // All eight lookups share this block; with the pager missing, six views are found and the
    // break leaves id on vpOnboarding for the message below.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView txtNext = (TextView) AdLayout.findChildViewById(id, rootView);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.obDescription;
      TextView description = (TextView) AdLayout.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.obTitle;
      TextView title = (TextView) AdLayout.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (startText == null) {
        break missingId;
      }

      id = R.id.vpOnboarding;
      ViewPager2 pager = (ViewPager2) AdLayout.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      // The cast ties the layout to WormDotsIndicator; a layout using another indicator class
      // throws ClassCastException here instead of the missing-view error.
      id = R.id.wormDotsIndicator;
      WormDotsIndicator dotsIndicator =
          (WormDotsIndicator) AdLayout.findChildViewById(id, rootView);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The argument list mirrors the lookup order above, which is also the constructor's
      // parameter order.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, adContainer, txtNext,
          description, title, skipText, startText, pager, dotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
