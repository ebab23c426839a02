/*
 * Gives field access to the views of the fragment_local_gallery layout, a two-tab screen with a
 * ViewPager for its pages. inflate creates the tree without a parent and passes its root to bind.
 * bind resolves each id in order and builds the binding only when all are found; the first missing
 * id ends the search with a NullPointerException carrying that id's resource name. Some field
 * names differ from their ids: albumsLayout comes from rlAlbums, allPhotoLayout from rlAllPhoto
 * and albumsTitle from tvAlbums.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FragmentLocalGalleryBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Kept as a plain View, so bind needs no cast and any view type in the layout satisfies it.
   */
  @NonNull
  public final View albumsHighlightView;

  @NonNull
  public final View allPhotoHighlightView;

  @NonNull
  public final TextView allPhotoTxt;

  /**
   * Typed as ViewPager although its id is fragment_container; the layout element must be a
   * ViewPager or subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager fragmentContainer;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final RelativeLayout albumsLayout;

  @NonNull
  public final RelativeLayout allPhotoLayout;

  @NonNull
  public final TextView albumsTitle;

  public FragmentLocalGalleryBinding(@NonNull RelativeLayout root,
      @NonNull View albumsHighlightView, @NonNull View allPhotoHighlightView,
      @NonNull TextView allPhotoTxt, @NonNull ViewPager fragmentContainer,
      @NonNull ImageView ivBackPress, @NonNull RelativeLayout albumsLayout,
      @NonNull RelativeLayout allPhotoLayout, @NonNull TextView albumsTitle) {
    this.root = root;
    this.albumsHighlightView = albumsHighlightView;
    this.allPhotoHighlightView = allPhotoHighlightView;
    this.allPhotoTxt = allPhotoTxt;
    this.fragmentContainer = fragmentContainer;
    this.ivBackPress = ivBackPress;
    this.albumsLayout = albumsLayout;
    this.allPhotoLayout = allPhotoLayout;
    this.albumsTitle = albumsTitle;
  }

  @NonNull
  public static FragmentLocalGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root gets default layout params until the caller adds it to a container.
    return bind(inflater.inflate(R.layout.fragment_local_gallery, null, false));
  }

  @NonNull
  public static FragmentLocalGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block jumps to the error path, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.albums_highlight_view;
      View albumsHighlightView = AdLayout.findChildViewById(id, rootView);
      if (albumsHighlightView == null) {
        break missingId;
      }

      id = R.id.all_photo_highlight_view;
      View allPhotoHighlightView = AdLayout.findChildViewById(id, rootView);
      if (allPhotoHighlightView == null) {
        break missingId;
      }

      id = R.id.all_photo_txt;
      TextView allPhotoTxt = (TextView) AdLayout.findChildViewById(id, rootView);
      if (allPhotoTxt == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      ViewPager fragmentContainer = (ViewPager) AdLayout.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBackPress;
      ImageView ivBackPress = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivBackPress == null) {
        break missingId;
      }

      // llActionBar, tabBarLayout and title must be present for bind to succeed, but they are
      // dropped after the check.
      id = R.id.llActionBar;
      LinearLayout llActionBar = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.rlAlbums;
      RelativeLayout albumsLayout = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (albumsLayout == null) {
        break missingId;
      }

      id = R.id.rlAllPhoto;
      RelativeLayout allPhotoLayout = (RelativeLayout) AdLayout.findChildViewById(id, rootView);
      if (allPhotoLayout == null) {
        break missingId;
      }

      id = R.id.tabBarLayout;
      LinearLayout tabBarLayout = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) AdLayout.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAlbums;
      TextView albumsTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (albumsTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eleven child ids were found.
      return new FragmentLocalGalleryBinding((RelativeLayout) rootView, albumsHighlightView,
          allPhotoHighlightView, allPhotoTxt, fragmentContainer, ivBackPress, albumsLayout,
          allPhotoLayout, albumsTitle);
    }
    // For example, a layout lacking tvAlbums passes every earlier check and breaks with id equal
    // to R.id.tvAlbums, which this line turns into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
