/*
 * Binds the exit_dialog layout: an ad view, yes and no buttons and a separator, all under a
 * LinearLayout root. inflate creates the tree with no parent, and bind looks up seven child IDs
 * through AdLayout.findChildViewById, failing on the first null with a NullPointerException that
 * names it. Four found views and the cast root are stored; exit_appTv, linearLayout2 and txt are
 * required only to be present.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class ExitDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The ad widget view is looked up first, so a layout without it fails before the buttons are
   * checked.
   */
  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * Stored as a plain View, so any view type carrying the view ID satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  public ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull IkmWidgetAdView adsView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull View separatorView) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.separatorView = separatorView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.exit_dialog, null, false));
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in layout order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = (TextView) AdLayout.findChildViewById(id, rootView);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = (TextView) AdLayout.findChildViewById(id, rootView);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.exit_appTv;
      TextView exitAppTv = (TextView) AdLayout.findChildViewById(id, rootView);
      if (exitAppTv == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) AdLayout.findChildViewById(id, rootView);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here: the result is used as a View directly, so only its presence is checked.
      View separatorView = AdLayout.findChildViewById(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seven lookups succeed. A wrongly typed root
      // throws ClassCastException rather than the missing-view message.
      return new ExitDialogBinding((LinearLayout) rootView, adsView, btnNo, btnYes, separatorView);
    }
    // For example, if btn_yes is missing but adsView and btn_no exist, id still holds R.id.btn_yes
    // and the message ends with id/btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
