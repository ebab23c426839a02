/*
 * Binds the temprature_layout tree: a LinearLayout root holding a Celsius and a Fahrenheit group,
 * each with an image, a text and a container LinearLayout. bind looks the six children up in order
 * inside a labeled block and breaks out to the throw at the first null. With all six present, it
 * returns an instance exposing every child plus the root. TemplateSettingsBinding.bind runs this
 * check on its layout_temprature include and discards the result.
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

public final class TempratureLayoutBinding {

  public TempratureLayoutBinding(
      @NonNull LinearLayout linearLayout,
    @NonNull ImageView ivTempCelsius,@NonNull ImageView ivTempFahrenheit,@NonNull LinearLayout tempCelsius,@NonNull LinearLayout tempFahrenheit,@NonNull TextView tvTempCelsius,@NonNull TextView tvTempFahrenheit
  ) {
    // rootView is the very view passed to bind, narrowed to LinearLayout there.
    this.rootView = linearLayout;

  this.ivTempCelsius = ivTempCelsius ;
  this.ivTempFahrenheit = ivTempFahrenheit ;
  this.tempCelsius = tempCelsius ;
  this.tempFahrenheit = tempFahrenheit ;
  this.tvTempCelsius = tvTempCelsius ;
  this.tvTempFahrenheit = tvTempFahrenheit ;
  }

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

    @NonNull
    public final ImageView ivTempCelsius;

    @NonNull
    public final ImageView ivTempFahrenheit;

    @NonNull
    public final LinearLayout tempCelsius;

    @NonNull
    public final LinearLayout tempFahrenheit;

    @NonNull
    public final TextView tvTempCelsius;

    @NonNull
    public final TextView tvTempFahrenheit;

  @NonNull
  public static TempratureLayoutBinding bind(@NonNull View rootView) {


    int id = R.id.iv_tempCelsius;
    // Any break out of this block bypasses the return, so the only way past it is the throw, with
    // id naming the child that came back null. For example, id is R.id.tempCelsius when both image
    // views exist but that container does not.
    missingId: {

    ImageView ivTempCelsius = (ImageView) AdLayout.findChildView(R.id.iv_tempCelsius, rootView);
  if (ivTempCelsius == null) {
      id = R.id.iv_tempCelsius;
      break missingId;
    }

    id = R.id.iv_tempFahrenheit;

    ImageView ivTempFahrenheit = (ImageView) AdLayout.findChildView(R.id.iv_tempFahrenheit, rootView);
  if (ivTempFahrenheit == null) {
      id = R.id.iv_tempFahrenheit;
      break missingId;
    }

    id = R.id.tempCelsius;

    LinearLayout tempCelsius = (LinearLayout) AdLayout.findChildView(R.id.tempCelsius, rootView);
  if (tempCelsius == null) {
      id = R.id.tempCelsius;
      break missingId;
    }

    id = R.id.tempFahrenheit;

    LinearLayout tempFahrenheit = (LinearLayout) AdLayout.findChildView(R.id.tempFahrenheit, rootView);
  if (tempFahrenheit == null) {
      id = R.id.tempFahrenheit;
      break missingId;
    }

    id = R.id.tv_tempCelsius;

    TextView tvTempCelsius = (TextView) AdLayout.findChildView(R.id.tv_tempCelsius, rootView);
  if (tvTempCelsius == null) {
      id = R.id.tv_tempCelsius;
      break missingId;
    }

    id = R.id.tv_tempFahrenheit;

    TextView tvTempFahrenheit = (TextView) AdLayout.findChildView(R.id.tv_tempFahrenheit, rootView);
  if (tvTempFahrenheit == null) {
      id = R.id.tv_tempFahrenheit;
      break missingId;
    }

    // The root cast happens last, so a non-LinearLayout root throws ClassCastException only after
    // all six children were found.
    return new TempratureLayoutBinding((LinearLayout) rootView
    ,ivTempCelsius,ivTempFahrenheit,tempCelsius,tempFahrenheit,tvTempCelsius,tvTempFahrenheit
    );
  }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TempratureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflation leaves the tree detached, so the caller attaches getRoot() to its own
    // hierarchy.
    View root = inflater.inflate(R.layout.temprature_layout, null, false);
    return bind(root);
  }
}
