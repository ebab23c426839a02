/*
 * Binds the date_time layout, four format rows each made of a container, an image and a text, to
 * typed fields. inflate builds the tree with no parent and passes its root to bind. bind finds all
 * twelve children through AdLayout.findChildViewById in order and fails on the first null with a
 * NullPointerException naming it. Then it casts the root to LinearLayout and stores it with the
 * children, so getRoot returns that same view.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class DateTimeBinding {
  /**
   * The root is kept here, unlike in the dashboard bindings, and a caller places it into a dialog
   * or parent through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final LinearLayout format1Layout;

  @NonNull
  public final LinearLayout format2Layout;

  @NonNull
  public final LinearLayout format3Layout;

  @NonNull
  public final LinearLayout format4Layout;

  @NonNull
  public final ImageView ivFormat1;

  @NonNull
  public final ImageView ivFormat2;

  @NonNull
  public final ImageView ivFormat3;

  @NonNull
  public final ImageView ivFormat4;

  @NonNull
  public final TextView tvFormat1;

  @NonNull
  public final TextView tvFormat2;

  @NonNull
  public final TextView tvFormat3;

  @NonNull
  public final TextView tvFormat4;

  /**
   * Takes the four layouts, then the four images, then the four texts, all in format order 1 to 4.
   * Swapping two same-typed arguments would compile and mix up the rows.
   */
  public DateTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout format1Layout,
      @NonNull LinearLayout format2Layout, @NonNull LinearLayout format3Layout,
      @NonNull LinearLayout format4Layout, @NonNull ImageView ivFormat1,
      @NonNull ImageView ivFormat2, @NonNull ImageView ivFormat3, @NonNull ImageView ivFormat4,
      @NonNull TextView tvFormat1, @NonNull TextView tvFormat2, @NonNull TextView tvFormat3,
      @NonNull TextView tvFormat4) {
    this.rootView = rootView;
    this.format1Layout = format1Layout;
    this.format2Layout = format2Layout;
    this.format3Layout = format3Layout;
    this.format4Layout = format4Layout;
    this.ivFormat1 = ivFormat1;
    this.ivFormat2 = ivFormat2;
    this.ivFormat3 = ivFormat3;
    this.ivFormat4 = ivFormat4;
    this.tvFormat1 = tvFormat1;
    this.tvFormat2 = tvFormat2;
    this.tvFormat3 = tvFormat3;
    this.tvFormat4 = tvFormat4;
  }

  @NonNull
  public static DateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and getRoot is how
    // the caller reaches it.
    return bind(inflater.inflate(R.layout.date_time, null, false));
  }

  @NonNull
  public static DateTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in layout order; the first missing one is reported.
    int id;
    // id tracks the current lookup. On a break it still names the view that came back null, and a
    // full pass returns before the error lines.
    missingId: {
      id = R.id.format_1;
      LinearLayout format1Layout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (format1Layout == null) {
        break missingId;
      }

      id = R.id.format_2;
      LinearLayout format2Layout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (format2Layout == null) {
        break missingId;
      }

      id = R.id.format_3;
      LinearLayout format3Layout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (format3Layout == null) {
        break missingId;
      }

      id = R.id.format_4;
      LinearLayout format4Layout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (format4Layout == null) {
        break missingId;
      }

      // The image lookups follow the four containers. A row counts as complete only when its
      // container, image and text are all present.
      id = R.id.iv_format1;
      ImageView ivFormat1 = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivFormat1 == null) {
        break missingId;
      }

      id = R.id.iv_format2;
      ImageView ivFormat2 = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivFormat2 == null) {
        break missingId;
      }

      id = R.id.iv_format3;
      ImageView ivFormat3 = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivFormat3 == null) {
        break missingId;
      }

      id = R.id.iv_format4;
      ImageView ivFormat4 = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivFormat4 == null) {
        break missingId;
      }

      id = R.id.tv_format1;
      TextView tvFormat1 = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvFormat1 == null) {
        break missingId;
      }

      id = R.id.tv_format2;
      TextView tvFormat2 = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvFormat2 == null) {
        break missingId;
      }

      id = R.id.tv_format3;
      TextView tvFormat3 = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvFormat3 == null) {
        break missingId;
      }

      id = R.id.tv_format4;
      TextView tvFormat4 = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvFormat4 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed. A root of another type
      // therefore throws ClassCastException here, not the missing-view error.
      return new DateTimeBinding((LinearLayout) rootView, format1Layout, format2Layout,
          format3Layout, format4Layout, ivFormat1, ivFormat2, ivFormat3, ivFormat4, tvFormat1,
          tvFormat2, tvFormat3, tvFormat4);
    }
    // For example, if iv_format3 is the first lookup to return null, id still holds
    // R.id.iv_format3 and the message ends with id/iv_format3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
