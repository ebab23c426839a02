/*
 * Binds the fragment_share_image layout. inflate builds the tree with no parent and hands it to
 * bind. bind checks fifteen ids in id-name order, stopping at the first one not found, and throws
 * NullPointerException naming it. On success, thirteen of the found views plus the root go into a
 * binding whose fields are final, so it stays tied to that one tree.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentShareImageBinding {
  /**
   * The view given to bind, narrowed to ConstraintLayout. It is not attached anywhere by inflate,
   * so the caller must add it to a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView bckBtn;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final LinearLayout gmail;

  @NonNull
  public final ConstraintLayout homeBtn;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout more;

  /**
   * The ad widget here is looked up under nativeBanner, not adsView as in the sibling bindings, so
   * code shared across screens must use this field name.
   */
  @NonNull
  public final IkmWidgetAdView nativeBanner;

  @NonNull
  public final LinearLayout takePhoto;

  @NonNull
  public final LinearLayout takeVideo;

  @NonNull
  public final LinearLayout telegram;

  @NonNull
  public final LinearLayout whatsapp;

  /**
   * Assigns references as given, with no checks. Only bind guarantees non-null values, so direct
   * callers must supply every view themselves.
   */
  public FragmentShareImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bckBtn,
      @NonNull LinearLayout email, @NonNull LinearLayout gmail, @NonNull ConstraintLayout homeBtn,
      @NonNull ImageView icPlay, @NonNull ImageView imageIv, @NonNull RelativeLayout layoutImage,
      @NonNull LinearLayout more, @NonNull IkmWidgetAdView nativeBanner,
      @NonNull LinearLayout takePhoto, @NonNull LinearLayout takeVideo,
      @NonNull LinearLayout telegram, @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.bckBtn = bckBtn;
    this.email = email;
    this.gmail = gmail;
    this.homeBtn = homeBtn;
    this.icPlay = icPlay;
    this.imageIv = imageIv;
    this.layoutImage = layoutImage;
    this.more = more;
    this.nativeBanner = nativeBanner;
    this.takePhoto = takePhoto;
    this.takeVideo = takeVideo;
    this.telegram = telegram;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static FragmentShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the inflated root detached, and its XML layout
    // parameters are not applied against any parent.
    return bind(inflater.inflate(R.layout.fragment_share_image, null, false));
  }

  @NonNull
  public static FragmentShareImageBinding bind(@NonNull View rootView) {
    // Set before each lookup so it still holds the failing id when control leaves the labeled
    // block.
    int id;
    missingId: {
      id = R.id.bck_btn;
      ImageView bckBtn = AdLayout.findView(R.id.bck_btn, rootView);
      if (bckBtn == null) {
        break missingId;
      }

      // buttonsLayout is required but not kept, and the same is true of tools further down. A
      // layout without either makes bind throw, even though no field ever exposes them.
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = AdLayout.findView(R.id.buttonsLayout, rootView);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = AdLayout.findView(R.id.email, rootView);
      if (email == null) {
        break missingId;
      }

      id = R.id.gmail;
      LinearLayout gmail = AdLayout.findView(R.id.gmail, rootView);
      if (gmail == null) {
        break missingId;
      }

      id = R.id.home_btn;
      ConstraintLayout homeBtn = AdLayout.findView(R.id.home_btn, rootView);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = AdLayout.findView(R.id.ic_play, rootView);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = AdLayout.findView(R.id.image_iv, rootView);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = AdLayout.findView(R.id.layout_image, rootView);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = AdLayout.findView(R.id.more, rootView);
      if (more == null) {
        break missingId;
      }

      id = R.id.nativeBanner;
      IkmWidgetAdView nativeBanner = AdLayout.findView(R.id.nativeBanner, rootView);
      if (nativeBanner == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      LinearLayout takePhoto = AdLayout.findView(R.id.takePhoto, rootView);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.takeVideo;
      LinearLayout takeVideo = AdLayout.findView(R.id.takeVideo, rootView);
      if (takeVideo == null) {
        break missingId;
      }

      id = R.id.telegram;
      LinearLayout telegram = AdLayout.findView(R.id.telegram, rootView);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.tools;
      LinearLayout tools = AdLayout.findView(R.id.tools, rootView);
      if (tools == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = AdLayout.findView(R.id.whatsapp, rootView);
      if (whatsapp == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentShareImageBinding((ConstraintLayout) rootView, bckBtn, email, gmail,
          homeBtn, icPlay, imageIv, layoutImage, more, nativeBanner, takePhoto, takeVideo, telegram,
          whatsapp);
    }
    // The thrown message carries the full resource name of the first missing id in lookup order;
    // for example, if both email and whatsapp are missing, only email is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
