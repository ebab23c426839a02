/*
 * Binds the privacy_policy_dialog layout and exposes only its WebView, while still requiring the
 * back_privacy icon, the progress_webview bar and the top layout to exist. inflate creates the
 * tree without a parent and passes it to bind, which returns a binding or throws naming the first
 * id it could not find.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class PrivacyPolicyDialogBinding {
    @NonNull
    public final WebView webviewPrivacy;

    public PrivacyPolicyDialogBinding(@NonNull WebView webviewPrivacy) {
        this.webviewPrivacy = webviewPrivacy;
    }

    @NonNull
    public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.privacy_policy_dialog, null, false));
    }

    @NonNull
    public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order back_privacy, progress_webview, top, webview_privacy; the first
        // null one leaves its id in id and breaks to the throw below.
        missingId: {
            id = R.id.back_privacy;
            ImageView backPrivacy = AdLayout.findChildViewById(id, rootView);
            if (backPrivacy == null) {
                break missingId;
            }

            id = R.id.progress_webview;
            ProgressBar progressWebview = AdLayout.findChildViewById(id, rootView);
            if (progressWebview == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = AdLayout.findChildViewById(id, rootView);
            if (top == null) {
                break missingId;
            }

            id = R.id.webview_privacy;
            WebView webviewPrivacy = AdLayout.findChildViewById(id, rootView);
            if (webviewPrivacy == null) {
                break missingId;
            }

            // The root must be a RelativeLayout even though it is not kept
            RelativeLayout layout = (RelativeLayout) rootView;
            return new PrivacyPolicyDialogBinding(webviewPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
