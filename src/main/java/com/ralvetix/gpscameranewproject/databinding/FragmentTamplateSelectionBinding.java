/*
 * Binds the fragment_tamplate_selection layout. inflate makes a detached tree and bind checks five
 * ids under its root. bind keeps four of the found views plus the root, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentTamplateSelectionBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout. The caller must attach it, since
   * inflate does not.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final ImageView backTemplate;

  @NonNull
  public final ConstraintLayout doneBtn;

  @NonNull
  public final RecyclerView rvTemplateSelection;

  public FragmentTamplateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull ImageView backTemplate,
      @NonNull ConstraintLayout doneBtn, @NonNull RecyclerView rvTemplateSelection) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.backTemplate = backTemplate;
    this.doneBtn = doneBtn;
    this.rvTemplateSelection = rvTemplateSelection;
  }

  @NonNull
  public static FragmentTamplateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root's XML layout parameters are not applied against
    // any parent and nothing is attached.
    return bind(inflater.inflate(R.layout.fragment_tamplate_selection, null, false));
  }

  @NonNull
  public static FragmentTamplateSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block can name the failed
    // view.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = AdLayout.findView(R.id.adsView, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.back_template;
      ImageView backTemplate = AdLayout.findView(R.id.back_template, rootView);
      if (backTemplate == null) {
        break missingId;
      }

      id = R.id.done_btn;
      ConstraintLayout doneBtn = AdLayout.findView(R.id.done_btn, rootView);
      if (doneBtn == null) {
        break missingId;
      }

      // rl_grid is required for bind to succeed but is not stored, so removing it from the layout
      // makes bind throw.
      id = R.id.rl_grid;
      RelativeLayout rlGrid = AdLayout.findView(R.id.rl_grid, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rvTemplateSelection;
      RecyclerView rvTemplateSelection = AdLayout.findView(R.id.rvTemplateSelection, rootView);
      if (rvTemplateSelection == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every lookup
      // succeeded.
      return new FragmentTamplateSelectionBinding((ConstraintLayout) rootView, adsView,
          backTemplate, doneBtn, rvTemplateSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
