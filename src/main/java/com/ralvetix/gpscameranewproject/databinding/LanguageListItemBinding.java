/*
 * Checks that a language list row contains its name text and image views, and otherwise throws
 * with the missing id; the instance it returns holds no view references.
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

public final class LanguageListItemBinding {
  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.language_list_item, null, false));
  }

  @NonNull
  public static LanguageListItemBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout
    LinearLayout layout = (LinearLayout) rootView;
    // The root cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.language_name;
      TextView languageName = (TextView) AdLayout.findView(R.id.language_name, rootView);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = (ImageView) AdLayout.findView(R.id.tv_image, rootView);
      if (tvImage == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new LanguageListItemBinding();
    }
    // The last id tried, language_name or tv_image, becomes the name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
