/*
 * Shows a web page in a WebView under a top bar with a back button and a close button, built with
 * Compose. onCreate reads launch data from the intent through g0_2.f, stores the object returned
 * by source.a as disposer, and copies a flag into isLoading. In renderBrowser that flag decides
 * whether the WebView and its loader appear or only a no-connection message. The WebView built
 * inside the composable is kept in webView so the back button and onDestroy can reach it. disposer
 * is invoked from the back press, the close button and onDestroy.
 */
package io.tormera.sdk.open.ads

import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings.LayoutAlgorithm
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import i1.d_2
import r4.e0_2
import app.ads5.OrientationLockActivity
import app.ads5.x9_2
import ym.g0_2

class BrowserActivity : OrientationLockActivity() {

    /**
     * Set only inside the AndroidView factory, so it stays null before the first composition and
     * whenever the flag is false; every use goes through a null check.
     */
    var webView: WebView? = null

    /**
     * Holds what source.a returned in onCreate, and stays null when the intent yields no launch
     * data or that call throws IllegalStateException.
     */
    var disposer: d_2? = null

    /**
     * One instance is registered with this activity in onCreate and is also handed to both button
     * modifiers in renderBrowser.
     */
    val lifecycleObserver = x9_2()

    /**
     * Compose state read inside setContent as fromSdk; it starts false, so without launch data the
     * screen shows the no-connection text instead of the WebView.
     */
    val isLoading = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val result =
            try {
                g0_2.f(intent)
            } catch (e: IllegalStateException) {
                // The activity still shows its content without launch data
                null
            }
        if (result != null) {
            val source = result.e
            try {
                // The lambda given to source.a finishes this activity; if n() then throws,
                // disposer is already set while isLoading keeps its starting false.
                disposer = source.a { finish() }
                isLoading.value = source.n().b
            } catch (e: IllegalStateException) {
                // The activity still shows its content without launch data
            }
        }

