/*
 * Binds the layout_restart_dialog layout. bind requires a Button with id btn_ok, found through
 * AdLayout.findView, and a CardView root. It returns a binding with no fields, so its use is to
 * check the layout's structure. A missing btn_ok throws a NullPointerException naming it, and a
 * root of another type fails the cast.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutRestartDialogBinding {
  @NonNull
  public static LayoutRestartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_restart_dialog, null, false));
  }

  @NonNull
  public static LayoutRestartDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = (Button) AdLayout.findView(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      // Checked only after btn_ok is found. A root that is not a CardView throws
      // ClassCastException here rather than the missing-id exception.
      CardView cardView = (CardView) rootView;
      return new LayoutRestartDialogBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
