/*
 * Wraps layout_fullscreen_black_dialog, whose root must be a ConstraintLayout. The binding stores
 * nothing. bind rejects a null root with a NullPointerException naming rootView, and any other
 * root type fails the cast with ClassCastException.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class LayoutFullscreenBlackDialogBinding {
  @NonNull
  public static LayoutFullscreenBlackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_fullscreen_black_dialog, null, false));
  }

  @NonNull
  public static LayoutFullscreenBlackDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    return new LayoutFullscreenBlackDialogBinding();
  }
}
