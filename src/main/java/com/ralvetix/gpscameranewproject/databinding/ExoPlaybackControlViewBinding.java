/*
 * Binds the exo_playback_control_view layout. inflate builds the tree with no parent, and bind
 * requires duration, position and progress-placeholder children plus a LinearLayout root. Only the
 * placeholder view is stored, and the first missing child raises a NullPointerException naming its
 * resource.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.ads.mediation.ironsource.R;

import util.AdLayout;

public final class ExoPlaybackControlViewBinding {
  @NonNull
  public final View progressPlaceholder;

  public ExoPlaybackControlViewBinding(@NonNull View progressPlaceholder) {
    this.progressPlaceholder = progressPlaceholder;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is named through the app's fully qualified R class, while the child IDs in bind
    // come from the R class imported at the top. The IDs are resolved through that import.
    return bind(inflater.inflate(
        com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.layout.exo_playback_control_view,
        null, false));
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in layout order; the first missing one is reported.
    int id;
    missingId: {
      // exo_duration and exo_position are checked only for presence; neither reaches the
      // constructor.
      id = R.id.exo_duration;
      TextView exoDuration = (TextView) AdLayout.findChildViewById(id, rootView);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) AdLayout.findChildViewById(id, rootView);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      // Used as a plain View with no cast, so any view type with this ID satisfies the check.
      View progressPlaceholder = AdLayout.findChildViewById(id, rootView);
      if (progressPlaceholder == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the binding itself does not keep it.
      LinearLayout exoPlayback =
          (LinearLayout) rootView;

      // Only the placeholder reaches the constructor. The duration and position views and the root
      // are checked but not kept.
      return new ExoPlaybackControlViewBinding(progressPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
