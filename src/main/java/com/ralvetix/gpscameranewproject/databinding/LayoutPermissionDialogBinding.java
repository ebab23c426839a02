/*
 * Binds the permission dialog layout with a CardView root, exposing the three settings buttons and
 * the close ImageButton as final fields. bind runs fifteen required lookups in a fixed order,
 * setting id before each so that a null lets the throw name that view. Only after all fifteen
 * succeed is the root cast and the instance built, so callers never get a partly bound dialog.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutPermissionDialogBinding {
  /**
   * Same object as the view passed to bind, cast to CardView after all lookups passed.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The settings buttons and closeIcon belong to the same tree as rootView, so listeners set on
   * them act on the views the dialog shows.
   */
  @NonNull
  public final TextView btnAudioSettings;

  @NonNull
  public final TextView btnCameraSettings;

  @NonNull
  public final TextView btnStorageSettings;

  /**
   * Cast to ImageButton in bind. If the layout gives this id a view that is not an ImageButton,
   * bind fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ImageButton closeIcon;

  /**
   * Stores references without checks; bind calls this only once every lookup succeeded.
   */
  public LayoutPermissionDialogBinding(@NonNull CardView rootView,
      @NonNull TextView btnAudioSettings, @NonNull TextView btnCameraSettings,
      @NonNull TextView btnStorageSettings, @NonNull ImageButton closeIcon) {
    this.rootView = rootView;
    this.btnAudioSettings = btnAudioSettings;
    this.btnCameraSettings = btnCameraSettings;
    this.btnStorageSettings = btnStorageSettings;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static LayoutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root must be added to a dialog or container by the caller.
    return bind(inflater.inflate(R.layout.layout_permission_dialog, null, false));
  }

  @NonNull
  public static LayoutPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order written. For example, with both camera_icon and txt_title absent,
    // the message names camera_icon because it is checked first.
    missingId: {
      id = R.id.audio_icon;
      ImageView audioIcon = (ImageView) AdLayout.findView(R.id.audio_icon, rootView);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.btn_audio_settings;
      TextView btnAudioSettings = (TextView) AdLayout.findView(R.id.btn_audio_settings, rootView);
      if (btnAudioSettings == null) {
        break missingId;
      }

      id = R.id.btn_camera_settings;
      TextView btnCameraSettings = (TextView) AdLayout.findView(R.id.btn_camera_settings, rootView);
      if (btnCameraSettings == null) {
        break missingId;
      }

      id = R.id.btn_storage_settings;
      TextView btnStorageSettings = (TextView) AdLayout.findView(R.id.btn_storage_settings, rootView);
      if (btnStorageSettings == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = (ImageView) AdLayout.findView(R.id.camera_icon, rootView);
      if (cameraIcon == null) {
        break missingId;
      }

      // The three card_view ids are cast to ConstraintLayout, so the layout must declare them as
      // ConstraintLayout or a subclass, or bind throws ClassCastException.
      id = R.id.card_view_audio;
      ConstraintLayout cardViewAudio = (ConstraintLayout) AdLayout.findView(R.id.card_view_audio, rootView);
      if (cardViewAudio == null) {
        break missingId;
      }

      id = R.id.card_view_camera;
      ConstraintLayout cardViewCamera = (ConstraintLayout) AdLayout.findView(R.id.card_view_camera, rootView);
      if (cardViewCamera == null) {
        break missingId;
      }

      id = R.id.card_view_storage;
      ConstraintLayout cardViewStorage = (ConstraintLayout) AdLayout.findView(R.id.card_view_storage, rootView);
      if (cardViewStorage == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageButton closeIcon = (ImageButton) AdLayout.findView(R.id.closeIcon, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      // The three numbered LinearLayouts are required too; any of them missing aborts binding with
      // its own id.
      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) AdLayout.findView(R.id.linearLayout12, rootView);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = (LinearLayout) AdLayout.findView(R.id.linearLayout13, rootView);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = (LinearLayout) AdLayout.findView(R.id.linearLayout14, rootView);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.storage_icon;
      ImageView storageIcon = (ImageView) AdLayout.findView(R.id.storage_icon, rootView);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = (TextView) AdLayout.findView(R.id.txt_message, rootView);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) AdLayout.findView(R.id.txt_title, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes after all fifteen lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new LayoutPermissionDialogBinding((CardView) rootView, btnAudioSettings,
          btnCameraSettings, btnStorageSettings, closeIcon);
    }
    // getResourceName throws Resources.NotFoundException if id has no name; otherwise the name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
