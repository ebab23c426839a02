/*
 * Binds the activity_walk_through layout, a ConstraintLayout root whose one required child is the
 * ViewPager2 under R.id.vpWalkThrough. inflate builds the tree without a parent, and bind either
 * returns the binding or throws with the resource name of the missing id.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ActivityWalkThroughBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ViewPager2 walkThroughPager;

  public ActivityWalkThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 walkThroughPager) {
    this.rootView = rootView;
    this.walkThroughPager = walkThroughPager;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_walk_through, null, false));
  }

  @NonNull
  public static ActivityWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpWalkThrough;
      ViewPager2 walkThroughPager = (ViewPager2) AdLayout.findView(id, rootView);
      if (walkThroughPager == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a wrong root class throws ClassCastException only
      // once the pager has been found.
      return new ActivityWalkThroughBinding((ConstraintLayout) rootView, walkThroughPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
