/*
 * Binds the item_image layout. bind requires a child ImageView with id imageView, found through
 * AdLayout.findView, and a FrameLayout root. Only the root is kept, in the public root field. A
 * missing imageView becomes a NullPointerException naming its id, and a wrong root type fails the
 * cast.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ItemImageBinding {
  public final FrameLayout root;

  public ItemImageBinding(FrameLayout root) {
    this.root = root;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_image, null, false));
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) AdLayout.findView(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      // The root cast happens only after the image lookup succeeds, so a missing imageView is
      // reported before a root-type mismatch.
      return new ItemImageBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
