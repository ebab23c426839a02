/*
 * Binds the language screen's layout: a ConstraintLayout root with a back button, a title, an
 * action button and its text, the language list, and an ad widget view. inflate creates the tree
 * detached and passes it to bind. bind looks the six children up by id in field order and throws,
 * naming the missing id, on the first one that is absent.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class ActivityLanguageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final IkmWidgetAdView adsView;

  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull LinearLayout actionButton, @NonNull TextView actionText, @NonNull RecyclerView languageRecyclerView, @NonNull IkmWidgetAdView adsView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.languageRecyclerView = languageRecyclerView;
    this.adsView = adsView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent yet, so the caller must attach getRoot() before it is shown.
    return bind(inflater.inflate(R.layout.activity_language, null, false));
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure message after a break names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in declaration order, and only the first missing view is reported: if both
      // titleText and adsView are absent, the message names titleText alone.
      id = R.id.backButton;
      ImageView backButton = AdLayout.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = AdLayout.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      LinearLayout actionButton = AdLayout.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = AdLayout.findChildViewById(id, rootView);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = AdLayout.findChildViewById(id, rootView);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.adsView;
      // The ad widget view is required like the others, so a layout without it makes bind throw
      // rather than leave the field null.
      IkmWidgetAdView adsView = AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      // The root is cast unchecked; a different root type throws ClassCastException here.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, backButton, titleText, actionButton, actionText, languageRecyclerView, adsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
