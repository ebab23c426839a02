/*
 * Binds the compass-not-supported dialog layout and keeps its CardView root and close button as
 * final fields. inflate creates the tree without a parent. bind then checks four child ids in
 * order and throws with the name of the first missing one, before any instance exists.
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

public final class LayoutCompassNotSupportedDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The only child kept. The image and the two permission texts are required by bind but cannot be
   * reached from the binding.
   */
  @NonNull
  public final TextView closeBtn;

  public LayoutCompassNotSupportedDialogBinding(@NonNull CardView rootView,
      @NonNull TextView closeBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
  }

  @NonNull
  public static LayoutCompassNotSupportedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated unattached; the caller decides where the CardView root goes.
    return bind(inflater.inflate(R.layout.layout_compass_not_supported_dialog, null, false));
  }

  @NonNull
  public static LayoutCompassNotSupportedDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the four lookups breaks here with id naming that view. For example, a
    // layout that has close_btn but lacks img reports img.
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = (TextView) AdLayout.findView(R.id.close_btn, rootView);
      if (closeBtn == null) {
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

      // The CardView cast follows the lookups, so a root of another type shows up as
      // ClassCastException only once all four children exist.
      return new LayoutCompassNotSupportedDialogBinding((CardView) rootView, closeBtn);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
