/*
 * Keeps a WebView hidden behind a progress bar until a page finishes loading. It then shows the
 * page and removes the bar from the layout.
 */
package app.gallery2;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public final class PageFinishedClient extends WebViewClient {
    public final WebView webView;

    public final ProgressBar progressBar;

    public PageFinishedClient(WebView webView, ProgressBar progressBar) {
        super();
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Acts on the stored views, not the view argument, and repeated calls just set the same
        // states again.
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
