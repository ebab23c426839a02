/*
 * One WebChromeClient whose behavior is chosen by a mode fixed at construction. In mode 0, each
 * JavaScript alert, confirm and prompt is logged with its message and then cancelled. In mode 1
 * the host must be an OfferWallActivity, and page progress past 50 dismisses the Dialog held in
 * its field d. In any other mode, each callback falls through to the WebChromeClient default.
 */
package app.ads;

import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fyber.ads.ofw.OfferWallActivity;

import logging.Logger;

public final class AdWebChromeClient extends WebChromeClient {
    public final KeyEvent.Callback host;
    public final int mode;

    public AdWebChromeClient(KeyEvent.Callback callback, int mode) {
        super();
        this.mode = mode;
        this.host = callback;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        switch (this.mode) {
            case 0:
                Logger.log("JS alert", message);
                // Cancelling lets the page script continue as if the user dismissed the dialog.
                // Returning true tells WebView the client has handled it, so no default dialog
                // appears.
                result.cancel();
                return true;
            default:
                return super.onJsAlert(webView, url, message, result);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        switch (this.mode) {
            case 0:
                Logger.log("JS confirm", message);
                result.cancel();
                return true;
            default:
                return super.onJsConfirm(webView, url, message, result);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        switch (this.mode) {
            case 0:
                Logger.log("JS prompt", message);
                // A cancelled prompt hands null back to the page script rather than defaultValue.
                result.cancel();
                return true;
            default:
                return super.onJsPrompt(webView, url, message, defaultValue, result);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
        switch (this.mode) {
            case 1:
                // The test is strictly greater than 50: progress 50 does nothing and 51 dismisses.
                if (progress > 50) {
                    // If mode 1 is used with a host that is not an OfferWallActivity, this cast
                    // throws ClassCastException.
                    OfferWallActivity offerWallActivity = (OfferWallActivity) this.host;
                    Dialog dialog = offerWallActivity.d;
                    if (dialog != null) {
                        dialog.dismiss();
                        // Clearing the field makes later progress calls skip this block, so each
                        // dialog assigned to d is dismissed at most once.
                        offerWallActivity.d = null;
                    }
                }
                super.onProgressChanged(webView, progress);
                return;
            default:
                super.onProgressChanged(webView, progress);
                return;
        }
    }
}
