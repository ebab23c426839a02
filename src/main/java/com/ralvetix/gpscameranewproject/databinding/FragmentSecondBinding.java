/*
 * Binds the fragment_second layout: inflate creates the tree and bind checks five ids under its
 * root. bind keeps three of the found views plus the root in a binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentSecondBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView skipTextView;

  public FragmentSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull TextView nextTextView,
      @NonNull TextView skipTextView) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.nextTextView = nextTextView;
    this.skipTextView = skipTextView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_second, null, false));
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = AdLayout.findView(R.id.adsView, rootView);
      if (adsView == null) {
        break missingId;
      }

      // Both constraint and imgView must be present for bind to succeed, yet neither is stored in
      // the binding; removing either from the layout makes bind throw.
      id = R.id.constraint;
      ConstraintLayout constraint = AdLayout.findView(R.id.constraint, rootView);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = AdLayout.findView(R.id.imgView, rootView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = AdLayout.findView(R.id.nextTextView, rootView);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = AdLayout.findView(R.id.skipTextView, rootView);
      if (skipTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even when
      // every id was found.
      return new FragmentSecondBinding((RelativeLayout) rootView, adsView, nextTextView,
          skipTextView);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
