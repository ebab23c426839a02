/*
 * Binds the fragment_stamp layout, whose FrameLayout root must contain one RecyclerView under
 * rvStamps. inflate creates the tree and bind checks and stores it, or throws NullPointerException
 * naming the missing id.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentStampBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final RecyclerView stampRecyclerView;

  public FragmentStampBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView stampRecyclerView) {
    this.rootView = rootView;
    this.stampRecyclerView = stampRecyclerView;
  }

  @NonNull
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_stamp, null, false));
  }

  @NonNull
  public static FragmentStampBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvStamps;
      // The field is named stampRecyclerView, but the lookup uses rvStamps, so renaming the XML id
      // requires changing this line rather than the field.
      RecyclerView stampRecyclerView = AdLayout.findView(R.id.rvStamps, rootView);
      if (stampRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentStampBinding((FrameLayout) rootView, stampRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
