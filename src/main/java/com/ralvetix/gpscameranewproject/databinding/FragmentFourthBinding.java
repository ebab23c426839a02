/*
 * Wraps the fourth fragment layout, holding its RelativeLayout root, an ad widget and a start
 * TextView. inflate builds the tree from R.layout.fragment_fourth and passes it to bind. bind
 * checks four child IDs in turn, throws on the first missing one, and otherwise constructs the
 * holder.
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

public final class FragmentFourthBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final TextView startTextView;

  /**
   * Takes the references as given, with no null check.
   */
  public FragmentFourthBinding(@NonNull RelativeLayout rootView, @NonNull IkmWidgetAdView adsView,
      @NonNull TextView startTextView) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.startTextView = startTextView;
  }

  @NonNull
  public static FragmentFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_fourth, null, false));
  }

  @NonNull
  public static FragmentFourthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      // constraint and imgView are required but not stored; only adsView and startTextView reach
      // the constructor.
      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = (TextView) AdLayout.findChildViewById(id, rootView);
      if (startTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has a different
      // type.
      return new FragmentFourthBinding((RelativeLayout) rootView, adsView, startTextView);
    }
    // With imgView missing, the message names "<package>:id/imgView" and startTextView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
