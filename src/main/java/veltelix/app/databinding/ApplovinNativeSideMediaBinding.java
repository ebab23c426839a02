/*
 * Binds the applovin_native_side_media layout, whose required views use native_* IDs and whose
 * root is a LinearLayout. bind looks up six IDs in order and stops at the first null with a
 * NullPointerException naming it. When all are present, it keeps the media and options containers.
 * inflate creates the layout with no parent and hands it to bind.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ApplovinNativeSideMediaBinding {

  public final FrameLayout mediaViewContainer;

  public final FrameLayout optionsView;

  /**
   * Assigns the two views unchecked; bind is what ensures both exist.
   */
  public ApplovinNativeSideMediaBinding( FrameLayout mediaViewContainer,
       FrameLayout optionsView) {
    this.mediaViewContainer = mediaViewContainer;
    this.optionsView = optionsView;
  }

  @NonNull
  public static ApplovinNativeSideMediaBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup ID so the throw can report the first missing view.
    int id;
    missingId: {
      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = AdLayout.findChildViewById(id, rootView);
      if (mediaViewContainer == null) {
          break missingId;
      }

      id = R.id.native_cta;
      Button nativeCta = AdLayout.findChildViewById(id, rootView);
      if (nativeCta == null) {
          break missingId;
      }

      id = R.id.native_icon_image;
      ImageView nativeIconImage = AdLayout.findChildViewById(id, rootView);
      if (nativeIconImage == null) {
          break missingId;
      }

      // This root must be a LinearLayout, unlike the RelativeLayout the sibling bindings expect;
      // another type throws ClassCastException after the first three lookups pass.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.native_text;
      TextView nativeText = AdLayout.findChildViewById(id, rootView);
      if (nativeText == null) {
          break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = AdLayout.findChildViewById(id, rootView);
      if (nativeTitle == null) {
          break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = AdLayout.findChildViewById(id, rootView);
      if (optionsView == null) {
          break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ApplovinNativeSideMediaBinding(mediaViewContainer, optionsView);
    }
    // With native_title missing, id is R.id.native_title and the message ends with
    // package:id/native_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The root is inflated detached, so its layout attributes take effect only once the caller adds
   * it to a parent.
   */
  @NonNull
  public static ApplovinNativeSideMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.applovin_native_side_media, null, false));
  }
}
