/*
 * Verifies that the galley fragment layout has a ConstraintLayout root and nine required children,
 * then returns an empty holder. inflate builds the tree from R.layout.fragment_galley and passes
 * it to bind, which throws on the first missing child. The returned object holds no view
 * references and offers no getRoot.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentGalleyBinding {
  @NonNull
  public static FragmentGalleyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      // lock_list, newFolder and premium are all cast to ImageView, so replacing any of them in
      // the layout with a type that is not an ImageView breaks bind with ClassCastException.
      id = R.id.lock_list;
      ImageView lockList = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (lockList == null) {
        break missingId;
      }

      id = R.id.newFolder;
      ImageView newFolder = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (newFolder == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) AdLayout.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) AdLayout.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tablayout_linear;
      LinearLayout tablayoutLinear = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (tablayoutLinear == null) {
        break missingId;
      }

      // The cast's result is unused, but it still rejects a root that is not a ConstraintLayout
      // with ClassCastException, after all nine lookups have passed.
      ConstraintLayout viewConstraint = (ConstraintLayout) rootView;

      // Every found view is discarded; the instance comes from the implicit no-argument
      // constructor.
      return new FragmentGalleyBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentGalleyBinding inflate(@NonNull LayoutInflater inflater) {
    // Because bind keeps nothing, a caller using inflate gets no handle on the inflated tree.
    return bind(inflater.inflate(R.layout.fragment_galley, null, false));
  }
}
