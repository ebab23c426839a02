/*
 * Wraps the fragment_pattern_view layout, a FrameLayout with a PatternLockView and a TextView, as
 * two final fields plus the root. inflate parses the layout without a parent and calls bind. bind
 * requires both ids and reports the first missing one in a NullPointerException.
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

public final class FragmentPatternViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Comes from pattern_lock_view; the binding attaches no listener, so handling pattern input is
   * left to whoever owns this binding.
   */
  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView patternText;

  public FragmentPatternViewBinding(@NonNull FrameLayout root,
      @NonNull PatternLockView patternLockView, @NonNull TextView patternText) {
    this.root = root;
    this.patternLockView = patternLockView;
    this.patternText = patternText;
  }

  @NonNull
  public static FragmentPatternViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_pattern_view, null, false));
  }

  @NonNull
  public static FragmentPatternViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = (PatternLockView) AdLayout.findChildViewById(id, rootView);
      if (patternLockView == null) {
        break missingId;
      }

      // The id is patterntext; if it is missing, id stays here and its resource name goes into the
      // error.
      id = R.id.patterntext;
      TextView patternText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (patternText == null) {
        break missingId;
      }

      return new FragmentPatternViewBinding((FrameLayout) rootView, patternLockView, patternText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
