/*
 * Checks that a native ad view tree holds each of its six required child views and that its root
 * is an IkmWidgetAdLayout, then returns a binding that keeps no view references. inflate builds
 * the tree from native_ad_360_88 and passes it to bind, so both entry points run the same checks.
 * A missing child ends in a NullPointerException that names that view's resource.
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

import util.AdLayout;

public final class NativeAd36088Binding {
  @NonNull
  public static NativeAd36088Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed, which the message below reports.
    int id;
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

      id = R.id.native_ad_root_linear;
      LinearLayoutCompat nativeAdRootLinear = (LinearLayoutCompat) AdLayout.findChildViewById(id, rootView);
      if (nativeAdRootLinear == null) {
        break missingId;
      }

      // Fails fast if the root view is not of the expected type
      IkmWidgetAdLayout root = (IkmWidgetAdLayout) rootView;
      return new NativeAd36088Binding();
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing my_ad_icon
    // yields a message ending in id/my_ad_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NativeAd36088Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and bind
    // receives that root itself.
    return bind(inflater.inflate(R.layout.native_ad_360_88, null, false));
  }
}
