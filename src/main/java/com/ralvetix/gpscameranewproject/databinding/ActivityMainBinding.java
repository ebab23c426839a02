/*
 * Binds the main screen's layout, whose root is a DrawerLayout holding a drawer panel with two
 * images, a switch button, five menu entries and a version label. inflate creates the tree
 * detached and calls bind. bind looks up the ten children in order and throws, naming the id, at
 * the first one that is absent. Because the root is itself the drawer, the binding exposes that
 * one view under two fields.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ActivityMainBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * This is always the same object as rootView, since bind passes the root for both; opening or
   * closing the drawer through either field acts on the same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerPanel;

  @NonNull
  public final ImageView drawerHeaderImage;

  @NonNull
  public final ImageView drawerIconImage;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView firstMenuItem;

  @NonNull
  public final TextView secondMenuItem;

  @NonNull
  public final TextView thirdMenuItem;

  @NonNull
  public final TextView fourthMenuItem;

  @NonNull
  public final TextView fifthMenuItem;

  @NonNull
  public final TextView versionText;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout drawerPanel, @NonNull ImageView drawerHeaderImage, @NonNull ImageView drawerIconImage, @NonNull ImageView switchButton, @NonNull TextView firstMenuItem, @NonNull TextView secondMenuItem, @NonNull TextView thirdMenuItem, @NonNull TextView fourthMenuItem, @NonNull TextView fifthMenuItem, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerPanel = drawerPanel;
    this.drawerHeaderImage = drawerHeaderImage;
    this.drawerIconImage = drawerIconImage;
    this.switchButton = switchButton;
    this.firstMenuItem = firstMenuItem;
    this.secondMenuItem = secondMenuItem;
    this.thirdMenuItem = thirdMenuItem;
    this.fourthMenuItem = fourthMenuItem;
    this.fifthMenuItem = fifthMenuItem;
    this.versionText = versionText;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back without a parent, so the caller must attach getRoot(), and the root's
    // layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the exception below can name the view that came
    // back null.
    int id;
    missingId: {
      // There is no lookup for drawerLayout, because it is the root itself; the lookups start with
      // the drawer panel.
      id = R.id.drawerPanel;
      LinearLayout drawerPanel = AdLayout.findChildViewById(id, rootView);
      if (drawerPanel == null) {
        break missingId;
      }

      id = R.id.drawerHeaderImage;
      ImageView drawerHeaderImage = AdLayout.findChildViewById(id, rootView);
      if (drawerHeaderImage == null) {
        break missingId;
      }

      id = R.id.drawerIconImage;
      ImageView drawerIconImage = AdLayout.findChildViewById(id, rootView);
      if (drawerIconImage == null) {
        break missingId;
      }

      id = R.id.switchButton;
      ImageView switchButton = AdLayout.findChildViewById(id, rootView);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.firstMenuItem;
      TextView firstMenuItem = AdLayout.findChildViewById(id, rootView);
      if (firstMenuItem == null) {
        break missingId;
      }

      id = R.id.secondMenuItem;
      TextView secondMenuItem = AdLayout.findChildViewById(id, rootView);
      if (secondMenuItem == null) {
        break missingId;
      }

      id = R.id.thirdMenuItem;
      TextView thirdMenuItem = AdLayout.findChildViewById(id, rootView);
      if (thirdMenuItem == null) {
        break missingId;
      }

      id = R.id.fourthMenuItem;
      TextView fourthMenuItem = AdLayout.findChildViewById(id, rootView);
      if (fourthMenuItem == null) {
        break missingId;
      }

      id = R.id.fifthMenuItem;
      TextView fifthMenuItem = AdLayout.findChildViewById(id, rootView);
      if (fifthMenuItem == null) {
        break missingId;
      }

      // The version label is checked last, so the exception names it only when the nine views
      // before it were all found.
      id = R.id.versionText;
      TextView versionText = AdLayout.findChildViewById(id, rootView);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast twice, once for each drawer field; if the root is not a DrawerLayout,
      // this throws ClassCastException instead of the missing-view exception.
      return new ActivityMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView, drawerPanel, drawerHeaderImage, drawerIconImage, switchButton, firstMenuItem, secondMenuItem, thirdMenuItem, fourthMenuItem, fifthMenuItem, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name of the first missing id, for example
    // package:id/firstMenuItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
