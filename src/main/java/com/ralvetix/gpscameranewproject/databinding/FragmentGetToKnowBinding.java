/*
 * Binds the get-to-know screen: a continue view, a RecyclerView list and a start text over a
 * ConstraintLayout root. bind searches five ids in order, also requiring a description and a title
 * text view that the binding does not keep, and throws on the first missing one.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentGetToKnowBinding {
  /**
   * Typed as TextView, not Button, because bind casts the gTokContinueBtn view to TextView.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final RecyclerView knowList;

  @NonNull
  public final TextView startText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public FragmentGetToKnowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull RecyclerView knowList,
      @NonNull TextView startText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.knowList = knowList;
    this.startText = startText;
  }

  @NonNull
  public static FragmentGetToKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_get_to_know, null, false));
  }

  @NonNull
  public static FragmentGetToKnowBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.gTokContinueBtn;
      TextView continueButton = (TextView) AdLayout.findChildViewById(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rvGetToKnow;
      RecyclerView knowList = (RecyclerView) AdLayout.findChildViewById(id, rootView);
      if (knowList == null) {
        break missingId;
      }

      // tvDescription and tvGetToKnowTitle only gate success here; a layout lacking either makes
      // bind throw though neither is exposed.
      id = R.id.tvDescription;
      TextView tvDescription = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGetToKnowTitle;
      TextView tvGetToKnowTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvGetToKnowTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView startText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (startText == null) {
        break missingId;
      }

      // knowList is passed on as found; no adapter is set here, so the list shows nothing until a
      // caller supplies one.
      return new FragmentGetToKnowBinding((ConstraintLayout) rootView, continueButton, knowList,
          startText);
    }
    // Fails with NullPointerException carrying the resource name, e.g. naming rvGetToKnow when
    // only the continue view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
