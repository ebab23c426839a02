/*
 * Binds the fragment_pin_view layout to a holder of its FrameLayout root and four child views.
 * inflate creates the tree without a parent and hands the root to bind. bind checks the four ids
 * in order and throws a NullPointerException naming the first one not found.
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

public final class FragmentPinViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView confirmPinText;

  @NonNull
  public final CustomKeyboard keyboard;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ImageView showPass;

  /**
   * The root comes first here, and bind passes its arguments in this same order.
   */
  public FragmentPinViewBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmPinText,
      @NonNull CustomKeyboard keyboard, @NonNull OtpView otpView, @NonNull ImageView showPass) {
    this.rootView = rootView;
    this.confirmPinText = confirmPinText;
    this.keyboard = keyboard;
    this.otpView = otpView;
    this.showPass = showPass;
  }

  @NonNull
  public static FragmentPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_pin_view, null, false));
  }

  @NonNull
  public static FragmentPinViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmPin_text;
      TextView confirmPinText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (confirmPinText == null) {
        break missingId;
      }

      id = R.id.mykeyboard;
      // The view found under mykeyboard is cast to CustomKeyboard. A different view class under
      // that id fails with ClassCastException, not with the missing-view message.
      CustomKeyboard keyboard = (CustomKeyboard) AdLayout.findChildViewById(id, rootView);
      if (keyboard == null) {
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

      // The root is cast to FrameLayout only after all four lookups succeed, so a root of another
      // class surfaces as ClassCastException rather than as the missing-view exception.
      return new FragmentPinViewBinding((FrameLayout) rootView, confirmPinText, keyboard, otpView,
          showPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
