/*
 * Binds the layout_native_ad_view layout. bind checks two children in order through
 * AdLayout.findView: the native ad container, then the no_ads LinearLayout. It then requires a
 * LinearLayout root. Only the native ad container is kept. The first missing id of the two becomes
 * a NullPointerException naming it, so a layout lacking both reports native_ad_container.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class LayoutNativeAdViewBinding {
  /**
   * Non-null when built by bind, since bind returns only after this lookup and the no_ads lookup
   * both succeed.
   */
  public final FrameLayout nativeAdContainer;

  public LayoutNativeAdViewBinding(FrameLayout nativeAdContainer) {
    this.nativeAdContainer = nativeAdContainer;
  }

  @NonNull
  public static LayoutNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_native_ad_view, null, false));
  }

  @NonNull
  public static LayoutNativeAdViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = (FrameLayout) AdLayout.findView(id, rootView);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // no_ads must exist for binding to succeed, even though the binding does not expose it.
      id = R.id.no_ads;
      LinearLayout noAds = (LinearLayout) AdLayout.findView(id, rootView);
      if (noAds == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a missing child id is reported before a root
      // that is not a LinearLayout can throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new LayoutNativeAdViewBinding(nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
