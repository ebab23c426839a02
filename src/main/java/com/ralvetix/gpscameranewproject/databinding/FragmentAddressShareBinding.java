/*
 * Binds the address-sharing screen layout and exposes its ConstraintLayout root, the address and
 * link texts, an ad widget view, a back button, two copy icons and the copy and share buttons.
 * inflate builds a detached tree, and bind looks up fifteen children in a fixed order, keeping
 * eight of them in final fields. The labeled block ends at the first null lookup. The ID held at
 * that moment becomes a resource name in the NullPointerException, so the error always names the
 * earliest missing view.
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

public final class FragmentAddressShareBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView address;

  @NonNull
  public final IkmWidgetAdView adsView;

  /**
   * Filled from the back_btn_map view, so the field name and the layout ID differ, and layout
   * edits must keep that ID.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView copyAddress;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final ImageView copyLink;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView shareAddressBtn;

  /**
   * Takes views that bind has already found and type-checked. Calling it directly skips those
   * checks, and the arguments are stored as passed.
   */
  public FragmentAddressShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull IkmWidgetAdView adsView,
      @NonNull ImageView backButton, @NonNull ImageView copyAddress, @NonNull TextView copyBtn,
      @NonNull ImageView copyLink, @NonNull TextView link,
      @NonNull TextView shareAddressBtn) {
    this.rootView = rootView;
    this.address = address;
    this.adsView = adsView;
    this.backButton = backButton;
    this.copyAddress = copyAddress;
    this.copyBtn = copyBtn;
    this.copyLink = copyLink;
    this.link = link;
    this.shareAddressBtn = shareAddressBtn;
  }

  @NonNull
  public static FragmentAddressShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, so the ConstraintLayout
    // root's own layout attributes apply only once a caller adds it to a container.
    View root = inflater.inflate(R.layout.fragment_address_share, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentAddressShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The action bar, the two containers, the two icons and the two title texts are checked for
      // presence only. None of them is stored, but a missing one still aborts the bind.
      id = R.id.actionBar;
      LinearLayout actionBar = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) AdLayout.findChildViewById(id, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      RelativeLayout addressContainer = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.adsView;
      // The ad view is cast to IkmWidgetAdView, so the layout must declare that class under
      // adsView or a ClassCastException follows.
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findChildViewById(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.back_btn_map;
      ImageView backBtnMap = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (backBtnMap == null) {
        break missingId;
      }

      id = R.id.copyAddress;
      ImageView copyAddress = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (copyAddress == null) {
        break missingId;
      }

      id = R.id.copyAddressTitle;
      TextView copyAddressTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (copyAddressTitle == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      TextView copyBtn = (TextView) AdLayout.findChildViewById(id, rootView);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copyLink;
      ImageView copyLink = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.copyLinkTitle;
      TextView copyLinkTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (copyLinkTitle == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = (TextView) AdLayout.findChildViewById(id, rootView);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      RelativeLayout linkContainer = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.shareAddressBtn;
      TextView shareAddressBtn = (TextView) AdLayout.findChildViewById(id, rootView);
      if (shareAddressBtn == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list: backBtnMap fills
      // backButton, and every other argument fills the field of the same name.
      return new FragmentAddressShareBinding((ConstraintLayout) rootView, address, adsView,
          backBtnMap, copyAddress, copyBtn, copyLink, link, shareAddressBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
