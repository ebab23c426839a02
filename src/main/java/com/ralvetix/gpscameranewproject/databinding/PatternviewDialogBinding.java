/*
 * Checks a pattern dialog view tree for a PatternLockView and a TextView, and keeps both, together
 * with the FrameLayout root, in the returned binding. inflate reads patternview_dialog and calls
 * bind. A missing view ends in a NullPointerException named after its resource, and a root that is
 * not a FrameLayout fails on the cast.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.andrognito.patternlockview.PatternLockView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class PatternviewDialogBinding {
  /**
   * This holds the same view that was passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView patternText;

  public PatternviewDialogBinding(@NonNull FrameLayout rootView,
      @NonNull PatternLockView patternLockView, @NonNull TextView patternText) {
    this.rootView = rootView;
    this.patternLockView = patternLockView;
    this.patternText = patternText;
  }

  @NonNull
  public static PatternviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.patternview_dialog, null, false));
  }

  @NonNull
  public static PatternviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the constructor call, and id still holds the ID of whichever lookup
    // returned null.
    missingId: {
      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = (PatternLockView) AdLayout.findChildViewById(id, rootView);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.patterntext;
      TextView patternText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (patternText == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type raises
      // ClassCastException, not the missing-view error.
      return new PatternviewDialogBinding((FrameLayout) rootView, patternLockView, patternText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
