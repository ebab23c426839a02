/*
 * Checks that the locked-folder dialog layout has a proceedNext text view and a LinearLayout root.
 * inflate feeds a detached tree to bind, which throws if either is wrong.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class FolderLockedDialogBinding {
  @NonNull
  public static FolderLockedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.folder_locked_dialog, null, false);
    return bind(root);
  }

  @NonNull
  public static FolderLockedDialogBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block, so the null check throws directly with the
    // view's resource name.
    int id = R.id.proceedNext;
    TextView proceedNext = (TextView) AdLayout.findChildViewById(id, rootView);
    if (proceedNext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout main = (LinearLayout) rootView;

    return new FolderLockedDialogBinding();
  }
}
