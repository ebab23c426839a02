/*
 * Holds typed references to the gallery-images fragment layout: a banner ad widget, a LinearLayout
 * with ID progress_bar and one RecyclerView, under a ConstraintLayout root. inflate builds the
 * tree from R.layout.fragment_gallery_images and passes it to bind. bind checks the three IDs in
 * order, throws on the first missing one, and otherwise passes them all to the constructor.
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

public final class FragmentGalleryImagesBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView bannerView;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGalleryImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView bannerView, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_gallery_images, null, false));
  }

  @NonNull
  public static FragmentGalleryImagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bannerView;
      IkmWidgetAdView bannerView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The progress_bar view is cast to LinearLayout, so the layout must declare it as a
      // LinearLayout or a subclass, or bind throws ClassCastException.
      LinearLayout progressBar = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // This root cast likewise throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentGalleryImagesBinding((ConstraintLayout) rootView, bannerView, progressBar,
          recyclerView);
    }
    // A missing recyclerView, the last lookup, reports "<package>:id/recyclerView" only after the
    // two earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
