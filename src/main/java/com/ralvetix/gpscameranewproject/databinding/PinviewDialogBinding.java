/*
 * Checks a pin dialog view tree for five required child views, among them a CustomKeyboard and an
 * OtpView, and keeps four of them, with the FrameLayout root, in the returned binding. inflate
 * reads pinview_dialog and passes the tree to bind. A missing view ends in a NullPointerException
 * carrying its resource name, and a root of another type fails on the cast in the return
 * statement.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvetix.gpscameranewproject.lock_screens.CustomKeyboard;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.mukesh.OtpView;

import util.AdLayout;

public final class PinviewDialogBinding {
  /**
   * This is the same view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView confirmPinText;

  @NonNull
  public final CustomKeyboard mykeyboard;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ImageView showPass;

  // folderName is looked up by bind() but not kept
  public PinviewDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmPinText,
      @NonNull TextView folderName, @NonNull CustomKeyboard mykeyboard, @NonNull OtpView otpView,
      @NonNull ImageView showPass) {
    this.rootView = rootView;
    this.confirmPinText = confirmPinText;
    this.mykeyboard = mykeyboard;
    this.otpView = otpView;
    this.showPass = showPass;
  }

  @NonNull
  public static PinviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.pinview_dialog, null, false));
  }

  @NonNull
  public static PinviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that lookup's ID. The constructor call below runs
    // only when all five views are found.
    missingId: {
      id = R.id.confirm_pin_text;
      TextView confirmPinText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (confirmPinText == null) {
        break missingId;
      }

      // A missing folder_name still aborts the bind with its own error, even though the binding
      // keeps no reference to it.
      id = R.id.folder_name;
      TextView folderName = (TextView) AdLayout.findChildViewById(id, rootView);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.mykeyboard;
      CustomKeyboard mykeyboard = (CustomKeyboard) AdLayout.findChildViewById(id, rootView);
      if (mykeyboard == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = (OtpView) AdLayout.findChildViewById(id, rootView);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.showPass;
      ImageView showPass = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (showPass == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a wrong root type shows up as
      // ClassCastException, not the missing-view message.
      return new PinviewDialogBinding((FrameLayout) rootView, confirmPinText, folderName, mykeyboard,
          otpView, showPass);
    }
    // If otp_view is absent, id is R.id.otp_view here, and the message ends in id/otp_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
