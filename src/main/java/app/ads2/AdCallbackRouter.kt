/*
 * Routes callbacks from several ad SDKs and helper libraries through one class, where the integer
 * mode decides how the untyped delegate is cast and used. Each secondary constructor stores its
 * argument, or an object it builds, as the delegate and fixes a mode, for example 17 for a
 * reflected Field or 28 for a JSON sound flag. Later callbacks cast the delegate back to the type
 * their branch expects, so the delegate must already have that type when the callback arrives.
 * Pangle callbacks branch on modes 13, 14 and 15 and fall back to the rewarded-ad case. Moloco,
 * Smaato, Facebook media and task-continuation callbacks use the delegate directly.
 */
package app.ads2

import adsdk.ManifestSource
import app.ads5.MetaDTO
import app.ads5.TaggedHolder
import app.ads5.TaskDispatcher
import app.ads5.readManifest
import android.content.res.TypedArray
import android.util.Base64
import android.util.Log
import androidx.fragment.app.u1_2
import androidx.work.BackoffPolicy
import app.session.DelegateFactory
import attrs.AttrPlugin
import attrs.DefaultAttrPlugin
import callbacks.ResultCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd
import com.google.ads.mediation.pangle.PangleConstants
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd
import com.google.ads.mediation.pangle.renderer.PangleNativeAd
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.bind.TreeTypeAdapter
import com.moloco.sdk.acm.eventprocessing.DBRequestWorker
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.smaato.sdk.core.errorreport.ErrorReporter
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.network.Call
import com.smaato.sdk.core.network.Callback
import com.smaato.sdk.core.network.Response
import decoders.DefaultDecoder
import events.AdEventListener
import freshness.DataAgeChecker
import hooks.Hook
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.TimeUnit
import loaders.Decoder
import loaders.IndexedDecoder
import loaders.InterstitialAdListener
import loaders.IsAdAvailablePredicate
import loaders.Keyed
import org.json.JSONObject
import pool.BufferPool
import scheduling.WorkScheduler
import storage.AppMetadata
import storage.FileEncoder
import tasks.Handler2
import updates.PendingUpdate

/**
 * Shared listener and factory; [mode] selects what each callback does and what [delegate] holds.
 */
