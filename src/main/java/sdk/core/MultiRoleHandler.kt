/*
 * Bundles several unrelated handlers into one class. The constructor used sets role and decides
 * what param1–param3 hold, and most methods cast those slots to their own role's types without
 * checking, so calling a method meant for another role throws ClassCastException or
 * NullPointerException. Ad lifecycle callbacks launch coroutines on a publisher session. Crash
 * handling filters a Throwable by stack trace and forwards SDK crashes to a second instance.
 * Camera callbacks log and post tasks to a CameraView, the native ad path builds a ComposeView
 * around a renderer released in destroy(), and the JSON constructors parse ad markup and settings.
 */
package sdk.core

import android.content.Context
import android.graphics.PointF
import android.media.MediaCodec
import android.util.Log
import androidx.compose.ui.platform.ComposeView
import com.fyber.inneractive.sdk.util.IAlog
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m1_2
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraView
import app.ads3.AdHelpers
import app.ui2.CameraViewCallback
import app.ui.CameraEventListener
import app.ui.FocusEvent
import app.view.AdWebView
import app.compose2.CallAdapter
import app.compose2.CallAdapterConfig
import app.compose2.CallAdapterFactory
import app.compose2.ExecutorCallAdapter
import app.tasks.CameraFocusTask
import app.frame.CameraFrame
import app.ad.render.ExposureChangedTask
import app.ad.render.FocusEndTask
import app.ad.render.PreviewSizeTask
import app.ad.render.ZoomChangedTask
import app.ad.render.CameraLogger
import app.text.StringUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.concurrent.Executor

