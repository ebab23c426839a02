/*
 * Binds the single-permission dialog layout: a CardView root plus agree and not-now buttons, an
 * image, and title and detail texts, all kept as final fields. bind looks them up in a fixed order
 * and throws with the name of the first missing one. Otherwise it casts the root and builds the
 * instance, so every field is non-null once a binding exists.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutSinglePermissionDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Both action buttons are typed as TextView, so the layout may use any TextView subclass for
   * them.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtPermissionDetail;

  @NonNull
  public final TextView txtPermissionTitle;

  /**
   * Stores all six references as given; bind calls this only after every lookup succeeded.
   */
  public LayoutSinglePermissionDialogBinding(@NonNull CardView rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnNotNow, @NonNull ImageView img,
      @NonNull TextView txtPermissionDetail, @NonNull TextView txtPermissionTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNotNow = btnNotNow;
    this.img = img;
    this.txtPermissionDetail = txtPermissionDetail;
    this.txtPermissionTitle = txtPermissionTitle;
  }

  @NonNull
  public static LayoutSinglePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the CardView root.
    return bind(inflater.inflate(R.layout.layout_single_permission_dialog, null, false));
  }

  @NonNull
  public static LayoutSinglePermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is btn_agree, btn_not_now, img, detail, title. With img and txt_permission_title
      // both absent, the message names img.
      id = R.id.btn_agree;
      TextView btnAgree = (TextView) AdLayout.findView(R.id.btn_agree, rootView);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      TextView btnNotNow = (TextView) AdLayout.findView(R.id.btn_not_now, rootView);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) AdLayout.findView(R.id.img, rootView);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_permission_detail;
      TextView txtPermissionDetail = (TextView) AdLayout.findView(R.id.txt_permission_detail, rootView);
      if (txtPermissionDetail == null) {
        break missingId;
      }

      id = R.id.txt_permission_title;
      TextView txtPermissionTitle = (TextView) AdLayout.findView(R.id.txt_permission_title, rootView);
      if (txtPermissionTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new LayoutSinglePermissionDialogBinding((CardView) rootView, btnAgree, btnNotNow, img,
          txtPermissionDetail, txtPermissionTitle);
    }
    // id holds the failed lookup, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
