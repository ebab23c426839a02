/*
 * Binds the show-rate screen: two buttons and a text view under a ConstraintLayout root. inflate
 * creates the detached tree and bind looks up btnMoveNext, btnResetData and tvShowRate in that
 * order, returning a binding only when all three exist.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentShowRateBinding {
  @NonNull
  public final Button moveNextButton;

  @NonNull
  public final Button resetDataButton;

  @NonNull
  public final TextView showRateText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The two Button parameters share a type, so swapping moveNextButton and resetDataButton
   * compiles and wires each field to the other button.
   */
  public FragmentShowRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button moveNextButton, @NonNull Button resetDataButton,
      @NonNull TextView showRateText) {
    this.rootView = rootView;
    this.moveNextButton = moveNextButton;
    this.resetDataButton = resetDataButton;
    this.showRateText = showRateText;
  }

  @NonNull
  public static FragmentShowRateBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_show_rate, null, false));
  }

  @NonNull
  public static FragmentShowRateBinding bind(@NonNull View rootView) {
    // On an early break, id holds the view that was not found.
    int id;
    // A break leaves id on the first missing view; with only btnMoveNext present the error names
    // btnResetData and tvShowRate is never searched.
    missingId: {
      id = R.id.btnMoveNext;
      Button moveNextButton = (Button) AdLayout.findChildViewById(id, rootView);
      if (moveNextButton == null) {
        break missingId;
      }

      id = R.id.btnResetData;
      Button resetDataButton = (Button) AdLayout.findChildViewById(id, rootView);
      if (resetDataButton == null) {
        break missingId;
      }

      id = R.id.tvShowRate;
      TextView showRateText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (showRateText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentShowRateBinding((ConstraintLayout) rootView, moveNextButton,
          resetDataButton, showRateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
