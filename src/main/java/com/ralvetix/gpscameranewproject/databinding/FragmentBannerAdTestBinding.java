/*
 * Binds the banner test screen: a NestedScrollView root holding eight FrameLayouts found by the
 * ids bannerAd01 through bannerAd08. inflate creates the tree and delegates to bind, which checks
 * the containers in numeric order and builds the binding only when all eight are found. Callers
 * then reach each container through the final fields and the scroll view through getRoot.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentBannerAdTestBinding {
  @NonNull
  public final FrameLayout bannerAd01;

  @NonNull
  public final FrameLayout bannerAd02;

  @NonNull
  public final FrameLayout bannerAd03;

  @NonNull
  public final FrameLayout bannerAd04;

  @NonNull
  public final FrameLayout bannerAd05;

  @NonNull
  public final FrameLayout bannerAd06;

  @NonNull
  public final FrameLayout bannerAd07;

  @NonNull
  public final FrameLayout bannerAd08;

  /**
   * Typed as NestedScrollView because bind casts the inflated root to that class; a layout with a
   * different root type fails in bind.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Parameters come in the same numeric order as the fields; since all eight share one type,
   * swapping two arguments still compiles and points a field at the wrong container.
   */
  public FragmentBannerAdTestBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bannerAd01, @NonNull FrameLayout bannerAd02,
      @NonNull FrameLayout bannerAd03, @NonNull FrameLayout bannerAd04,
      @NonNull FrameLayout bannerAd05, @NonNull FrameLayout bannerAd06,
      @NonNull FrameLayout bannerAd07, @NonNull FrameLayout bannerAd08) {
    this.rootView = rootView;
    this.bannerAd01 = bannerAd01;
    this.bannerAd02 = bannerAd02;
    this.bannerAd03 = bannerAd03;
    this.bannerAd04 = bannerAd04;
    this.bannerAd05 = bannerAd05;
    this.bannerAd06 = bannerAd06;
    this.bannerAd07 = bannerAd07;
    this.bannerAd08 = bannerAd08;
  }

  @NonNull
  public static FragmentBannerAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached from any parent, so the caller must attach getRoot() before
    // any container can be shown.
    return bind(inflater.inflate(R.layout.fragment_banner_ad_test, null, false));
  }

  @NonNull
  public static FragmentBannerAdTestBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // One labelled block covers all eight lookups so a single throw site handles any miss; with
    // bannerAd05 absent, four lookups succeed and id is left on bannerAd05.
    missingId: {
      id = R.id.bannerAd01;
      FrameLayout bannerAd01 = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (bannerAd01 == null) {
        break missingId;
      }

      id = R.id.bannerAd02;
      FrameLayout bannerAd02 = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (bannerAd02 == null) {
        break missingId;
      }

      id = R.id.bannerAd03;
      FrameLayout bannerAd03 = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (bannerAd03 == null) {
        break missingId;
      }

      id = R.id.bannerAd04;
      FrameLayout bannerAd04 = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (bannerAd04 == null) {
        break missingId;
      }

      id = R.id.bannerAd05;
      FrameLayout bannerAd05 = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (bannerAd05 == null) {
        break missingId;
      }

      id = R.id.bannerAd06;
      FrameLayout bannerAd06 = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (bannerAd06 == null) {
        break missingId;
      }

      id = R.id.bannerAd07;
      FrameLayout bannerAd07 = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (bannerAd07 == null) {
        break missingId;
      }

      id = R.id.bannerAd08;
      FrameLayout bannerAd08 = (FrameLayout) AdLayout.findChildViewById(id, rootView);
      if (bannerAd08 == null) {
        break missingId;
      }

      return new FragmentBannerAdTestBinding((NestedScrollView) rootView, bannerAd01, bannerAd02,
          bannerAd03, bannerAd04, bannerAd05, bannerAd06, bannerAd07, bannerAd08);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
