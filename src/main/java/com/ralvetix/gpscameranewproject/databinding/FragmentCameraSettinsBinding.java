/*
 * Holds typed references to the views of the camera settings layout so callers can reach each
 * widget without repeated lookups. inflate builds the view tree from
 * R.layout.fragment_camera_settins and hands it to bind, which resolves every required ID under
 * the root, casts each result to its widget type and passes them to the constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource, so
 * a binding returned by bind has every field non-null. All fields are final and assigned once,
 * fixing the binding to one inflated tree.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentCameraSettinsBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Returns the same object as the public rootView field, the view to hand over when the whole
   * layout must be shown or attached.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ad widget from the layout; like every other field it is required, so a layout variant without
   * adsView cannot be bound at all.
   */
  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final LinearLayout autofocusLinear;

  @NonNull
  public final ImageView backCameraSettings;

  @NonNull
  public final LinearLayout cameraSound;

  @NonNull
  public final LinearLayout cameraSoundOff;

  /**
   * Each on/off row has an ImageView and a TextView field with a matching name (cameraSoundOn,
   * ivCameraSoundOn, tvCameraSoundOn), all resolved from the same root by separate lookups.
   */
  @NonNull
  public final LinearLayout cameraSoundOn;

  /**
   * Typed as ConstraintLayout rather than a button, so click handling is set on the layout itself.
   */
  @NonNull
  public final ConstraintLayout doneButton;

  @NonNull
  public final LinearLayout fiveSec;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final ImageView ivAutofocusLinear;

  @NonNull
  public final ImageView ivCameraSoundOff;

  @NonNull
  public final ImageView ivCameraSoundOn;

  @NonNull
  public final ImageView ivFiveSec;

  @NonNull
  public final ImageView ivManualFocus;

  @NonNull
  public final ImageView ivMirrorOff;

  @NonNull
  public final ImageView ivMirrorOn;

  @NonNull
  public final ImageView ivTenSeconds;

  @NonNull
  public final ImageView ivThreeSeconds;

  @NonNull
  public final ImageView ivTimerOff;

  @NonNull
  public final LinearLayout manualFocus;

  @NonNull
  public final LinearLayout mirrorLayout;

  @NonNull
  public final LinearLayout mirrorOff;

  @NonNull
  public final LinearLayout mirrorOn;

  /**
   * Material TabLayout resolved by the ID tablayout_camera_settings; its cast fails if the layout
   * declares that ID on a different widget type.
   */
  @NonNull
  public final TabLayout tabLayoutCameraSettings;

  @NonNull
  public final LinearLayout tenSeconds;

  @NonNull
  public final LinearLayout threeSeconds;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final LinearLayout timerOff;

  @NonNull
  public final TextView tvAutofocusLinear;

  @NonNull
  public final TextView tvCameraSoundOff;

  @NonNull
  public final TextView tvCameraSoundOn;

  @NonNull
  public final TextView tvFiveSec;

  @NonNull
  public final TextView tvManualFocus;

  @NonNull
  public final TextView tvMirrorOff;

  @NonNull
  public final TextView tvMirrorOn;

  @NonNull
  public final TextView tvTenSeconds;

  @NonNull
  public final TextView tvThreeSeconds;

  @NonNull
  public final TextView tvTimerOff;

  /**
   * Stores each view as given, with no checks of its own; only bind guarantees that none is null,
   * so direct callers must supply every view themselves.
   */
  public FragmentCameraSettinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull LinearLayout autofocusLinear,
      @NonNull ImageView backCameraSettings, @NonNull LinearLayout cameraSound,
      @NonNull LinearLayout cameraSoundOff, @NonNull LinearLayout cameraSoundOn,
      @NonNull ConstraintLayout doneButton, @NonNull LinearLayout fiveSec,
      @NonNull LinearLayout focusLayout, @NonNull ImageView ivAutofocusLinear,
      @NonNull ImageView ivCameraSoundOff, @NonNull ImageView ivCameraSoundOn,
      @NonNull ImageView ivFiveSec, @NonNull ImageView ivManualFocus,
      @NonNull ImageView ivMirrorOff, @NonNull ImageView ivMirrorOn,
      @NonNull ImageView ivTenSeconds, @NonNull ImageView ivThreeSeconds,
      @NonNull ImageView ivTimerOff, @NonNull LinearLayout manualFocus,
      @NonNull LinearLayout mirrorLayout, @NonNull LinearLayout mirrorOff,
      @NonNull LinearLayout mirrorOn, @NonNull TabLayout tabLayoutCameraSettings,
      @NonNull LinearLayout tenSeconds, @NonNull LinearLayout threeSeconds,
      @NonNull LinearLayout timerLayout, @NonNull LinearLayout timerOff,
      @NonNull TextView tvAutofocusLinear, @NonNull TextView tvCameraSoundOff,
      @NonNull TextView tvCameraSoundOn, @NonNull TextView tvFiveSec,
      @NonNull TextView tvManualFocus, @NonNull TextView tvMirrorOff,
      @NonNull TextView tvMirrorOn, @NonNull TextView tvTenSeconds,
      @NonNull TextView tvThreeSeconds, @NonNull TextView tvTimerOff) {
    // Many parameters share a type, so a swapped argument in bind's return call would still
    // compile and silently wire the wrong view to a field; the argument order there must track
    // this parameter order.
    this.rootView = rootView;
    this.adsView = adsView;
    this.autofocusLinear = autofocusLinear;
    this.backCameraSettings = backCameraSettings;
    this.cameraSound = cameraSound;
    this.cameraSoundOff = cameraSoundOff;
    this.cameraSoundOn = cameraSoundOn;
    this.doneButton = doneButton;
    this.fiveSec = fiveSec;
    this.focusLayout = focusLayout;
    this.ivAutofocusLinear = ivAutofocusLinear;
    this.ivCameraSoundOff = ivCameraSoundOff;
    this.ivCameraSoundOn = ivCameraSoundOn;
    this.ivFiveSec = ivFiveSec;
    this.ivManualFocus = ivManualFocus;
    this.ivMirrorOff = ivMirrorOff;
    this.ivMirrorOn = ivMirrorOn;
    this.ivTenSeconds = ivTenSeconds;
    this.ivThreeSeconds = ivThreeSeconds;
    this.ivTimerOff = ivTimerOff;
    this.manualFocus = manualFocus;
    this.mirrorLayout = mirrorLayout;
    this.mirrorOff = mirrorOff;
    this.mirrorOn = mirrorOn;
    this.tabLayoutCameraSettings = tabLayoutCameraSettings;
    this.tenSeconds = tenSeconds;
    this.threeSeconds = threeSeconds;
    this.timerLayout = timerLayout;
    this.timerOff = timerOff;
    this.tvAutofocusLinear = tvAutofocusLinear;
    this.tvCameraSoundOff = tvCameraSoundOff;
    this.tvCameraSoundOn = tvCameraSoundOn;
    this.tvFiveSec = tvFiveSec;
    this.tvManualFocus = tvManualFocus;
    this.tvMirrorOff = tvMirrorOff;
    this.tvMirrorOn = tvMirrorOn;
    this.tvTenSeconds = tvTenSeconds;
    this.tvThreeSeconds = tvThreeSeconds;
    this.tvTimerOff = tvTimerOff;
  }

  /**
   * Passing null as parent with attachToRoot false yields a detached tree; the root element's
   * layout_ attributes are not turned into layout params because there is no parent to build them,
   * and the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentCameraSettinsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_camera_settins, null, false));
  }

  @NonNull
  public static FragmentCameraSettinsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the error
    // path which lookup failed.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below, so reaching
    // the return means every lookup found its view.
    missingId: {
      // id is set before each lookup, never after, so when a null result breaks out, id still
      // names that same view.
      id = R.id.adsView;
      // Each result is cast to its widget type; a view of the wrong class throws
      // ClassCastException here, which is not converted into the missing-view message.
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.autofocus_linear;
      LinearLayout autofocusLinear = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (autofocusLinear == null) {
        break missingId;
      }

      id = R.id.back_camerasettings;
      ImageView backCameraSettings = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (backCameraSettings == null) {
        break missingId;
      }

      id = R.id.camera_sound;
      LinearLayout cameraSound = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (cameraSound == null) {
        break missingId;
      }

      id = R.id.camera_sound_off;
      LinearLayout cameraSoundOff = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (cameraSoundOff == null) {
        break missingId;
      }

      id = R.id.camera_sound_on;
      LinearLayout cameraSoundOn = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (cameraSoundOn == null) {
        break missingId;
      }

      // The field name differs from the ID (done_btn becomes doneButton); renaming the field does
      // not touch the layout, but renaming the ID in the layout requires changing this line.
      id = R.id.done_btn;
      ConstraintLayout doneButton = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fivesec;
      LinearLayout fiveSec = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (fiveSec == null) {
        break missingId;
      }

      id = R.id.focus_layout;
      LinearLayout focusLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.iv_autofocus_linear;
      ImageView ivAutofocusLinear = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivAutofocusLinear == null) {
        break missingId;
      }

      id = R.id.iv_camera_sound_off;
      ImageView ivCameraSoundOff = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivCameraSoundOff == null) {
        break missingId;
      }

      id = R.id.iv_camera_sound_on;
      ImageView ivCameraSoundOn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivCameraSoundOn == null) {
        break missingId;
      }

      id = R.id.iv_fivesec;
      ImageView ivFiveSec = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivFiveSec == null) {
        break missingId;
      }

      id = R.id.iv_manualfocus;
      ImageView ivManualFocus = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivManualFocus == null) {
        break missingId;
      }

      id = R.id.iv_mirror_off;
      ImageView ivMirrorOff = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMirrorOff == null) {
        break missingId;
      }

      id = R.id.iv_mirror_on;
      ImageView ivMirrorOn = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivMirrorOn == null) {
        break missingId;
      }

      id = R.id.iv_tenseconds;
      ImageView ivTenSeconds = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivTenSeconds == null) {
        break missingId;
      }

      id = R.id.iv_threeseconds;
      ImageView ivThreeSeconds = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivThreeSeconds == null) {
        break missingId;
      }

      id = R.id.iv_timer_off;
      ImageView ivTimerOff = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivTimerOff == null) {
        break missingId;
      }

      id = R.id.manualfocus;
      LinearLayout manualFocus = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (manualFocus == null) {
        break missingId;
      }

      id = R.id.mirror_layout;
      LinearLayout mirrorLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (mirrorLayout == null) {
        break missingId;
      }

      id = R.id.mirror_off;
      LinearLayout mirrorOff = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (mirrorOff == null) {
        break missingId;
      }

      id = R.id.mirror_on;
      LinearLayout mirrorOn = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (mirrorOn == null) {
        break missingId;
      }

      // rl_grid must be present for bind to succeed, yet it is checked and not passed on, so code
      // needing it has to look it up from getRoot().
      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.tablayout_camera_settings;
      TabLayout tabLayoutCameraSettings = (TabLayout) AdLayout.findChildViewById(id, rootView);
      if (tabLayoutCameraSettings == null) {
        break missingId;
      }

      // Same as rl_grid: tablayout_linear is required but not stored in any field.
      id = R.id.tablayout_linear;
      LinearLayout tablayoutLinear = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (tablayoutLinear == null) {
        break missingId;
      }

      id = R.id.tenseconds;
      LinearLayout tenSeconds = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (tenSeconds == null) {
        break missingId;
      }

      id = R.id.threeseconds;
      LinearLayout threeSeconds = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (threeSeconds == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timer_off;
      LinearLayout timerOff = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (timerOff == null) {
        break missingId;
      }

      id = R.id.tv_autofocus_linear;
      TextView tvAutofocusLinear = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvAutofocusLinear == null) {
        break missingId;
      }

      id = R.id.tv_camera_sound_off;
      TextView tvCameraSoundOff = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvCameraSoundOff == null) {
        break missingId;
      }

      id = R.id.tv_camera_sound_on;
      TextView tvCameraSoundOn = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvCameraSoundOn == null) {
        break missingId;
      }

      id = R.id.tv_fivesec;
      TextView tvFiveSec = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvFiveSec == null) {
        break missingId;
      }

      id = R.id.tv_manualfocus;
      TextView tvManualFocus = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvManualFocus == null) {
        break missingId;
      }

      id = R.id.tv_mirror_off;
      TextView tvMirrorOff = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvMirrorOff == null) {
        break missingId;
      }

      id = R.id.tv_mirror_on;
      TextView tvMirrorOn = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvMirrorOn == null) {
        break missingId;
      }

      id = R.id.tv_tenseconds;
      TextView tvTenSeconds = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvTenSeconds == null) {
        break missingId;
      }

      id = R.id.tv_threeseconds;
      TextView tvThreeSeconds = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvThreeSeconds == null) {
        break missingId;
      }

      id = R.id.tv_timer_off;
      TextView tvTimerOff = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvTimerOff == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the cast of rootView
      // happens only here, after all child lookups have passed.
      return new FragmentCameraSettinsBinding((ConstraintLayout) rootView, adsView,
          autofocusLinear, backCameraSettings, cameraSound, cameraSoundOff, cameraSoundOn,
          doneButton, fiveSec, focusLayout, ivAutofocusLinear, ivCameraSoundOff, ivCameraSoundOn,
          ivFiveSec, ivManualFocus, ivMirrorOff, ivMirrorOn, ivTenSeconds, ivThreeSeconds,
          ivTimerOff, manualFocus, mirrorLayout, mirrorOff, mirrorOn, tabLayoutCameraSettings,
          tenSeconds, threeSeconds, timerLayout, timerOff, tvAutofocusLinear, tvCameraSoundOff,
          tvCameraSoundOn, tvFiveSec, tvManualFocus, tvMirrorOff, tvMirrorOn, tvTenSeconds,
          tvThreeSeconds, tvTimerOff);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // form, so a missing done_btn yields a message ending in id/done_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the break leaves the block
    // at once and later IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
