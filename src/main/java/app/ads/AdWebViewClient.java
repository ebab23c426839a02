/*
 * WebViewClient whose mode decides both its behavior and the type its target must have: a VastView
 * in mode 0, a StateValue in any other mode. In mode 0, a finished page gets a transparent
 * background with software layering, and a crashed renderer detaches the view's q layout. Also in
 * mode 0, every URL load is intercepted, and a click reaches VastView.f only from a web view
 * already added to P, either here on a gesture or by VastTouchListener on a touch. Other modes
 * keep the WebViewClient defaults, except that a finished page sets the StateValue to FALSE.
 */
package app.ads;

import android.graphics.Color;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.explorestack.iab.vast.activity.VastView;

import state.StateValue;

import util.ViewUtils;

import logging.Logger;

public final class AdWebViewClient extends WebViewClient {
    public final Object target;
    public final int mode;

    public AdWebViewClient(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                // In mode 0 the background is made transparent and software layering is set. The
                // superclass method is not called.
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                break;
            default:
                super.onPageFinished(webView, url);
                ((StateValue) target).setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.mode) {
            case 0:
                VastView vastView = (VastView) target;
                int i = VastView.k0;
                FrameLayout frameLayout = vastView.q;
                // The null check means a second crash report does nothing to a layout that has
                // already been detached.
                if (frameLayout != null) {
                    ViewUtils.removeFromParent(frameLayout);
                    vastView.q = null;
                }
                // Returning true tells WebView the app has dealt with the dead renderer, so the
                // app process is not ended along with it.
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 0:
                // Only a request made with a user gesture adds the web view to P. A request
                // without one still goes to the string overload, which acts only if P already
                // holds the view.
                if (webResourceRequest.hasGesture()) {
                    ((VastView) target).P.add(webView);
                }
                return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                VastView vastView = (VastView) target;
                if (vastView.P.contains(webView)) {
                    Logger.logFormatted(vastView.b, "banner clicked", new Object[0]);
                    VastView.f(vastView, vastView.r, url);
                }
                // Mode 0 returns true for every URL, so the WebView never navigates on its own. A
                // URL from a web view not in P is dropped without any call.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
