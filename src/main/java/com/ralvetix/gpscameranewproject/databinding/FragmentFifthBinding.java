/*
 * Checks that the fifth fragment layout contains all seven expected children, among them a
 * SpringDotsIndicator, a ViewPager2, a Button and two tab RelativeLayouts. Only the layout's root
 * FrameLayout is wrapped. inflate builds the tree from R.layout.fragment_fifth and passes it to
 * bind, which throws on the first missing child and otherwise constructs the holder.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import util.AdLayout;

public final class FragmentFifthBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only the root is stored, so the checked children are reached later through lookups on
   * getRoot() rather than through fields.
   */
  public FragmentFifthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentFifthBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_fifth, null, false));
  }

  @NonNull
  public static FragmentFifthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dots_fragment;
      SpringDotsIndicator dotsFragment = (SpringDotsIndicator) AdLayout.findChildViewById(id, rootView);
      if (dotsFragment == null) {
        break missingId;
      }

      id = R.id.free_tab;
      RelativeLayout freeTab = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (freeTab == null) {
        break missingId;
      }

      id = R.id.getStarted_bnt;
      Button getStartedBnt = (Button) AdLayout.findChildViewById(id, rootView);
      if (getStartedBnt == null) {
        break missingId;
      }

      id = R.id.img_free_version;
      ImageView imgFreeVersion = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (imgFreeVersion == null) {
        break missingId;
      }

      id = R.id.img_pro_version;
      ImageView imgProVersion = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (imgProVersion == null) {
        break missingId;
      }

      id = R.id.pro_tab;
      RelativeLayout proTab = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (proTab == null) {
        break missingId;
      }

      id = R.id.viewpgerFifthScreen;
      ViewPager2 viewpgerFifthScreen = (ViewPager2) AdLayout.findChildViewById(id, rootView);
      if (viewpgerFifthScreen == null) {
        break missingId;
      }

      // The seven local views are discarded once they pass the null checks; the cast fails with
      // ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentFifthBinding((FrameLayout) rootView);
    }
    // A missing img_pro_version, for instance, reports "<package>:id/img_pro_version" after
    // dots_fragment through img_free_version have all been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