        // The callback stays enabled and consumes every back press without calling finish itself,
        // so whether the activity closes depends on what disposer.a runs; with disposer null the
        // activity stays open.
        onBackPressedDispatcher.addCallback(this) {
            disposer?.a?.invoke()
        }
        lifecycleObserver.a(this)
        // Keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContent {
            // A null data URI becomes an empty string here, and reading isLoading.value inside
            // setContent makes the UI recompose when the flag changes.
            renderBrowser(url = intent.dataString.orEmpty(), fromSdk = isLoading.value)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy releases the WebView.
        webView?.let {
            it.removeAllViews()
            it.destroy()
        }
        // Runs the same disposer call as the back and close paths when the activity is torn down.
        disposer?.let { it.a.invoke() }
    }

    @Composable
    fun renderBrowser(
        url: String,
        fromSdk: Boolean,
    ) {
        // Chooses between the two size sets below, e.g. 45.dp versus 35.dp for the back icon and
        // 20.dp versus 15.dp row padding.
        val isLargeScreen = e0_2.e0()
        val emptyRect = Rect(0, 0, 0, 0)
        // Both states start from the same emptyRect instance; remember keeps that first value, so
        // the Rect built on later recompositions is ignored.
        val backButtonBounds = remember { mutableStateOf(emptyRect) }
        val closeButtonBounds = remember { mutableStateOf(emptyRect) }
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.White),
        ) {
            // The message box is drawn first, under the Column, so the top bar still sits above
            // it.
            if (!fromSdk) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color.White),
                ) {
                    Text(
                        text = stringResource(R.string.browser_no_connection),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = if (isLargeScreen) 30.sp else 20.sp,
                    )
                }
            }

            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(if (isLargeScreen) 20.dp else 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The measured Rect arrives in the trailing lambda and is written back to
                    // backButtonBounds, which is fed again into q and r on the next composition.
                    e0_2.A(
                        e0_2.r(
                            e0_2.q(Modifier.alpha(if (fromSdk) 1f else 0f), backButtonBounds.value),
                            backButtonBounds.value,
                            lifecycleObserver,
                        ) {
                            backButtonBounds.value = it
                        }.size(if (isLargeScreen) 45.dp else 35.dp),
                        {
                            // Goes back only when history exists; when no WebView was created the
                            // tap has no effect.
                            webView?.let {
                                if (it.canGoBack()) {
                                    it.goBack()
                                }
                            }
                        },
                        R.drawable.baseline_chevron_left,
                    )

                    e0_2.A(
                        e0_2.r(
                            e0_2.q(Modifier, closeButtonBounds.value),
                            closeButtonBounds.value,
                            lifecycleObserver,
                        ) {
                            closeButtonBounds.value = it
                        }.size(if (isLargeScreen) 40.dp else 30.dp),
                        {
                            // Unlike the back press, closing always finishes the activity after
                            // running disposer.
                            disposer?.a?.invoke()
                            finish()
                        },
                        R.drawable.baseline_close,
                    )
                }

                Box(modifier = Modifier.background(Color.White, mn.b_2.k)) {
                    // Starts true, then is driven by onProgressChanged while the WebView exists,
                    // or set false by the effect below when the flag is false.
                    var showLoader by remember { mutableStateOf(true) }
                    if (fromSdk) {
                        AndroidView(
                            factory = {
                                WebView(it).apply {

                                    with(settings) {
                                        javaScriptEnabled = true
                                        domStorageEnabled = true
                                        setSupportZoom(false)
                                        builtInZoomControls = false
                                        layoutAlgorithm = LayoutAlgorithm.TEXT_AUTOSIZING
                                        // Wide viewport with overview mode lays the page out at
                                        // its own width and zooms out to fit the screen.
                                        useWideViewPort = true
                                        loadWithOverviewMode = true
                                        javaScriptCanOpenWindowsAutomatically = true
                                        // With multiple-window support on, requests for new
                                        // windows go to onCreateWindow instead of replacing the
                                        // current page.
                                        setSupportMultipleWindows(true)
                                    }

                                    webView =
                                        this.apply {
                                            layoutParams =
                                                LinearLayout.LayoutParams(
                                                    LayoutParams.MATCH_PARENT,
                                                    LayoutParams.MATCH_PARENT,
                                                )
                                            webChromeClient =
                                                object : WebChromeClient() {
                                                    override fun onCreateWindow(
                                                        view: WebView?,
                                                        isDialog: Boolean,
                                                        isUserGesture: Boolean,
                                                        resultMsg: Message?,
                                                    ): Boolean {
                                                        return true
                                                    }

                                                    override fun onProgressChanged(
                                                        view: WebView?,
                                                        newProgress: Int,
                                                    ) {
                                                        super.onProgressChanged(view, newProgress)
                                                        // Example: progress 40 shows the loader; progress
                                                        // 100 hides it unless the current URL is
                                                        // about:blank, in which case the loader keeps
                                                        // showing.
                                                        if (newProgress < 100) {
                                                            showLoader = true
                                                        } else {
                                                            if (webView?.url != "about:blank") {
                                                                showLoader = false
                                                            }
                                                        }
                                                    }
                                                }

                                            webViewClient =
                                                object : WebViewClient() {
                                                    override fun shouldOverrideUrlLoading(
                                                        view: WebView?,
                                                        request: WebResourceRequest?,
                                                    ): Boolean {
                                                        // Returning false lets this WebView load each
                                                        // navigation itself rather than handing it to
                                                        // another app.
                                                        return false
                                                    }
                                                }
                                        }
                                }
                            },
                            modifier = Modifier.background(Color.White, mn.b_2.k),
                            update = {
                                with(it) {
                                    // The page is loaded in update, which AndroidView runs after
                                    // factory has built the view, so webView and its clients are
                                    // already attached.
                                    loadUrl(url)
                                }
                            },
                        )

                        if (showLoader) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = MaterialTheme.colors.primary,
                                strokeWidth = if (isLargeScreen) 3.dp else 2.dp,
                            )
                        }
                    }

                    // Keyed on the flag, so it runs on first composition and again whenever
                    // fromSdk changes.
                    LaunchedEffect(fromSdk) {
                        if (!fromSdk) {
                            showLoader = false
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
