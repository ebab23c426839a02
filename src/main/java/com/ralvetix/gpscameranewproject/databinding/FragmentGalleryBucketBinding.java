/*
 * Holds typed references to the gallery-bucket fragment layout: a banner ad widget, a LinearLayout
 * with ID progress_bar and two RecyclerViews, rvGalleryBucket and rvBucketItems. inflate builds
 * the tree from R.layout.fragment_gallery_bucket and passes it to bind. bind checks the four IDs
 * in order and throws on the first absent one. Otherwise it passes every found view to the
 * constructor, so all four are kept.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentGalleryBucketBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView bannerView;

  /**
   * Typed as a LinearLayout because bind casts the progress_bar view to LinearLayout; declaring
   * that element as an unrelated widget type in the layout would make the cast throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView rvBucketItems;

  @NonNull
  public final RecyclerView rvGalleryBucket;

  /**
   * Assigns the references unchecked; bind is what guarantees them non-null.
   */
  public FragmentGalleryBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView bannerView, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView rvBucketItems, @NonNull RecyclerView rvGalleryBucket) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.progressBar = progressBar;
    this.rvBucketItems = rvBucketItems;
    this.rvGalleryBucket = rvGalleryBucket;
  }

  @NonNull
  public static FragmentGalleryBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_gallery_bucket, null, false));
  }

  @NonNull
  public static FragmentGalleryBucketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bannerView;
      IkmWidgetAdView bannerView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBucketItems;
      RecyclerView rvBucketItems = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (rvBucketItems == null) {
        break missingId;
      }

      id = R.id.rvGalleryBucket;
      RecyclerView rvGalleryBucket = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (rvGalleryBucket == null) {
        break missingId;
      }

      return new FragmentGalleryBucketBinding((ConstraintLayout) rootView, bannerView, progressBar,
          rvBucketItems, rvGalleryBucket);
    }
    // If rvBucketItems is absent, the message reads "Missing required view with ID:
    // <package>:id/rvBucketItems", and rvGalleryBucket is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