class MultiRoleHandler :
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2,
    CameraViewCallback,
    CameraEventListener,
    CallAdapterFactory {

    /**
     * Set once by the constructor; filterCrash is the only method that reads it, so that role 1
     * logs directly while any other role filters.
     */
    val role: Int
    /**
     * Untyped slots reused per role: for example role 9 keeps the executor, response Type and
     * config, while role 6 keeps a CameraLogger, the class's simple name and the CameraView.
     */
    var param1: Any?
    var param2: Any?
    var param3: Any?

    // Role 3: publisher session, network config, bid response
    constructor(
        publisherSession: com.moloco.sdk.internal.publisher.f_2,
        networkConfig: com.moloco.sdk.internal.publisher.e0_2,
        bidResponse: com.moloco.sdk.internal.ortb.model.d_2
    ) {
        this.role = 3
        // Slot order differs from argument order: param1 is the network config and param2 the
        // session, matching the casts in a(), d() and a(internalError).
        this.param1 = networkConfig
        this.param2 = publisherSession
        this.param3 = bidResponse
    }

    // Role 1: time provider service, http client
    constructor(
        timeProviderService: com.moloco.sdk.internal.services.d_2,
        httpClient: com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.c_2
    ) {
        this.role = 1
        this.param1 = timeProviderService
        // param2 becomes the log tag filterCrash uses when role is 1.
        this.param2 = "ErrorReportingApi"
        this.param3 = httpClient
    }

    // Role 2: crash filters, crash reporter
    constructor(crashFilters: List<com.moloco.sdk.internal.error.crash.filters.a_2>, crashLogger: MultiRoleHandler) {
        this.role = 2
        this.param1 = crashFilters
        // filterCrash logs "App Crashed" under this tag and forwards SDK crashes to param3; a role
        // 1 instance there logs "SDK Crashed" and stops.
        this.param2 = "CrashHandlerService"
        this.param3 = crashLogger
    }

    // Role 0: ad response JSON, response, map
    constructor(json: JSONObject, response: com.fyber.inneractive.sdk.response.a_2, map: HashMap<*, *>) {
        this.role = 0
        this.param1 = response
        this.param2 = null
        this.param3 = map
        // getJSONObject throws when "ad" is absent, caught below so param2 stays null; a present
        // "ad" without "markup" gives an empty string from optString instead.
        try {
            param2 = json.getJSONObject("ad").optString("markup")
        } catch (e: JSONException) {
            IAlog.a("Failed extracting markup", e, *emptyArray())
        }
    }

    // Role 5: media cache location
    constructor(context: Context) {
        this.role = 5
        this.param1 = context
        this.param2 = "com.moloco.sdk.xenoss.sdkdevkit.android.cache"
        this.param3 = "MediaCacheLocationProviderImpl"
    }

    // Role 4: native ad view provider
    constructor(adRendererSettings: m1_2) {
        this.role = 4
        // param1 and param3 start empty; m() fills them with the renderer and a MainScope, and
        // destroy() clears them again.
        this.param1 = null
        this.param2 = adRendererSettings
        this.param3 = null
    }

    constructor() {
        // Same state as a JSON settings object with none of the keys: no videoSkip, displayClose
        // or fixDelays.
        this.role = 8
        this.param1 = null
        this.param2 = null
        this.param3 = null
    }

    // Role 8: JSON settings
    constructor(json: JSONObject) {
        this.role = 8
        this.param1 = null
        this.param2 = null
        this.param3 = null
        // optInt returns -1 for a missing or non-numeric key, so -1 marks absence: {"videoSkip":5}
        // sets param2 to 5, while {"videoSkip":-1} leaves it null like a missing key.
        if (json.optInt("videoSkip", -1) != -1) {
            param2 = json.optInt("videoSkip")
        }
        if (json.optInt("displayClose", -1) != -1) {
            param1 = json.optInt("displayClose")
        }
        // param3 stays null unless fixDelays is an array; then it maps each type to its enabled
        // flag, with later duplicates winning. For
        // [{"type":"a","enabled":true},{"type":"a","enabled":false},5] the map is {a=false}: the 5
        // makes getJSONObject throw, which is logged and skipped so the remaining entries still
        // parse.
        if (json.has("fixDelays")) {
            val fixDelays = json.optJSONArray("fixDelays")
            if (fixDelays != null) {
                param3 = HashMap<String, Boolean>()
                for (i in 0 until fixDelays.length()) {
                    try {
                        val delay = fixDelays.getJSONObject(i)
                        // Entries lacking either key are skipped without a log, unlike malformed
                        // ones.
                        if (delay != null && delay.has("type") && delay.has("enabled")) {
                            val type = delay.getString("type")
                            val enabled = delay.getBoolean("enabled")
                            (param3 as HashMap<String, Boolean>)[type] = enabled
                        }
                    } catch (e: JSONException) {
                        Log.d(MultiRoleHandler::class.java.simpleName, "Failed to Parse Json Array")
                    }
                }
            }
        }
    }

    // Role 6: camera view
    constructor(view: CameraView) {
        this.role = 6
        this.param3 = view
        // The logger and param2 share the class's simple name; every role 6 dispatch logs through
        // param1 before handing work to param3.
        val simpleName = MultiRoleHandler::class.java.simpleName
        this.param2 = simpleName
        this.param1 = CameraLogger(simpleName)
    }

    // Role 3: ad shown
    override fun a() {
        // Launching on the session's scope j returns immediately, so the block built from session,
        // config and bid response runs later; a(), d() and a(internalError) differ only in the
        // block class and its payload.
        val session = param2 as com.moloco.sdk.internal.publisher.f_2
        session.j.launch(
            block = com.moloco.sdk.internal.publisher.b_2(
                session,
                param1 as com.moloco.sdk.internal.publisher.e0_2,
                param3 as com.moloco.sdk.internal.ortb.model.d_2,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    // Role 7: media codec
    constructor(codec: MediaCodec) {
        this.role = 7
        this.param1 = null
        this.param2 = codec
        this.param3 = null
    }

    // Role 9: config, response type, callback executor
    constructor(config: CallAdapterConfig, type: Type, executor: Executor?) {
        this.role = 9
        // param1 may be null because the executor argument is nullable, and in that case
        // adaptCallWithExecutor hands back the same callAdapter object.
        this.param1 = executor
        this.param2 = type
        this.param3 = config
    }

    // Role 9: wraps the call so callbacks run on the executor, if there is one
    override fun adaptCallWithExecutor(callAdapter: CallAdapter<*, *>): Any {
        return if (param1 != null) {
            ExecutorCallAdapter(param1 as Executor, callAdapter)
        } else {
            callAdapter
        }
    }

    // Role 9: getResponseType
    override fun getResponseType(): Type {
        // Throws if this instance is not role 9, since other roles keep values such as a String, a
        // session or null in param2.
        return param2 as Type
    }

    // Role 3: render error
    override fun d(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        val session = param2 as com.moloco.sdk.internal.publisher.f_2
        session.j.launch(
            block = com.moloco.sdk.internal.publisher.d_2(
                session,
                param1 as com.moloco.sdk.internal.publisher.e0_2,
                error,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    // Role 4: destroy
    override fun destroy() {
        (param1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m_2?)?.destroy()
        // Safe-call casts skip null slots, so calling destroy() before m(), or a second time once
        // both slots are cleared, does nothing.
        param1 = null
        (param3 as CoroutineScope?)?.cancel()
        param3 = null
    }

    // Role 3: internal error
    override fun a(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        val session = param2 as com.moloco.sdk.internal.publisher.f_2
        session.j.launch(
            block = com.moloco.sdk.internal.publisher.c_2(
                session,
                param1 as com.moloco.sdk.internal.publisher.e0_2,
                internalError,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    // Role 1: reports the crash
    // Role 2: checks whether the SDK is in the stack trace and forwards the crash
    fun filterCrash(crash: Throwable) {
        // Only role 1 returns here; any other role treats param1 as a filter list and param2 as a
        // log tag.
        if (role == 1) {
            MolocoLogger.error(param2 as String, "SDK Crashed", crash)
            return
        }
        var isSdkCrash = false
        val filters = param1 as List<com.moloco.sdk.internal.error.crash.filters.a_2>
        // Each pass scans the same stack traces, so the outcome depends only on whether filters is
        // empty: an empty list skips scanning and the crash is logged as an app crash.
        for (i in filters.indices) {
            filters[i].javaClass
            for (stackTraceElement in crash.stackTrace) {
                // A frame class such as com.moloco.sdk.internal.X counts as an SDK frame, while
                // app.Main does not.
                if (StringUtils2.startsWith(stackTraceElement.className, "com.moloco.sdk", false)) {
                    MolocoLogger.error("MolocoSDKExceptionFilter", "SDK detected in stacktrace")
                    isSdkCrash = true
                    break
                }
            }
            if (isSdkCrash) break
            // Only the immediate cause is scanned; an SDK frame two causes deep is not detected.
            val cause = crash.cause
            if (!isSdkCrash && cause != null) {
                for (stackTraceElement2 in cause.stackTrace) {
                    if (StringUtils2.startsWith(stackTraceElement2.className, "com.moloco.sdk", false)) {
                        MolocoLogger.error("MolocoSDKExceptionFilter", "SDK detected in stacktrace")
                        isSdkCrash = true
                        break
                    }
                }
            }
            if (isSdkCrash) break
        }
        if (isSdkCrash) {
            // SDK crashes are recorded as a "crash_detected" event and then passed to param3; app
            // crashes are only logged and not forwarded.
            com.moloco.sdk.acm.e_2.a(com.moloco.sdk.acm.g_2("crash_detected"))
            (param3 as MultiRoleHandler).filterCrash(crash)
        } else {
            MolocoLogger.error(param2 as String, "App Crashed")
        }
    }

    // Role 6: dispatchError(CameraException)
    fun dispatchError(e: CameraException) {
        (param1 as CameraLogger).log(1, "dispatchError", e)
        (param3 as CameraView).l.post(androidx.appcompat.widget.k_2(24, this, e))
    }

    // Role 6: dispatchFrame(CameraFrame)
    fun dispatchFrame(frame: CameraFrame) {
        (param1 as CameraLogger).log(0, "dispatchFrame:", frame.data(), "processors:", (param3 as CameraView).u.size)
        val cameraView = param3 as CameraView
        // With no frame processors in u the frame is released immediately; otherwise it is handed
        // on unreleased to a task run by cameraView.m.
        if (cameraView.u.isEmpty()) {
            frame.release()
        } else {
            cameraView.m.execute(androidx.appcompat.widget.k_2(23, this, frame))
        }
    }

    // Role 6: dispatchExposureChanged(Float, FloatArray, Array<PointF>)
    fun dispatchExposureChanged(exposure: Float, exposures: FloatArray, imagePoints: Array<PointF>) {
        (param1 as CameraLogger).log(1, "dispatchOnExposureCorrectionChanged", exposure)
        (param3 as CameraView).l.post(ExposureChangedTask(this, exposure, exposures, imagePoints))
    }

    // Role 6: dispatchFocusEnd(FocusEvent, Boolean, PointF)
    fun dispatchFocusEnd(focusEvent: FocusEvent, success: Boolean, point: PointF) {
        (param1 as CameraLogger).log(1, "dispatchOnFocusEnd", focusEvent, java.lang.Boolean.valueOf(success), point)
        (param3 as CameraView).l.post(FocusEndTask(this, success, focusEvent, point))
    }

    // Role 6: dispatchFocusStart(FocusEvent, PointF)
    fun dispatchFocusStart(focusEvent: FocusEvent, point: PointF) {
        (param1 as CameraLogger).log(1, "dispatchOnFocusStart", focusEvent, point)
        (param3 as CameraView).l.post(CameraFocusTask(this, 11, point, focusEvent))
    }

    // Role 4: builds the native ad view
    override fun m(
        context: Context,
        customUserEventBuilderService: com.moloco.sdk.internal.services.events.c_2,
        visibilityState: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e0_2,
        nativeAd: com.moloco.sdk.internal.publisher.j_2,
        adListener: com.moloco.sdk.internal.publisher.j_2,
        showPrivacy: Boolean,
        viewVisibilityTracker: AdWebView,
        delegate: com.moloco.sdk.internal.publisher.nativead.j_2,
        assetResult: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.h_2
    ): ComposeView? {
        // Any missing asset returns null before destroy() runs, so a failed build leaves an
        // earlier renderer and scope in place.
        val bodyText = AdHelpers.createBodyAsset(visibilityState, nativeAd) ?: return null
        val title = AdHelpers.createTitleAsset(visibilityState, nativeAd) ?: return null
        val image = AdHelpers.createImageAsset(visibilityState, nativeAd) ?: return null
        val vastContent = visibilityState.d[3] as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.c0_2? ?: return null
        // Destroying first cancels the previous scope's flow collection and renderer, so repeated
        // calls keep a single live renderer in param1 and a single scope in param3.
        destroy()
        param3 = MainScope()
        val vastRenderer = AdHelpers.createVastAdRenderer(
            vastContent.d,
            param2 as k1_2,
            context,
            customUserEventBuilderService,
            true, false, 0, 0, 0, false, false
        )
        param1 = vastRenderer
        val handler = com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.b_2(assetResult, 3, adListener, null)
        // The renderer's l flow is collected in param3's scope, so destroy() cancelling that scope
        // also stops the handler.
        vastRenderer.l.onEach(handler as suspend (Any?) -> Unit).launchIn(param3 as CoroutineScope)
        vastRenderer.a()
        val content = com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.c_2(
            vastRenderer,
            vastContent,
            nativeAd,
            bodyText,
            visibilityState,
            title,
            image,
            showPrivacy,
            delegate,
            viewVisibilityTracker
        )
        val composable = com.moloco.sdk.internal.publisher.t_2.o0(1684208511, content, true)
        // Each call returns a new ComposeView, while the renderer behind it stays referenced by
        // param1 until destroy().
        val composeView = com.bumptech.glide.d_2.k(context, composable)
        return composeView
    }

    // Role 6: dispatchZoomChanged(Float, Array<PointF>)
    fun dispatchZoomChanged(zoom: Float, fingers: Array<PointF>) {
        (param1 as CameraLogger).log(1, "dispatchOnZoomChanged", zoom)
        (param3 as CameraView).l.post(ZoomChangedTask(this, zoom, fingers))
    }

    // Role 6: onPreviewStreamSizeChanged()
    fun onPreviewStreamSizeChanged() {
        val cameraView = param3 as CameraView
        val engine = cameraView.q
        // A null size fails here with RuntimeException instead of being skipped.
        val previewStreamSize = engine.getPreviewStreamSize(3)
            ?: throw RuntimeException("Preview stream size should not be null here.")
        // Equal sizes are only logged: if r already holds 1920x1080 and the engine reports
        // 1920x1080, no PreviewSizeTask is posted, so a layout request is posted only on an actual
        // change.
        if (previewStreamSize == cameraView.r) {
            (param1 as CameraLogger).log(1, "onCameraPreviewStreamSizeChanged:", "swallowing because the preview size has not changed.", previewStreamSize)
        } else {
            (param1 as CameraLogger).log(1, "onCameraPreviewStreamSizeChanged: posting a requestLayout call.", "Preview stream size:", previewStreamSize)
            cameraView.l.post(PreviewSizeTask(this, 3))
        }
    }
}
