/*
 * Binds the layout_ad_loading layout. bind finds the loading ImageView by id through
 * AdLayout.findView and requires a ConstraintLayout root. Both are kept as public fields. If
 * loading is absent, the lookup returns null and bind throws a NullPointerException naming
 * id/loading. If the root has another type, the cast throws ClassCastException.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutAdLoadingBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view found under R.id.loading. It is non-null whenever the binding comes from bind.
   */
  public final ImageView loading;

  public LayoutAdLoadingBinding(ConstraintLayout rootLayout, ImageView loading) {
    this.rootLayout = rootLayout;
    this.loading = loading;
  }

  @NonNull
  public static LayoutAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_ad_loading, null, false));
  }

  @NonNull
  public static LayoutAdLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.loading;
      ImageView loading = (ImageView) AdLayout.findView(id, rootView);
      if (loading == null) {
        break missingId;
      }

      // rootLayout receives the same object that was passed in as rootView, now typed as
      // ConstraintLayout.
      return new LayoutAdLoadingBinding((ConstraintLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
