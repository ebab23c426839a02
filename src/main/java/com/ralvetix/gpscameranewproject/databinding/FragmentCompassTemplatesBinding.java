/*
 * Gives typed, non-null references to the views of the R.layout.fragment_compass_templates layout,
 * so callers avoid repeated lookups. inflate builds that layout with no parent and hands its root
 * to bind. bind looks up each required child through AdLayout.findView, casts it to its expected
 * class and passes the ones it keeps to the constructor. If any lookup returns null, bind stops at
 * that id and throws with the id's resource name, so a binding object exists only when every
 * listed view was found. Each instance holds only final fields set once in the constructor.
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

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentCompassTemplatesBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  /**
   * compass1 is filled from R.id.compass_1 but compass2 from R.id.compass2: the ids for 1, 3 and 5
   * carry an underscore and those for 2, 4 and 6 do not, so renaming a field or an id on one side
   * does not rename the other.
   */
  @NonNull
  public final LinearLayout compass1;

  @NonNull
  public final LinearLayout compass2;

  @NonNull
  public final LinearLayout compass3;

  @NonNull
  public final LinearLayout compass4;

  @NonNull
  public final LinearLayout compass5;

  @NonNull
  public final LinearLayout compass6;

  @NonNull
  public final ConstraintLayout doneBtn;

  @NonNull
  public final ImageView icBack;

  /**
   * ivCheck to ivCheck6 and ivQibla to ivQibla6 follow the same numbering as compass1 to compass6,
   * with the first of each group having no suffix; bind fills them from iv_check to iv_check6 and
   * iv_qibla to iv_qibla6.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivCheck5;

  @NonNull
  public final ImageView ivCheck6;

  @NonNull
  public final ImageView ivQibla;

  @NonNull
  public final ImageView ivQibla2;

  @NonNull
  public final ImageView ivQibla3;

  @NonNull
  public final ImageView ivQibla4;

  @NonNull
  public final ImageView ivQibla5;

  @NonNull
  public final ImageView ivQibla6;

  @NonNull
  public final TextView tvTitle;

  public FragmentCompassTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull LinearLayout compass1, @NonNull LinearLayout compass2,
      @NonNull LinearLayout compass3, @NonNull LinearLayout compass4, @NonNull LinearLayout compass5,
      @NonNull LinearLayout compass6, @NonNull ConstraintLayout doneBtn, @NonNull ImageView icBack,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3,
      @NonNull ImageView ivCheck4, @NonNull ImageView ivCheck5, @NonNull ImageView ivCheck6,
      @NonNull ImageView ivQibla, @NonNull ImageView ivQibla2, @NonNull ImageView ivQibla3,
      @NonNull ImageView ivQibla4, @NonNull ImageView ivQibla5, @NonNull ImageView ivQibla6,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.compass1 = compass1;
    this.compass2 = compass2;
    this.compass3 = compass3;
    this.compass4 = compass4;
    this.compass5 = compass5;
    this.compass6 = compass6;
    this.doneBtn = doneBtn;
    this.icBack = icBack;
    this.ivCheck = ivCheck;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCheck5 = ivCheck5;
    this.ivCheck6 = ivCheck6;
    this.ivQibla = ivQibla;
    this.ivQibla2 = ivQibla2;
    this.ivQibla3 = ivQibla3;
    this.ivQibla4 = ivQibla4;
    this.ivQibla5 = ivQibla5;
    this.ivQibla6 = ivQibla6;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCompassTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false gives the root no parent layout params
    // and leaves it detached, so the caller must add getRoot() to a container; a missing child
    // makes bind throw from inside this call.
    return bind(inflater.inflate(R.layout.fragment_compass_templates, null, false));
  }

  @NonNull
  public static FragmentCompassTemplatesBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below, with
    // id still holding the id that failed; lookups run in this order, so if compass2 and compass4
    // are both absent only compass2 is reported.
    missingId: {
      id = R.id.adsView;
      // Each result is cast to its declared class; a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findView(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.compass_1;
      LinearLayout compass1 = (LinearLayout) AdLayout.findView(id, rootView);
      if (compass1 == null) {
        break missingId;
      }

      id = R.id.compass2;
      LinearLayout compass2 = (LinearLayout) AdLayout.findView(id, rootView);
      if (compass2 == null) {
        break missingId;
      }

      id = R.id.compass_3;
      LinearLayout compass3 = (LinearLayout) AdLayout.findView(id, rootView);
      if (compass3 == null) {
        break missingId;
      }

      id = R.id.compass4;
      LinearLayout compass4 = (LinearLayout) AdLayout.findView(id, rootView);
      if (compass4 == null) {
        break missingId;
      }

      id = R.id.compass_5;
      LinearLayout compass5 = (LinearLayout) AdLayout.findView(id, rootView);
      if (compass5 == null) {
        break missingId;
      }

      id = R.id.compass6;
      LinearLayout compass6 = (LinearLayout) AdLayout.findView(id, rootView);
      if (compass6 == null) {
        break missingId;
      }

      id = R.id.done_btn;
      ConstraintLayout doneBtn = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) AdLayout.findView(id, rootView);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) AdLayout.findView(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_check3;
      ImageView ivCheck3 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_check4;
      ImageView ivCheck4 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.iv_check5;
      ImageView ivCheck5 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCheck5 == null) {
        break missingId;
      }

      id = R.id.iv_check6;
      ImageView ivCheck6 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCheck6 == null) {
        break missingId;
      }

      // The iv_compass1 to iv_compass6 views, and next_text, rl_grid and style_layout further
      // down, must be present for bind to succeed, but the constructor takes no parameter for
      // them, so the binding has no field for them.
      id = R.id.iv_compass1;
      ImageView ivCompass1 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCompass1 == null) {
        break missingId;
      }

      id = R.id.iv_compass2;
      ImageView ivCompass2 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCompass2 == null) {
        break missingId;
      }

      id = R.id.iv_compass3;
      ImageView ivCompass3 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCompass3 == null) {
        break missingId;
      }

      id = R.id.iv_compass4;
      ImageView ivCompass4 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCompass4 == null) {
        break missingId;
      }

      id = R.id.iv_compass5;
      ImageView ivCompass5 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCompass5 == null) {
        break missingId;
      }

      id = R.id.iv_compass6;
      ImageView ivCompass6 = (ImageView) AdLayout.findView(id, rootView);
      if (ivCompass6 == null) {
        break missingId;
      }

      id = R.id.iv_qibla;
      ImageView ivQibla = (ImageView) AdLayout.findView(id, rootView);
      if (ivQibla == null) {
        break missingId;
      }

      id = R.id.iv_qibla2;
      ImageView ivQibla2 = (ImageView) AdLayout.findView(id, rootView);
      if (ivQibla2 == null) {
        break missingId;
      }

      id = R.id.iv_qibla3;
      ImageView ivQibla3 = (ImageView) AdLayout.findView(id, rootView);
      if (ivQibla3 == null) {
        break missingId;
      }

      id = R.id.iv_qibla4;
      ImageView ivQibla4 = (ImageView) AdLayout.findView(id, rootView);
      if (ivQibla4 == null) {
        break missingId;
      }

      id = R.id.iv_qibla5;
      ImageView ivQibla5 = (ImageView) AdLayout.findView(id, rootView);
      if (ivQibla5 == null) {
        break missingId;
      }

      id = R.id.iv_qibla6;
      ImageView ivQibla6 = (ImageView) AdLayout.findView(id, rootView);
      if (ivQibla6 == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = (TextView) AdLayout.findView(id, rootView);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findView(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.style_layout;
      LinearLayout styleLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (styleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) AdLayout.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's; many neighbouring parameters share the type
      // ImageView, so a swapped pair would still compile and silently bind the wrong view.
      return new FragmentCompassTemplatesBinding((ConstraintLayout) rootView, adsView, compass1,
          compass2, compass3, compass4, compass5, compass6, doneBtn, icBack, ivCheck, ivCheck2,
          ivCheck3, ivCheck4, ivCheck5, ivCheck6, ivQibla, ivQibla2, ivQibla3, ivQibla4, ivQibla5,
          ivQibla6, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in the
    // form package:id/compass2, and throws Resources.NotFoundException itself if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
