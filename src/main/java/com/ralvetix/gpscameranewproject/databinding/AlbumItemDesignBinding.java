/*
 * Validates an album_item_design view tree. bind requires a CardView, an ImageView and two
 * TextViews by id, plus a ConstraintLayout root, then returns an empty binding with no fields.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AlbumItemDesignBinding {
  @NonNull
  public static AlbumItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.album_item_design, null, false));
  }

  @NonNull
  public static AlbumItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in this order, so with both tvAlbumSize and tvAlbumTitle absent the
      // message names tvAlbumSize.
      id = R.id.cvThumbnailContainer;
      CardView cvThumbnailContainer = (CardView) AdLayout.findView(id, rootView);
      if (cvThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.ivAlbumThumbnail;
      ImageView ivAlbumThumbnail = (ImageView) AdLayout.findView(id, rootView);
      if (ivAlbumThumbnail == null) {
        break missingId;
      }

      id = R.id.tvAlbumSize;
      TextView tvAlbumSize = (TextView) AdLayout.findView(id, rootView);
      if (tvAlbumSize == null) {
        break missingId;
      }

      id = R.id.tvAlbumTitle;
      TextView tvAlbumTitle = (TextView) AdLayout.findView(id, rootView);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // None of the found views reach the returned object, so any code that needs them has to look
      // them up again in the tree.
      return new AlbumItemDesignBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
