/*
 * Checks a numeric keypad layout. bind requires twelve TextViews, the digit keys button_0 to
 * button_9 plus delete and enter, and wraps the root View without casting it. The caller supplies
 * an already inflated view, and the returned binding exposes only that root.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutKeyboardBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Stores the root as given; bind calls this only after all twelve keys were found.
   */
  public LayoutKeyboardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Keys are checked from button_0 to button_9, then delete, then enter. With button_3 and
    // button_enter both absent, the message names button_3.
    missingId: {
      id = R.id.button_0;
      TextView button0 = (TextView) AdLayout.findView(R.id.button_0, rootView);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      TextView button1 = (TextView) AdLayout.findView(R.id.button_1, rootView);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      TextView button2 = (TextView) AdLayout.findView(R.id.button_2, rootView);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      TextView button3 = (TextView) AdLayout.findView(R.id.button_3, rootView);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      TextView button4 = (TextView) AdLayout.findView(R.id.button_4, rootView);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      TextView button5 = (TextView) AdLayout.findView(R.id.button_5, rootView);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      TextView button6 = (TextView) AdLayout.findView(R.id.button_6, rootView);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      TextView button7 = (TextView) AdLayout.findView(R.id.button_7, rootView);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      TextView button8 = (TextView) AdLayout.findView(R.id.button_8, rootView);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      TextView button9 = (TextView) AdLayout.findView(R.id.button_9, rootView);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_delete;
      TextView buttonDelete = (TextView) AdLayout.findView(R.id.button_delete, rootView);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_enter;
      TextView buttonEnter = (TextView) AdLayout.findView(R.id.button_enter, rootView);
      if (buttonEnter == null) {
        break missingId;
      }

      // None of the twelve key views is stored, so callers reach the keys through getRoot.
      return new LayoutKeyboardBinding(rootView);
    }
    // id holds the key whose lookup failed, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
