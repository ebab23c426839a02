/*
 * Wraps the first fragment layout, keeping typed references to its ad widget and two TextViews
 * along with its RelativeLayout root. inflate builds the tree from R.layout.fragment_first and
 * passes it to bind. bind checks five child IDs in order, throws on the first missing one, and
 * otherwise calls the constructor.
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

public final class FragmentFirstBinding {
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

  /**
   * No checks happen here; the fields are non-null only because bind rejects null lookups before
   * calling it.
   */
  public FragmentFirstBinding(@NonNull RelativeLayout rootView, @NonNull IkmWidgetAdView adsView,
      @NonNull TextView nextTextView, @NonNull TextView skipTextView) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.nextTextView = nextTextView;
    this.skipTextView = skipTextView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_first, null, false));
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      // constraint and imgView have to exist for bind to succeed but are dropped afterwards, so
      // only the three stored views are reachable through fields.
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

      id = R.id.nextTextView;
      TextView nextTextView = (TextView) AdLayout.findChildViewById(id, rootView);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = (TextView) AdLayout.findChildViewById(id, rootView);
      if (skipTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after all
      // five lookups have passed.
      return new FragmentFirstBinding((RelativeLayout) rootView, adsView, nextTextView,
          skipTextView);
    }
    // If skipTextView alone is missing, the four earlier lookups succeed and the message names
    // "<package>:id/skipTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
