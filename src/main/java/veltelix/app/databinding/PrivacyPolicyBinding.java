/*
 * Wraps the privacy-policy screen's layout: inflate builds the view tree without a parent and
 * hands it to bind, which looks up each required child by id and returns an object holding typed
 * references to them. Callers show the top-level view obtained from getRoot.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class PrivacyPolicyBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final WebView privacyPolicyWeb;

  public PrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityTitle,
      @NonNull ImageView backIcon, @NonNull ProgressBar loadProgress,
      @NonNull WebView privacyPolicyWeb) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.backIcon = backIcon;
    this.loadProgress = loadProgress;
    this.privacyPolicyWeb = privacyPolicyWeb;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with false means the root is not attached to any container, so the
    // caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.privacy_policy, null, false));
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on failure, it still names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block and falls through to the exception;
    // reaching the return means all five views were found.
    missingId: {
      id = R.id.activityTitle;
      TextView activityTitle = (TextView) AdLayout.findChildViewById(id, rootView);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = (ProgressBar) AdLayout.findChildViewById(id, rootView);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.privacyPolicyWeb;
      WebView privacyPolicyWeb = (WebView) AdLayout.findChildViewById(id, rootView);
      if (privacyPolicyWeb == null) {
        break missingId;
      }

      // The toolbar must be found for binding to succeed, even though no field keeps it.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) AdLayout.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PrivacyPolicyBinding((ConstraintLayout) rootView, activityTitle, backIcon,
          loadProgress, privacyPolicyWeb);
    }
    // getResourceName gives the full package:type/name form, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
