/*
 * Wraps the collapsable_banner_shimmer_frame layout. Its root must be a ShimmerFrameLayout, and
 * since the binding holds no views, bind only checks the root. A null root gets an explicit
 * NullPointerException naming rootView, and any other root type fails the cast with
 * ClassCastException.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

public final class CollapsableBannerShimmerFrameBinding {
  @NonNull
  public static CollapsableBannerShimmerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.collapsable_banner_shimmer_frame, null, false));
  }

  @NonNull
  public static CollapsableBannerShimmerFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
    return new CollapsableBannerShimmerFrameBinding();
  }
}
