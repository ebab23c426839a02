/*
 * Binds the camera_settings layout but keeps only the FrameLayout under R.id.native_container.
 * bind walks 21 ids in a fixed order, covering the tab bar, the back and done buttons, the sound,
 * mirror, focus and timer option rows, and the adsView widget. Each view must exist and have the
 * class it is cast to; the first null stops the walk and raises a NullPointerException naming that
 * id. Success also requires a ConstraintLayout root, which is not stored.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class CameraSettingsBinding {
  /**
   * The only view this binding exposes; the root is not kept, and the class has no getRoot.
   */
  @NonNull
  public final FrameLayout nativeContainer;

  public CameraSettingsBinding(@NonNull FrameLayout nativeContainer) {
    this.nativeContainer = nativeContainer;
  }

  @NonNull
  public static CameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.camera_settings, null, false));
  }

  @NonNull
  public static CameraSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adsView is looked up first and must be an IkmWidgetAdView, yet unlike in
      // ActivityMapBinding it is not stored here.
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findView(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.autofocus_linear;
      LinearLayout autofocusLinear = (LinearLayout) AdLayout.findView(id, rootView);
      if (autofocusLinear == null) {
        break missingId;
      }

      id = R.id.back_camerasettings;
      ImageView backCamerasettings = (ImageView) AdLayout.findView(id, rootView);
      if (backCamerasettings == null) {
        break missingId;
      }

      id = R.id.camera_sound;
      LinearLayout cameraSound = (LinearLayout) AdLayout.findView(id, rootView);
      if (cameraSound == null) {
        break missingId;
      }

      // The sound, mirror and timer options are separate LinearLayout rows, each required on its
      // own. Removing, say, timer_off from the layout makes bind throw even though no field uses
      // it.
      id = R.id.camera_sound_off;
      LinearLayout cameraSoundOff = (LinearLayout) AdLayout.findView(id, rootView);
      if (cameraSoundOff == null) {
        break missingId;
      }

      id = R.id.camera_sound_on;
      LinearLayout cameraSoundOn = (LinearLayout) AdLayout.findView(id, rootView);
      if (cameraSoundOn == null) {
        break missingId;
      }

      id = R.id.done_camera_settings;
      ImageView doneCameraSettings = (ImageView) AdLayout.findView(id, rootView);
      if (doneCameraSettings == null) {
        break missingId;
      }

      id = R.id.fivesec;
      LinearLayout fivesec = (LinearLayout) AdLayout.findView(id, rootView);
      if (fivesec == null) {
        break missingId;
      }

      id = R.id.focus_layout;
      LinearLayout focusLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.manualfocus;
      LinearLayout manualfocus = (LinearLayout) AdLayout.findView(id, rootView);
      if (manualfocus == null) {
        break missingId;
      }

      id = R.id.mirror_layout;
      LinearLayout mirrorLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (mirrorLayout == null) {
        break missingId;
      }

      id = R.id.mirror_off;
      LinearLayout mirrorOff = (LinearLayout) AdLayout.findView(id, rootView);
      if (mirrorOff == null) {
        break missingId;
      }

      id = R.id.mirror_on;
      LinearLayout mirrorOn = (LinearLayout) AdLayout.findView(id, rootView);
      if (mirrorOn == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = (FrameLayout) AdLayout.findView(id, rootView);
      if (nativeContainer == null) {
        break missingId;
      }

      // rl_grid must be a RelativeLayout and tablayout_camera_settings a TabLayout. Any other
      // class under those ids throws ClassCastException at the cast instead of the missing-id
      // message.
      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findView(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.tablayout_camera_settings;
      TabLayout tablayoutCameraSettings = (TabLayout) AdLayout.findView(id, rootView);
      if (tablayoutCameraSettings == null) {
        break missingId;
      }

      id = R.id.tablayout_linear;
      LinearLayout tablayoutLinear = (LinearLayout) AdLayout.findView(id, rootView);
      if (tablayoutLinear == null) {
        break missingId;
      }

      id = R.id.tenseconds;
      LinearLayout tenseconds = (LinearLayout) AdLayout.findView(id, rootView);
      if (tenseconds == null) {
        break missingId;
      }

      id = R.id.threeseconds;
      LinearLayout threeseconds = (LinearLayout) AdLayout.findView(id, rootView);
      if (threeseconds == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timer_off;
      LinearLayout timerOff = (LinearLayout) AdLayout.findView(id, rootView);
      if (timerOff == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Only nativeContainer goes into the binding; the 20 other found references are dropped when
      // bind returns.
      return new CameraSettingsBinding(nativeContainer);
    }
    // id still holds the last attempted lookup, so the printed name is the first missing view in
    // the order above, e.g. one ending in id/fivesec if that row is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
