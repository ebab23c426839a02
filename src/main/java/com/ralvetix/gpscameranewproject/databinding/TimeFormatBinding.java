/*
 * Binds the views of the time_format layout to typed final fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through inflate or passes an existing root
 * to bind. bind looks up the nine required children by id in a fixed order and casts each one.
 * Only when all nine are found does it build the binding around the root; the first id that yields
 * null ends the search and is reported in a NullPointerException.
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

public final class TimeFormatBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView ivTimeHhmm;

  @NonNull
  public final ImageView ivTimeHhmmssa;

  @NonNull
  public final ImageView ivTimerHhmma;

  @NonNull
  public final LinearLayout timeHhmm;

  @NonNull
  public final LinearLayout timeHhmmssa;

  @NonNull
  public final LinearLayout timerHhmma;

  @NonNull
  public final TextView tvTimeHhmm;

  @NonNull
  public final TextView tvTimeHhmmssa;

  @NonNull
  public final TextView tvTimerHhmma;

  /**
   * Stores each view exactly as passed, with no checks of its own, because the NonNull annotations
   * are not enforced at runtime; bind is the path that guarantees none is null.
   */
  public TimeFormatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimeHhmm,
      @NonNull ImageView ivTimeHhmmssa, @NonNull ImageView ivTimerHhmma,
      @NonNull LinearLayout timeHhmm, @NonNull LinearLayout timeHhmmssa,
      @NonNull LinearLayout timerHhmma, @NonNull TextView tvTimeHhmm,
      @NonNull TextView tvTimeHhmmssa, @NonNull TextView tvTimerHhmma) {
    this.rootView = rootView;
    this.ivTimeHhmm = ivTimeHhmm;
    this.ivTimeHhmmssa = ivTimeHhmmssa;
    this.ivTimerHhmma = ivTimerHhmma;
    this.timeHhmm = timeHhmm;
    this.timeHhmmssa = timeHhmmssa;
    this.timerHhmma = timerHhmma;
    this.tvTimeHhmm = tvTimeHhmm;
    this.tvTimeHhmmssa = tvTimeHhmmssa;
    this.tvTimerHhmma = tvTimerHhmma;
  }

  @NonNull
  public static TimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the root detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return bind(inflater.inflate(R.layout.time_format, null, false));
  }

  @NonNull
  public static TimeFormatBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so that after a break it still names the view that was
    // missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error report
    // after it.
    missingId: {
      id = R.id.iv_timeHhmm;
      // A view found under this id but of another type fails here with a ClassCastException, not
      // with the missing-id message.
      ImageView ivTimeHhmm = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivTimeHhmm == null) {
        break missingId;
      }

      id = R.id.iv_timeHhmmssa;
      ImageView ivTimeHhmmssa = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivTimeHhmmssa == null) {
        break missingId;
      }

      id = R.id.iv_timerHhmma;
      ImageView ivTimerHhmma = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivTimerHhmma == null) {
        break missingId;
      }

      id = R.id.timeHhmm;
      LinearLayout timeHhmm = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (timeHhmm == null) {
        break missingId;
      }

      id = R.id.timeHhmmssa;
      LinearLayout timeHhmmssa = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (timeHhmmssa == null) {
        break missingId;
      }

      id = R.id.timerHhmma;
      LinearLayout timerHhmma = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (timerHhmma == null) {
        break missingId;
      }

      id = R.id.tv_timeHhmm;
      TextView tvTimeHhmm = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvTimeHhmm == null) {
        break missingId;
      }

      id = R.id.tv_timeHhmmssa;
      TextView tvTimeHhmmssa = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvTimeHhmmssa == null) {
        break missingId;
      }

      id = R.id.tv_timerHhmma;
      TextView tvTimerHhmma = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvTimerHhmma == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws a ClassCastException.
      return new TimeFormatBinding((LinearLayout) rootView, ivTimeHhmm, ivTimeHhmmssa,
          ivTimerHhmma, timeHhmm, timeHhmmssa, timerHhmma, tvTimeHhmm, tvTimeHhmmssa,
          tvTimerHhmma);
    }
    // getResourceName yields the package:type/entry form. For example, if iv_timerHhmma is absent,
    // the third lookup breaks, the message ends with that entry, and the six later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
