/*
 * Binds the activity_password layout, a LinearLayout root holding a FrameLayout container and a
 * TabLayout. inflate creates the tree with no parent and passes it to bind, which requires both
 * ids in order and throws, naming the first missing one.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ActivityPasswordBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_password, null, false));
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the message after the block names the view that was null.
    // fragmentContainer is checked before tab_layout, so with both absent only fragmentContainer
    // is reported.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) AdLayout.findView(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) AdLayout.findView(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after both lookups succeed; any other root class
      // throws ClassCastException.
      return new ActivityPasswordBinding((LinearLayout) rootView, fragmentContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
