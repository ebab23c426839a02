/*
 * Binds the fragment_photo_editing layout into a holder of seventeen views plus its
 * ConstraintLayout root. One of those seventeen is itself a StampDesign01Binding built over an
 * included stamp layout. inflate creates the tree without a parent and passes it to bind, which
 * checks twenty ids in order; rl_grid, tabBarLayout and tvMap only have to exist. When the
 * incStampLayout view is found, its subtree is bound right away, before the remaining ids are
 * checked. The first lookup that returns null ends in a NullPointerException naming that id.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvetix.gpscameranewproject.models.RotateLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentWeldaNiaBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView backTemplate;

  @NonNull
  public final IkmWidgetAdView bannerView;

  /**
   * Declared as plain View, so any view class under custom_highlight_view is accepted; bind
   * applies no cast to it.
   */
  @NonNull
  public final View customHighlightView;

  @NonNull
  public final ConstraintLayout doneBtn;

  @NonNull
  public final ConstraintLayout editedImageStamp;

  /**
   * A nested binding rather than a view; its own fields reach the views of the included stamp
   * layout.
   */
  @NonNull
  public final StampDesign01Binding incStampLayout;

  @NonNull
  public final ImageView ivSelectedImage;

  @NonNull
  public final View mapHighlightView;

  @NonNull
  public final ViewPager pvWeldaNia;

  @NonNull
  public final RelativeLayout rlAlbums;

  @NonNull
  public final RelativeLayout rlAllPhoto;

  @NonNull
  public final RelativeLayout rlManualMap;

  @NonNull
  public final View templateHighlightView;

  @NonNull
  public final TextView templateTxt;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvSelectedStamp;

  @NonNull
  public final RotateLayout watermark;

  /**
   * Parameters follow the field order with the root first. The nested binding sits between
   * editedImageStamp and ivSelectedImage, and bind passes them in this order.
   */
  public FragmentWeldaNiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backTemplate, @NonNull IkmWidgetAdView bannerView,
      @NonNull View customHighlightView, @NonNull ConstraintLayout doneBtn,
      @NonNull ConstraintLayout editedImageStamp, @NonNull StampDesign01Binding incStampLayout,
      @NonNull ImageView ivSelectedImage, @NonNull View mapHighlightView,
      @NonNull ViewPager pvWeldaNia, @NonNull RelativeLayout rlAlbums,
      @NonNull RelativeLayout rlAllPhoto, @NonNull RelativeLayout rlManualMap,
      @NonNull View templateHighlightView, @NonNull TextView templateTxt,
      @NonNull TextView tvCustom, @NonNull TextView tvSelectedStamp,
      @NonNull RotateLayout watermark) {
    this.rootView = rootView;
    this.backTemplate = backTemplate;
    this.bannerView = bannerView;
    this.customHighlightView = customHighlightView;
    this.doneBtn = doneBtn;
    this.editedImageStamp = editedImageStamp;
    this.incStampLayout = incStampLayout;
    this.ivSelectedImage = ivSelectedImage;
    this.mapHighlightView = mapHighlightView;
    this.pvWeldaNia = pvWeldaNia;
    this.rlAlbums = rlAlbums;
    this.rlAllPhoto = rlAllPhoto;
    this.rlManualMap = rlManualMap;
    this.templateHighlightView = templateHighlightView;
    this.templateTxt = templateTxt;
    this.tvCustom = tvCustom;
    this.tvSelectedStamp = tvSelectedStamp;
    this.watermark = watermark;
  }

  @NonNull
  public static FragmentWeldaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout resource is fragment_photo_editing, so every id in bind must exist in that
    // layout's tree.
    return bind(inflater.inflate(R.layout.fragment_photo_editing, null, false));
  }

  @NonNull
  public static FragmentWeldaNiaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_template;
      ImageView backTemplate = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (backTemplate == null) {
        break missingId;
      }

      id = R.id.bannerView;
      IkmWidgetAdView bannerView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.custom_highlight_view;
      View customHighlightView = AdLayout.findChildViewById(id, rootView);
      if (customHighlightView == null) {
        break missingId;
      }

      id = R.id.done_btn;
      ConstraintLayout doneBtn = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.editedImageStamp;
      ConstraintLayout editedImageStamp = (ConstraintLayout) AdLayout.findChildViewById(id, rootView);
      if (editedImageStamp == null) {
        break missingId;
      }

      id = R.id.incStampLayout;
      // The include's root is fetched as a plain View and handed to StampDesign01Binding.bind just
      // below.
      View incStampLayout = AdLayout.findChildViewById(id, rootView);
      if (incStampLayout == null) {
        break missingId;
      }
      // This runs before ivSelectedImage and the later ids are checked. Nothing here catches what
      // the nested bind throws, so its failure leaves this method first and hides any later
      // missing id.
      StampDesign01Binding binding_incStampLayout = StampDesign01Binding.bind(incStampLayout);

      id = R.id.ivSelectedImage;
      ImageView ivSelectedImage = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivSelectedImage == null) {
        break missingId;
      }

      id = R.id.map_highlight_view;
      View mapHighlightView = AdLayout.findChildViewById(id, rootView);
      if (mapHighlightView == null) {
        break missingId;
      }

      id = R.id.pvWeldaNia;
      // pvWeldaNia is cast to the androidx ViewPager, not ViewPager2, so the layout must declare
      // that class.
      ViewPager pvWeldaNia = (ViewPager) AdLayout.findChildViewById(id, rootView);
      if (pvWeldaNia == null) {
        break missingId;
      }

      id = R.id.rlAlbums;
      RelativeLayout rlAlbums = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlAlbums == null) {
        break missingId;
      }

      id = R.id.rlAllPhoto;
      RelativeLayout rlAllPhoto = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlAllPhoto == null) {
        break missingId;
      }

      // rl_grid is required but dropped after the check, as are tabBarLayout and tvMap further
      // down.
      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rlManualMap;
      RelativeLayout rlManualMap = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (rlManualMap == null) {
        break missingId;
      }

      id = R.id.tabBarLayout;
      LinearLayout tabBarLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.template_highlight_view;
      View templateHighlightView = AdLayout.findChildViewById(id, rootView);
      if (templateHighlightView == null) {
        break missingId;
      }

      id = R.id.template_txt;
      TextView templateTxt = (TextView) AdLayout.findChildViewById(id, rootView);
      if (templateTxt == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvMap;
      // tvMap only has to exist; no field is built from it, even though map_highlight_view above
      // is kept.
      TextView tvMap = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvSelectedStamp;
      TextView tvSelectedStamp = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvSelectedStamp == null) {
        break missingId;
      }

      id = R.id.watermark;
      // This is the last check. RotateLayout comes from the app's models package, and a different
      // class under watermark fails with ClassCastException.
      RotateLayout watermark = (RotateLayout) AdLayout.findChildViewById(id, rootView);
      if (watermark == null) {
        break missingId;
      }

      // Receives binding_incStampLayout, the nested binding, rather than the raw included view;
      // the root is cast to ConstraintLayout only now.
      return new FragmentWeldaNiaBinding((ConstraintLayout) rootView, backTemplate, bannerView,
          customHighlightView, doneBtn, editedImageStamp, binding_incStampLayout, ivSelectedImage,
          mapHighlightView, pvWeldaNia, rlAlbums, rlAllPhoto, rlManualMap, templateHighlightView,
          templateTxt, tvCustom, tvSelectedStamp, watermark);
    }
    // Execution reaches here only when a check failed, and id then holds the first missing one.
    // For example, with both done_btn and tvCustom absent, id is done_btn, and a name ending in
    // id/done_btn goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
