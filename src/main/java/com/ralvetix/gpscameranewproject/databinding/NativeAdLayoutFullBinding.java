/*
 * Checks that a full-size native ad view tree holds seven required child views, among them an
 * IkmWidgetMediaView, and that its root is an IkmWidgetAdLayout. It then returns a binding with no
 * fields. inflate reads native_ad_layout_full and hands the result to bind, so every path goes
 * through the same lookups. The first missing view stops the checks and is reported by resource
 * name in a NullPointerException.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import util.AdLayout;

public final class NativeAdLayoutFullBinding {
  @NonNull
  public static NativeAdLayoutFullBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that lookup's
    // ID, which skips the later lookups and the root cast.
    missingId: {
      id = R.id.ad_btn;
      TextView adBtn = (TextView) AdLayout.findChildViewById(id, rootView);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.my_ad_body;
      TextView myAdBody = (TextView) AdLayout.findChildViewById(id, rootView);
      if (myAdBody == null) {
        break missingId;
      }

      id = R.id.my_ad_call_to_action_button;
      Button myAdCallToActionButton = (Button) AdLayout.findChildViewById(id, rootView);
      if (myAdCallToActionButton == null) {
        break missingId;
      }

      id = R.id.my_ad_headline;
      TextView myAdHeadline = (TextView) AdLayout.findChildViewById(id, rootView);
      if (myAdHeadline == null) {
        break missingId;
      }

      id = R.id.my_ad_icon;
      ImageView myAdIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (myAdIcon == null) {
        break missingId;
      }

      // This media view is the one required child that native_ad_360_88 does not ask for. Apart
      // from it, the checks match the 360x88 binding.
      id = R.id.my_ad_media;
      IkmWidgetMediaView myAdMedia = (IkmWidgetMediaView) AdLayout.findChildViewById(id, rootView);
      if (myAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_root_linear;
      LinearLayoutCompat nativeAdRootLinear = (LinearLayoutCompat) AdLayout.findChildViewById(id, rootView);
      if (nativeAdRootLinear == null) {
        break missingId;
      }

      // Fails fast if the root view is not of the expected type
      IkmWidgetAdLayout root = (IkmWidgetAdLayout) rootView;
      return new NativeAdLayoutFullBinding();
    }
    // If my_ad_media is absent, id equals R.id.my_ad_media here, and the message ends in
    // id/my_ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NativeAdLayoutFullBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root view that bind casts is the layout's
    // own top element.
    return bind(inflater.inflate(R.layout.native_ad_layout_full, null, false));
  }
}
