/*
 * Gives typed, non-null references to the views of the R.layout.fragment_dashboard layout,
 * including an ad view and two groups of layout, thumbnail and back-thumbnail views. inflate
 * creates the layout without a parent and passes its root to bind. bind checks twenty ids in order
 * through AdLayout.findView, casting each result, and builds the binding from thirteen of them
 * plus the root. A null lookup stops bind at once and throws with that id's resource name, so a
 * binding exists only when every checked view is present.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentDashboardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final LinearLayout cameraLayout;

  /**
   * imageLayout is a ConstraintLayout and is looked up with that cast, so changing its element
   * type in the layout XML must be matched here and in the constructor.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageThumb;

  /**
   * Filled from R.id.image_thumbBack, which mixes an underscore with camel case, whereas
   * videoThumbBack comes from R.id.video_thumb_back; keep each spelling exact when editing the
   * layout.
   */
  @NonNull
  public final ImageView imageThumbBack;

  @NonNull
  public final LinearLayout locationLayout;

  /**
   * Only the image inside the menu is kept; its container menu_btn is still required by bind even
   * though the binding has no field for it.
   */
  @NonNull
  public final ImageView menuBtnImg;

  @NonNull
  public final LinearLayout noPhotosLayout;

  @NonNull
  public final LinearLayout noVideosLayout;

  @NonNull
  public final LinearLayout premiumIcon;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final ImageView videoThumbBack;

  public FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull LinearLayout cameraLayout,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView imageThumb,
      @NonNull ImageView imageThumbBack, @NonNull LinearLayout locationLayout,
      @NonNull ImageView menuBtnImg, @NonNull LinearLayout noPhotosLayout,
      @NonNull LinearLayout noVideosLayout, @NonNull LinearLayout premiumIcon,
      @NonNull ConstraintLayout videoLayout, @NonNull ImageView videoThumb,
      @NonNull ImageView videoThumbBack) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.cameraLayout = cameraLayout;
    this.imageLayout = imageLayout;
    this.imageThumb = imageThumb;
    this.imageThumbBack = imageThumbBack;
    this.locationLayout = locationLayout;
    this.menuBtnImg = menuBtnImg;
    this.noPhotosLayout = noPhotosLayout;
    this.noVideosLayout = noVideosLayout;
    this.premiumIcon = premiumIcon;
    this.videoLayout = videoLayout;
    this.videoThumb = videoThumb;
    this.videoThumbBack = videoThumbBack;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back detached with no parent layout
    // params, and the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_dashboard, null, false));
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order and the first null one breaks out with id still set to it; the
    // return at the end of the block is reached only if all twenty succeed.
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findView(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      LinearLayout cameraLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (cameraLayout == null) {
        break missingId;
      }

      // collectionParent, and further down linearLayout4, menu_btn, photo_Clayout, text_photo_vid,
      // textView2, tools and videos_Clayout, must exist for bind to succeed but are not passed to
      // the constructor.
      id = R.id.collectionParent;
      ConstraintLayout collectionParent = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (collectionParent == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = (ImageView) AdLayout.findView(id, rootView);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.image_thumbBack;
      ImageView imageThumbBack = (ImageView) AdLayout.findView(id, rootView);
      if (imageThumbBack == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) AdLayout.findView(id, rootView);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      LinearLayout menuBtn = (LinearLayout) AdLayout.findView(id, rootView);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menu_btn_img;
      ImageView menuBtnImg = (ImageView) AdLayout.findView(id, rootView);
      if (menuBtnImg == null) {
        break missingId;
      }

      id = R.id.no_photos_layout;
      LinearLayout noPhotosLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (noPhotosLayout == null) {
        break missingId;
      }

      id = R.id.no_videos_layout;
      LinearLayout noVideosLayout = (LinearLayout) AdLayout.findView(id, rootView);
      if (noVideosLayout == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so photo_Clayout here and videos_Clayout below must keep
      // their capital C to match the layout.
      id = R.id.photo_Clayout;
      ConstraintLayout photoClayout = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (photoClayout == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      LinearLayout premiumIcon = (LinearLayout) AdLayout.findView(id, rootView);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.text_photo_vid;
      TextView textPhotoVid = (TextView) AdLayout.findView(id, rootView);
      if (textPhotoVid == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) AdLayout.findView(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tools;
      LinearLayout tools = (LinearLayout) AdLayout.findView(id, rootView);
      if (tools == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = (ImageView) AdLayout.findView(id, rootView);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.video_thumb_back;
      ImageView videoThumbBack = (ImageView) AdLayout.findView(id, rootView);
      if (videoThumbBack == null) {
        break missingId;
      }

      id = R.id.videos_Clayout;
      ConstraintLayout videosClayout = (ConstraintLayout) AdLayout.findView(id, rootView);
      if (videosClayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element; the argument order
      // must match the constructor, where several ImageView and LinearLayout parameters are
      // adjacent and a swap would still compile.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, adsView, cameraLayout,
          imageLayout, imageThumb, imageThumbBack, locationLayout, menuBtnImg, noPhotosLayout,
          noVideosLayout, premiumIcon, videoLayout, videoThumb, videoThumbBack);
    }
    // Only reached through a break; getResourceName gives the failing id's full name, such as
    // package:id/video_thumb, and throws Resources.NotFoundException itself if the id is unknown
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
