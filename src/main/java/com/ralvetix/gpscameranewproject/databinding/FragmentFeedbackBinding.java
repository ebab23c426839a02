/*
 * Holds typed references to the views of the feedback fragment layout: a back button, an OK
 * TextView, a feedback EditText and six more TextViews. inflate builds the tree from
 * R.layout.fragment_feedback and hands it to bind. bind checks ten child IDs in a fixed order,
 * throws on the first absent one, and otherwise builds the holder through the constructor. The
 * fields are final and set once; nothing else is stored.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentFeedbackBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView backMapButton;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvCrashAmpBugs;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLockApp;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvSuggestions;

  /**
   * Assigns every reference as passed and checks nothing, so building the holder directly skips
   * the presence checks that bind performs.
   */
  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backMapButton, @NonNull TextView btOk, @NonNull EditText etFeedback,
      @NonNull TextView tvCrashAmpBugs, @NonNull TextView tvExperience, @NonNull TextView tvLockApp,
      @NonNull TextView tvOthers, @NonNull TextView tvSlow, @NonNull TextView tvSuggestions) {
    this.rootView = rootView;
    this.backMapButton = backMapButton;
    this.btOk = btOk;
    this.etFeedback = etFeedback;
    this.tvCrashAmpBugs = tvCrashAmpBugs;
    this.tvExperience = tvExperience;
    this.tvLockApp = tvLockApp;
    this.tvOthers = tvOthers;
    this.tvSlow = tvSlow;
    this.tvSuggestions = tvSuggestions;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so it stays unattached until the caller adds
    // getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_feedback, null, false));
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // actionBar must be present for bind to succeed but is not stored, so reaching it later
      // takes another lookup on getRoot().
      id = R.id.actionBar;
      LinearLayout actionBar = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back_btn_map;
      ImageView backMapButton = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (backMapButton == null) {
        break missingId;
      }

      id = R.id.btOk;
      TextView btOk = (TextView) AdLayout.findChildViewById(id, rootView);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = (EditText) AdLayout.findChildViewById(id, rootView);
      if (etFeedback == null) {
        break missingId;
      }

      // This cast runs between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when a later view is also missing. For example, a FrameLayout
      // root lacking tv_slow fails with the cast error, not the missing-view message.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.tvCrashAmpBugs;
      TextView tvCrashAmpBugs = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvCrashAmpBugs == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_lock_app;
      TextView tvLockApp = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvLockApp == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tvSuggestions;
      TextView tvSuggestions = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvSuggestions == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding(constraint, backMapButton, btOk,
          etFeedback, tvCrashAmpBugs, tvExperience, tvLockApp, tvOthers, tvSlow, tvSuggestions);
    }
    // id holds the ID of the lookup that broke out: if etFeedback is absent, the message ends in
    // "<package>:id/etFeedback" and none of the lookups after it run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
