/*
 * Wraps the language-content layout, which binds only its ConstraintLayout root and no child
 * views.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;


public final class ContentLanguageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContentLanguageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.content_language, null, false));
  }

  @NonNull
  public static ContentLanguageBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id, so the cast is the only check made; a root of another type
    // throws ClassCastException, and this method never throws the missing-view exception.
    return new ContentLanguageBinding((ConstraintLayout) rootView);
  }
}