class AdCallbackRouter(
    var delegate: Any?,
    var mode: Int
) : DelegateFactory, Keyed, InterstitialAdListener, FileEncoder, AdEventListener,
    MediaViewListener, ResultCallback, PAGAppOpenAdInteractionListener, PAGInterstitialAdInteractionListener,
    PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener, AdShowListener, Continuation<Any?, Any?>, Hook, Callback {

    constructor(initConfig: com.moloco.sdk.acm.i_2) : this(initConfig, 20)

    constructor(dataAgeChecker: DataAgeChecker) : this(dataAgeChecker, 19)

    constructor(source: ManifestSource) : this(source, 29)

    /**
     * The no-argument form uses mode 5 and then replaces the null delegate with a RouterState
     * bound to this router, so both objects refer to each other.
     */
    constructor() : this(null, 5) {
        delegate = RouterState(this)
    }

    /**
     * requireNonNull makes a null Field fail here, at construction, rather than later in toString.
     */
    constructor(field: Field) : this(Objects.requireNonNull(field), 17)

    constructor(adapter: TreeTypeAdapter<*>) : this(adapter, 18)

    /**
     * The delegate becomes the Boolean value of "soundOn" only when the key exists; otherwise it
     * stays null, so readers must allow for a missing setting.
     */
    constructor(json: JSONObject) : this(null, 28) {
        if (json.has("soundOn")) {
            delegate = json.optBoolean("soundOn")
        }
    }

    constructor(kind: Int) : this(null, kind) {
        // Kind 7 nests a fresh mode-5 router, and kind 28 keeps a null delegate. Every other kind
        // nests a mode-3 router whose delegate points back at this one.
        when (kind) {
            7 -> {
                this.delegate = AdCallbackRouter()
            }
            28 -> {
            }
            else -> {
                this.delegate = AdCallbackRouter(this, 3)
            }
        }
    }

    // Instantiates the class named in the styled attributes.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    constructor(attributes: TypedArray, kind: Int) : this(null, kind) {
        // Any kind other than 25 reads a class name from attribute index 9 and instantiates it as
        // an AttrPlugin. A missing name, an unknown class or a failed cast all land in the catch,
        // which falls back to DefaultAttrPlugin, so the delegate is never left null on this path.
        if (kind != 25) {
            this.delegate = null
            val className = attributes.getString(9)
            try {
                this.delegate = Class.forName(className).newInstance() as AttrPlugin
            } catch (e: Exception) {
                this.delegate = DefaultAttrPlugin()
            }
        } else {
            // Kind 25 reads index 3 instead, hands the new instance to u1_2.v, and always ends
            // with a null delegate. Instantiation failures are swallowed.
            this.delegate = null
            val className = attributes.getString(3)
            if (className != null) {
                try {
                    u1_2.v(Class.forName(className).newInstance())
                    this.delegate = null
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun createDelegate(): Any {
        // Mode 0 produces a SHA-256 digest wrapped in DigestHolder, and every other mode produces
        // a new Handler2.
        return when (mode) {
            0 -> {
                try {
                    DigestHolder(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    // SHA-256 is required of every Java platform, so this path only rethrows as
                    // unchecked rather than forcing callers to handle a checked exception.
                    throw RuntimeException(e)
                }
            }
            else -> {
                Handler2()
            }
        }
    }

    fun findConfig(): MetaDTO? {
        // The nullable chain returns null when either the manifest response or its manifest is
        // absent, not only when meta is missing.
        val manifestResponse = (delegate as TaggedHolder).readManifest()
        return manifestResponse?.manifest?.meta
    }

    fun scheduleDbRequest() {
        // The worker is allowed to run only while a network connection is available.
        val constraintsBuilder = androidx.work.Constraints.Builder()
        constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
        val networkConstraints = constraintsBuilder.build()

        // The delegate must be a com.moloco.sdk.acm.i_2, which the mode-20 constructor stores. Its
        // b field fills "url", and the remaining values are looked up by name in its e map, so a
        // missing key becomes a null entry.
        val inputData = mapOf(
            "url" to (delegate as com.moloco.sdk.acm.i_2).b,
            "AppKey" to (delegate as com.moloco.sdk.acm.i_2).e["AppKey"],
            "AppBundle" to (delegate as com.moloco.sdk.acm.i_2).e["AppBundle"],
            "AppVersion" to (delegate as com.moloco.sdk.acm.i_2).e["AppVersion"],
            "OS" to (delegate as com.moloco.sdk.acm.i_2).e["OS"],
            "osv" to (delegate as com.moloco.sdk.acm.i_2).e["osv"],
            "SdkVersion" to (delegate as com.moloco.sdk.acm.i_2).e["SdkVersion"],
            "Mediator" to (delegate as com.moloco.sdk.acm.i_2).e["Mediator"]
        )

        // If building the WorkManager Data fails, the error and the whole map are logged and the
        // method returns without scheduling anything.
        val inputDataWorkData = try {
            val dataBuilder = androidx.work.Data.Builder()
            for ((key, value) in inputData.toList()) {
                dataBuilder.putString(key, value)
            }
            dataBuilder.build()
        } catch (e: Exception) {
            Log.e("DBPeriodicRequest", "${e.message}. Data: $inputData")
            null
        } ?: return

        val requestBuilder = androidx.work.OneTimeWorkRequest.Builder(DBRequestWorker::class.java)
        requestBuilder.setConstraints(networkConstraints)
        val dataRequestBuilder = requestBuilder.setInputData(inputDataWorkData)
        val backoffUnit = TimeUnit.MILLISECONDS
        // With exponential backoff, a retried run waits 10 000 ms first and then progressively
        // longer on each further retry.
        dataRequestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, backoffUnit)
        val dbRequest = dataRequestBuilder.build()

        // The worker is enqueued as a one-time request through the scheduler obtained for the
        // delegate's c field.
        WorkScheduler.getInstance((delegate as com.moloco.sdk.acm.i_2).c).enqueue(dbRequest)
    }

    companion object {
        /**
         * Decodes a data URL such as "data:image/png;base64,XYZ". The header before the first
         * comma must start with "data:image" and end with ";base64", and only the text after that
         * comma is decoded.
         */
        @JvmStatic
        fun decodeBase64Image(src: String) : ByteArrayInputStream {
            if (!src.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val commaIndex = src.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            // A URL like "data:image/svg+xml,<svg>" passes the first two checks but fails here,
            // because its header lacks ";base64".
            if (!src.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }

            // Android's Base64.decode throws IllegalArgumentException on malformed input, so
            // callers see the same exception type for bad headers and bad payloads.
            return ByteArrayInputStream(Base64.decode(src.substring(commaIndex + 1), Base64.DEFAULT))
        }
    }

    /**
     * Copies the whole input stream into the file through a 64 KiB buffer borrowed from the
     * delegate's BufferPool. The method returns true after a full copy and false on any
     * IOException, and the input stream is not closed here.
     */
    override fun writeStreamToFile(data: Any?, file: File, options: AppMetadata): Boolean {
        val input = (data as InputStream)
        val buffer = ((delegate as BufferPool).get(ByteArray::class.java, 65536)) as ByteArray
        var fos: OutputStream? = null

        try {
            fos = FileOutputStream(file)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                fos.write(buffer, 0, read)
            }
            fos.close()
            return true
        } catch (e: IOException) {
            // Failures are logged only when debug logging is enabled for the "StreamEncoder" tag;
            // otherwise the false return value is the only signal.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            // The output stream is closed again on every path so that an exception mid-copy cannot
            // leak the file handle, and the buffer is always returned to the pool.
            if (fos != null) {
                try {
                    fos.close()
                } catch (ignored: IOException) {
                }
            }
            (delegate as BufferPool).put(buffer)
        }
    }

    override fun createDecoder(predicate: IsAdAvailablePredicate): Decoder {
        // Mode 4 builds an IndexedDecoder with index 1, and other modes build a DefaultDecoder.
        // Both take the delegate, which must itself be an AdCallbackRouter.
        return when (mode) {
            4 -> {
                IndexedDecoder(delegate as AdCallbackRouter, 1)
            }
            else -> {
                DefaultDecoder(delegate as AdCallbackRouter)
            }
        }
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        (delegate as AdShowListener?)?.onAdClicked(molocoAd)
    }

    /**
     * Closing is reported for app-open (13), interstitial (14) and rewarded ads, while native ads
     * (15) have no close event.
     */
    override fun onAdDismissed() {
        when (mode) {
            13 -> {
                val callback: MediationAdCallback? = (delegate as PangleAppOpenAd).i
                callback?.onAdClosed()
            }
            14 -> {
                val callback: MediationAdCallback? = (delegate as PangleInterstitialAd).i
                callback?.onAdClosed()
            }
            15 -> {
            }
            else -> {
                val callback: MediationAdCallback? = (delegate as PangleRewardedAd).i
                callback?.onAdClosed()
            }
        }
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        (delegate as AdShowListener?)?.onAdHidden(molocoAd)
    }

    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        (delegate as AdShowListener?)?.onAdShowFailed(molocoAdError)
    }

    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        (delegate as AdShowListener?)?.onAdShowSuccess(molocoAd)
    }

    /**
     * Full-screen formats report opened and then an impression, and only when the ad's callback is
     * set. A native ad reports only the impression.
     */
    override fun onAdShowed() {
        when (mode) {
            13 -> {
                val callback: MediationAdCallback? = (delegate as PangleAppOpenAd).i
                if (callback != null) {
                    callback.onAdOpened()
                    (delegate as PangleAppOpenAd).i.reportAdImpression()
                }
            }
            14 -> {
                val callback: MediationAdCallback? = (delegate as PangleInterstitialAd).i
                if (callback != null) {
                    callback.onAdOpened()
                    (delegate as PangleInterstitialAd).i.reportAdImpression()
                }
            }
            15 -> {
                val callback: MediationAdCallback? = (delegate as PangleNativeAd).i
                callback?.reportAdImpression()
            }
            else -> {
                val callback: MediationAdCallback? = (delegate as PangleRewardedAd).i
                if (callback != null) {
                    callback.onAdOpened()
                    (delegate as PangleRewardedAd).i.reportAdImpression()
                }
            }
        }
    }

    override fun onAdClicked() {
        when (mode) {
            13 -> {
                val callback: MediationAdCallback? = (delegate as PangleAppOpenAd).i
                callback?.reportAdClicked()
            }
            14 -> {
                val callback: MediationAdCallback? = (delegate as PangleInterstitialAd).i
                callback?.reportAdClicked()
            }
            15 -> {
                val callback: MediationAdCallback? = (delegate as PangleNativeAd).i
                callback?.reportAdClicked()
            }
            else -> {
                val callback: MediationAdCallback? = (delegate as PangleRewardedAd).i
                callback?.reportAdClicked()
            }
        }
    }

    /**
     * The delegate must be the FacebookRtbNativeAd, and completion is forwarded only when its f is
     * set.
     */
    override fun onComplete(view: MediaView?) {
        (delegate as FacebookRtbNativeAd).apply {
            if (this.f != null) {
                this.f.onVideoComplete()
            }
        }
    }

    override fun onEnterFullscreen(view: MediaView?) {}

    override fun onExitFullscreen(view: MediaView?) {}

    /**
     * Failures of the error-report request are logged against the unified-bidding log domain of
     * the delegate ErrorReporter.
     */
    override fun onFailure(call: Call?, e: Exception) {
        (delegate as ErrorReporter).apply {
            logger.error(LogDomain.UNIFIED_BIDDING, "Error report request failed: %s", e)
        }
    }

    override fun onFullscreenBackground(view: MediaView?) {}

    override fun onFullscreenForeground(view: MediaView?) {}

    override fun onPause(view: MediaView?) {}

    override fun onPlay(view: MediaView?) {}

    override fun onResponse(call: Call?, response: Response) {
        val code = response.responseCode()
        // Any 2xx response counts as accepted, so 204 is logged at debug level, while 302 or 500
        // is logged as an error together with the code.
        if (code in 200..299) {
            (delegate as ErrorReporter).apply {
                logger.debug(LogDomain.UNIFIED_BIDDING, "Error report request has been accepted by server")
            }
        } else {
            (delegate as ErrorReporter).apply {
                logger.error(LogDomain.UNIFIED_BIDDING, "Error report request has not been accepted, response code: %d", code)
            }
        }
    }

    override fun onUserEarnedReward(item: PAGRewardItem?) {
        // The reward item is wrapped in a TaskDispatcher tagged 21, which also holds this router,
        // before being passed to the rewarded ad's callback.
        val rewardItem = TaskDispatcher(21, this, item)
        val rewardedAd = delegate as PangleRewardedAd
        if (rewardedAd.i != null) {
            rewardedAd.i.onUserEarnedReward(rewardItem)
        }
    }

    /**
     * A failed reward is only logged under the Pangle adapter tag and is not forwarded to any
     * mediation callback.
     */
    override fun onUserEarnedRewardFail(errorCode: Int, errorMessage: String?) {
        val rewardFailureError = PangleConstants.createSdkError(errorCode, "Failed to reward user: %s".format(errorMessage))
        Log.d(PangleMediationAdapter.TAG, rewardFailureError.toString())
    }

    override fun onVolumeChange(view: MediaView?, volume: Float) {}

    override fun then(task: Task<Any?>): Any? {
        // The pending value is copied into state when the task succeeded, or regardless of outcome
        // when applyAlways is set. The task itself is returned unchanged, so the next continuation
        // sees the original result.
        if (task.isSuccessful || (delegate as PendingUpdate).applyAlways) {
            (delegate as PendingUpdate).apply {
                this.state.value = this.pendingValue
            }
        }
        return task
    }

    override fun toString(): String {
        return when (mode) {
            // Mode 17 comes from the Field constructor, so the router prints as that field's
            // description.
            17 -> {
                (delegate as Field).toString()
            }
            else -> {
                super.toString()
            }
        }
    }
}
