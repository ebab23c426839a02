/*
 * Binds the stamp_positon_layout tree: a LinearLayout root with a top and a bottom group, each
 * made of an image, a text and a container LinearLayout. bind fetches the six children one after
 * another inside a labeled block and leaves it with break as soon as one is null, so the throw
 * after the block reports that ID. Only when all six are present does it build an instance holding
 * them and the root. TemplateSettingsBinding.bind also runs this on its stamp_layout include.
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

public final class StampPositonLayoutBinding {

  public StampPositonLayoutBinding(
      @NonNull LinearLayout linearLayout,
    @NonNull ImageView ivBottom,@NonNull ImageView ivTop,@NonNull LinearLayout stampBottom,@NonNull LinearLayout stampTop,@NonNull TextView tvBottom,@NonNull TextView tvTop
  ) {
    // rootView is the same object bind received, typed as LinearLayout by the cast in bind.
    this.rootView = linearLayout;

  this.ivBottom = ivBottom ;
  this.ivTop = ivTop ;
  this.stampBottom = stampBottom ;
  this.stampTop = stampTop ;
  this.tvBottom = tvBottom ;
  this.tvTop = tvTop ;
  }

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout stampBottom;

    @NonNull
    public final LinearLayout stampTop;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvTop;

  @NonNull
  public static StampPositonLayoutBinding bind(@NonNull View rootView) {


    int id = R.id.iv_bottom;
    // Each break skips the return and falls to the throw below, carrying the id just set.
    missingId: {

    ImageView ivBottom = (ImageView) AdLayout.findChildView(R.id.iv_bottom, rootView);
  if (ivBottom == null) {
      id = R.id.iv_bottom;
      break missingId;
    }

    id = R.id.iv_top;

    ImageView ivTop = (ImageView) AdLayout.findChildView(R.id.iv_top, rootView);
  if (ivTop == null) {
      id = R.id.iv_top;
      break missingId;
    }

    id = R.id.stamp_bottom;

    LinearLayout stampBottom = (LinearLayout) AdLayout.findChildView(R.id.stamp_bottom, rootView);
  if (stampBottom == null) {
      id = R.id.stamp_bottom;
      break missingId;
    }

    id = R.id.stamp_top;

    LinearLayout stampTop = (LinearLayout) AdLayout.findChildView(R.id.stamp_top, rootView);
  if (stampTop == null) {
      id = R.id.stamp_top;
      break missingId;
    }

    id = R.id.tv_bottom;

    TextView tvBottom = (TextView) AdLayout.findChildView(R.id.tv_bottom, rootView);
  if (tvBottom == null) {
      id = R.id.tv_bottom;
      break missingId;
    }

    id = R.id.tv_top;

    TextView tvTop = (TextView) AdLayout.findChildView(R.id.tv_top, rootView);
  if (tvTop == null) {
      id = R.id.tv_top;
      break missingId;
    }

    // Casting the root to LinearLayout here, after all six lookups, throws ClassCastException for
    // any other root class.
    return new StampPositonLayoutBinding((LinearLayout) rootView
    ,ivBottom,ivTop,stampBottom,stampTop,tvBottom,tvTop
    );
  }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static StampPositonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.stamp_positon_layout, null, false);
    // The inflated tree has no parent; getRoot on the result gives the caller the view to attach.
    return bind(root);
  }
}
