/*
 * Packs many unrelated callbacks into one function object: the constructor stores a captured
 * receiver and a case number, and each invoke overload switches on caseId to cast captured to the
 * type that case needs. The Any? entry point either handles a case inline or casts its argument
 * and forwards it to the Boolean, Throwable or configureRetry overload. Cases cover walkthrough ad
 * visibility, back navigation, gallery and folder listing, layer property updates, image tiling,
 * retry setup, plugin installation and error unwrapping. A caseId paired with a captured value of
 * the wrong type fails with ClassCastException at the cast.
 */
package app.design

import app.listeners.MediaFileAdapter
import app.ads3.AdHelpers
import app.core.AnalyticsHelper
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery2.AppPaths
import attributes.AttributeMap
import app.callbacks2.FragmentListener
import channels.ClosableChannel
import client.PluginClient
import clientplugins.ClientPlugin
import clientplugins.PluginKeys
import clientplugins.RewardedAdListener2
import clientplugins.TimeoutConfig
import com.ralvetix.gpscameranewproject.CompassView.CompassTemplatesFragment
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.compassPagerFragments.MapCompassFragment
import com.ralvetix.gpscameranewproject.fragments.AddressShareFragment
import com.ralvetix.gpscameranewproject.fragments.DefaultFolderFragment
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryImagesFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.FirstFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.FourthFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.SecondFragment
import com.google.android.gms.maps.model.LatLng
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.utils.IKUtils
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.v1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g0_2
import diskcache.FileCache
import app.callbacks.DispatchLambda2
import drawing.CanvasScope
import drawing.DrawStyles
import factories.AttributeFactories
import filestore.ErrorFactory
import filestore.FailureState
import geometry.SizeMath
import graphics.AndroidTileImage
import graphics.LayerScope
import graphics.TileImage
import headers.RequestHeaders
import app.support.MultiRoleHolder
import layout.LayerParams
import listeners.RewardedListener2
import listutil.CollectionUtils
import util.ListUtils
import app.files.AlbumInfo
import models.LocationPoint
import navhost.EntryTracker
import navigation.BackStackRecord
import navigation.LinkPattern
import navutil.NavHelper
import requests.RequestData
import app.background.ActionRunnable
import text.TextHelpers
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * captured is the receiver every case reads, and caseId picks the branch in each overload, so the
 * two must be created as a matching pair. Arity 1 matches the single Function1 entry point.
 */
class RemoteConfigValues(
    val captured: Any?,
    val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Receives cases 7, 10, 12, 14, 15 and 16 from invoke(Any?). Any caseId not listed in this
     * when, 16 included, reaches the else branch, which casts captured to SecondFragment.
     */
    fun invoke(u: Boolean) {
        when (caseId) {
            7 -> {
                val fragment = captured as CompassTemplatesFragment
                // Case 7 ignores u and goes back on every call.
                fragment.requireActivity().onBackPressed()
            }
            10 -> {
                val fragment = captured as AddressShareFragment
                // requireActivity throws IllegalStateException on a detached fragment, so back is
                // pressed only while the fragment is added.
                if (fragment.isAdded) {
                    fragment.requireActivity().onBackPressed()
                }
            }
            12 -> {
                // The gallery reloads only on true; false does nothing.
                if (u) {
                    val fragment = captured as GalleyFragment
                    fragment.loadGallery(fragment.requireContext())
                }
            }
            14 -> {
                val fragment = captured as FirstFragment
                // The flag is stored and also drives the ad container: true shows it, false hides
                // it with INVISIBLE, which keeps its layout space.
                fragment.isInitialized = u
                Log.d("PRELOADNativeDed", "onAdShowed 1 :Ad Impression  onAdShowFail")
                fragment.binding.adContainer.visibility = if (u) View.VISIBLE else View.INVISIBLE
            }
            15 -> {
                val fragment = captured as FourthFragment
                // Same handling as case 14, applied to FourthFragment's flag and container.
                fragment.shouldLoadAd = u
                Log.d("PRELOADNativeDed", "onAdShowed 3 :Ad Impression  onAdShowFail")
                fragment.binding.adContainer.visibility = if (u) View.VISIBLE else View.INVISIBLE
            }
            else -> {
                // True only sets the flag and leaves the container as it is; false hides the
                // container and clears the flag.
                if (u) {
                    val fragment = captured as SecondFragment
                    fragment.shouldLoadAd = true
                } else {
                    Log.d("PRELOADNativeDed", "onAdShowed 2 :Ad Impression  onAdShowFail")
                    val fragment = captured as SecondFragment
                    fragment.binding.adContainer.visibility = View.INVISIBLE
                    fragment.shouldLoadAd = false
                }
            }
        }
    }

    /**
     * Inline cases return their own result: case 2 a Boolean, cases 3 and 22 whatever their helper
     * returns, and the default a Throwable. Cases forwarded to another overload return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val `$this$updateProperties` = p1 as LayerScope
                val widgetParams = captured as LayerParams
                // NaN marks an unset field. The pivot is applied if either coordinate is set, and
                // the missing one defaults to 0.5, the centre; pivotX 0.2 with pivotY NaN gives an
                // origin of (0.2, 0.5).
                if (!widgetParams.pivotX.isNaN() || !widgetParams.pivotY.isNaN()) {
                    var xx = widgetParams.pivotX
                    if (xx.isNaN()) {
                        xx = 0.5f
                    }
                    var yy = widgetParams.pivotY
                    if (yy.isNaN()) {
                        yy = 0.5f
                    }
                    `$this$updateProperties`.transformOrigin = com.bumptech.glide.c_2.W(xx, yy)
                }
                // Each remaining property is copied only when it is not NaN, so unset fields leave
                // the scope's current value untouched.
                if (!widgetParams.rotationX.isNaN()) {
                    `$this$updateProperties`.rotationX = widgetParams.rotationX
                }
                if (!widgetParams.rotationY.isNaN()) {
                    `$this$updateProperties`.rotationY = widgetParams.rotationY
                }
                if (!widgetParams.rotationZ.isNaN()) {
                    `$this$updateProperties`.rotationZ = widgetParams.rotationZ
                }
                if (!widgetParams.translationX.isNaN()) {
                    `$this$updateProperties`.translationX = widgetParams.translationX
                }
                if (!widgetParams.translationY.isNaN()) {
                    `$this$updateProperties`.translationY = widgetParams.translationY
                }
                if (!widgetParams.translationZ.isNaN()) {
                    `$this$updateProperties`.translationZ = widgetParams.translationZ
                }
                // Scale is handled as a pair like the pivot, but the missing axis falls back to
                // 1.0, no scaling; scaleX 2 with scaleY NaN sets 2 and 1.
                if (!widgetParams.scaleX.isNaN() || !widgetParams.scaleY.isNaN()) {
                    var xx2 = widgetParams.scaleX
                    if (xx2.isNaN()) {
                        xx2 = 1.0f
                    }
                    var yy2 = widgetParams.scaleY
                    if (yy2.isNaN()) {
                        yy2 = 1.0f
                    }
                    `$this$updateProperties`.scaleX = xx2
                    `$this$updateProperties`.scaleY = yy2
                }
                if (!widgetParams.alpha.isNaN()) {
                    `$this$updateProperties`.alpha = widgetParams.alpha
                }
                return Unit
            }
            1 -> {
                // The Throwable overload records the failure and releases the file entry.
                invoke(p1 as Throwable?)
                return Unit
            }
            2 -> {
                // Returns true only when the string matches none of the pattern's argument names.
                val entry = p1 as String
                val listener = captured as LinkPattern
                val filter = listener.baseArguments
                val firstGroup = ArrayList<Any?>()
                // Flattens the arguments of every group into one list.
                for (group in listener.groupedArguments.value.values) {
                    CollectionUtils.addAll(firstGroup, group.arguments)
                }
                val excluded = ListUtils.concat(firstGroup, filter)
                val items = ListUtils.concat(listener.extraArguments.value, excluded)
                // The list joins the extra, grouped and base arguments, so a name found in any of
                // them gives false.
                return !items.contains(entry)
            }
            3 -> {
                val entry = p1 as BackStackRecord
                val navController = captured as EntryTracker
                return androidx.core.view.q_2(1, navController, entry)
            }
            8 -> {
                val isStart = p1 as Boolean
                // Only true navigates; false is logged and nothing else happens.
                if (isStart) {
                    Log.d("STARTCLICK", "onClick: True")
                    val fragment = captured as WalkThroughFragment
                    val folderType = AppPaths.statsTracker.value
                    // A stored value of "0" selects the first dashboard destination; any other
                    // value selects the second.
                    if (folderType == "0") {
                        val nav = fragment.viewModelLazy.value
                        nav.openDestination(R.id.dashboardFragment, null)
                    } else {
                        val nav = fragment.viewModelLazy.value
                        nav.openDestination(R.id.dashboardFragment2, null)
                    }
                } else {
                    Log.d("STARTCLICK", "onClick :False")
                }
                return Unit
            }
            // These cases have no inline logic; the Throwable overload switches on caseId again.
            4, 5, 25, 27, 28 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            6 -> {
                val e = p1 as IOException
                val listener = captured as FileCache
                // Only a flag is set on the cache; the exception itself is not inspected.
                listener.ioErrorOccurred = true
                return Unit
            }
            9 -> {
                val latLng = p1 as LocationPoint
                val fragment = captured as MapCompassFragment
                // The app's point is converted into the Google Maps LatLng type stored on the
                // fragment.
                val l = LatLng(latLng.latitude, latLng.longitude)
                fragment.longLatLng = l
                return Unit
            }
            11 -> {
                val s = p1 as String?
                TextHelpers.logJoined("getAllFilesInDefaultFolder: ", s, "LISTT")
                val fragment = captured as DefaultFolderFragment
                // The !! throws NullPointerException on a null folder name before any list is
                // touched.
                fragment.currentPath = s!!
                fragment.binding.folderTitle.setText(fragment.currentPath)
                TextHelpers.logJoined("getAllFilesInDefaultFolder: ", fragment.currentPath, "LISTT")
                // Both lists are cleared first, so a folder with no files leaves the screen empty
                // rather than showing the previous folder's items.
                fragment.mediaItems.clear()
                fragment.selectedItems.clear()
                // From API 30 the folder sits under the app's own external Movies directory; below
                // that, under the external storage root.
                val path = if (Build.VERSION.SDK_INT >= 30) {
                    val filesDir = fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                    com.mbridge.msdk.c.b.c_2.q(filesDir?.path, File.separator, "Gps Map Camera", File.separator, s)
                } else {
                    val storageDir = Environment.getExternalStorageDirectory().path
                    com.mbridge.msdk.c.b.c_2.q(storageDir, File.separator, "Gps Map Camera", File.separator, s)
                }
                val folder = File(path)
                // listFiles returns null for a path that is not a readable directory; that case
                // and an empty folder both skip filling the lists.
                val files = folder.listFiles()
                if (files != null && files.isNotEmpty()) {
                    Log.d("LISTT", "vuvjv: $files")
                    for (file in files) {
                        // Paths gather in selectedItems, then a copy is converted for display into
                        // mediaItems.
                        fragment.selectedItems.add(file.path)
                    }
                    val arrayList = ArrayList(fragment.selectedItems)
                    Log.d("LISTT", "getAllFilesInDefaultFolder: ${fragment.selectedItems}")
                    fragment.mediaItems.clear()
                    fragment.mediaItems.addAll(ListUtils.toDisplayList(arrayList))
                }
                fragment.folderAdapter?.let { fragment.folderAdapter = null }
                // An empty list shows the placeholder and removes the content with GONE; otherwise
                // the reverse, with INVISIBLE for the placeholder.
                if (fragment.mediaItems.isEmpty()) {
                    fragment.binding.emptyState.visibility = View.VISIBLE
                    fragment.binding.contentContainer.visibility = View.GONE
                } else {
                    fragment.binding.emptyState.visibility = View.INVISIBLE
                    fragment.binding.contentContainer.visibility = View.VISIBLE
                }
                val fragment1 = fragment.requireContext()
                val fragmentListener = FragmentListener(fragment, 0)
                // A new adapter is built on each call from the current list and shown in a
                // two-column grid.
                fragment.folderAdapter = MediaFileAdapter(fragment.mediaItems, fragment1, fragmentListener)
                fragment.binding.recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
                fragment.binding.recyclerView.hasFixedSize()
                val adapter = fragment.folderAdapter
                fragment.binding.recyclerView.adapter = adapter
                val activity = fragment.activity
                // The follow-up step is posted to the UI thread; when the fragment has no
                // activity, activity is null and it never runs.
                activity?.runOnUiThread(ActionRunnable(fragment, 2))
                return Unit
            }
            13 -> {
                val position = (p1 as Number).toInt()
                val fragment = captured as GalleryImagesFragment
                val viewModel = fragment.galleryViewModel.value
                val item = viewModel.albums.value[position]
                // Only AlbumInfo items open the next screen; other item types are ignored.
                if (item is AlbumInfo) {
                    val bundle = Bundle().apply {
                        putString("cropPath", item.path)
                    }
                    AnalyticsHelper.logEvent("Libraryscr_Photo_Click")
                    AnalyticsHelper.logParam("Button", "Libraryscr_Photo_Click")
                    val backEntry = NavHelper.findController(fragment).currentDestination()
                    // Navigation fires only while the current destination is the local gallery,
                    // because the action is defined from that destination.
                    if (backEntry != null && backEntry.destinationId == R.id.localGalleryFragment) {
                        IKUtils.closeOldCollapse()
                        val nav = fragment.navController
                        nav.openDestination(R.id.action_localGalleryFragment_to_weldaNiaFragment, bundle)
                    }
                }
                return Unit
            }
            7, 10, 12, 14, 15, 16 -> {
                // Boolean cases forward to the Boolean overload.
                invoke(p1 as Boolean)
                return Unit
            }
            17 -> {
                val data = p1 as RequestHeaders
                val `$this$makeHttpRequest` = captured as com.moloco.sdk.internal.services.bidtoken.c_2
                val params = `$this$makeHttpRequest`.a
                val url = `$this$makeHttpRequest`.d.b
                // Passes the headers with the captured params and URL to the request helper.
                com.bumptech.glide.d_2.s(data, params, url, null)
                return Unit
            }
            18 -> {
                val point = p1 as CanvasScope
                val face = captured as TileImage
                val tile = face as AndroidTileImage
                // The image's width and height are the step sizes of the two tiling loops.
                var avgX = tile.imageWidth()
                var avgY = tile.imageHeight()
                val endX = SizeMath.width(point.size())
                val endY = SizeMath.height(point.size())
                // Tile the image over the whole canvas
                var currX = 0.0f
                // The outer loop walks columns and the inner loop rows, drawing one copy at each
                // (x, y) from the origin until the canvas size is reached; a 100x100 tile on a
                // 250x150 canvas draws 3 by 2 copies, the last ones extending past the edge.
                while (currX < endX) {
                    var currY = 0.0f
                    while (currY < endY) {
                        val camera = com.bumptech.glide.d_2.f(currX, currY)
                        point.drawImage(face, camera, 1.0f, DrawStyles.fill, null, 3)
                        currY += avgY
                    }
                    currX += avgX
                }
                return Unit
            }
            19, 20 -> {
                // Both retry cases share configureRetry, whose branches differ only in the
                // captured type and the request modifier.
                configureRetry(p1 as RewardedAdListener2)
                return Unit
            }
            21 -> {
                val error = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                val `$this$showAmazonAd` = captured as v1_2
                val listener = `$this$showAmazonAd`.adShowListener
                // The listener is optional; with none set the converted error goes nowhere.
                listener?.a(AdHelpers.toShowError(error))
                return Unit
            }
            22 -> {
                val urls = p1 as List<*>
                val observer = captured as g0_2
                return g0_2.b(urls)
            }
            23 -> {
                val errorType = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2
                val `$this$renderOfflineStaticResource` = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h_2
                // Wraps the raw error type before handing it to the captured renderer.
                val error = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d_2(errorType)
                `$this$renderOfflineStaticResource`.a(error)
                return Unit
            }
            24 -> {
                // True starts the countdown; false cancels the timer job.
                if (p1 as Boolean) {
                    val `$this$onVideoAdPlay` = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.p_2
                    val `$this$onVideoAdPlay$iv` = `$this$onVideoAdPlay` as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j_2
                    val `$this$onVideoAdPlay$iv$iv` = `$this$onVideoAdPlay$iv`.x
                    val duration = `$this$onVideoAdPlay$iv$iv`.g
                    // The duration is treated as an unsigned value
                    if (java.lang.Long.compareUnsigned(duration.toLong(), 0L) > 0) {
                        `$this$onVideoAdPlay$iv$iv`.a(duration.toLong() and 0xffffffffL)
                    }
                } else {
                    val `$this$onVideoAdPause` = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.p_2
                    val `$this$onVideoAdPause$iv` = `$this$onVideoAdPause` as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j_2
                    val `$this$onVideoAdPause$iv$iv` = `$this$onVideoAdPause$iv`.x
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    val job = `$this$onVideoAdPause$iv$iv`.f
                    // A null job means no timer is running, so nothing is cancelled.
                    job?.cancel()
                }
                return Unit
            }
            26 -> {
                val scope = p1 as PluginClient
                val savedInstanceState = captured as ClientPlugin
                var attributesFactory = AttributeFactories.createAttributes
                var newValue = PluginKeys.installedPluginsKey
                val serializer = scope.attributes
                // The installed-plugins map is created on first use and reused afterwards.
                val bundle = serializer.computeIfAbsent(newValue, attributesFactory) as AttributeMap
                val key = savedInstanceState.key
                val oldMountIndex = scope.config.pluginConfigurations[key]
                // A plugin without a configuration entry stops here with NullPointerException,
                // before anything is installed or recorded.
                if (oldMountIndex == null) {
                    throw NullPointerException()
                }
                @Suppress("UNCHECKED_CAST")
                val component = savedInstanceState.prepare(oldMountIndex as Function1<Any?, Unit>)
                // Install runs before the plugin is recorded under its key, so an install that
                // throws leaves no entry in the map.
                savedInstanceState.install(component, scope)
                bundle.put(savedInstanceState.key, component)
                return Unit
            }
            else -> {
                // Default case: a socket timeout found at the innermost cause is rewrapped with
                // the request URL and timeout; anything else is returned unchanged.
                val origin = p1 as Throwable?
                var root = origin
                // Walk down to the innermost cause
                var errorKey = if (root != null) {
                    // Follows cause links until one is null; A caused by B caused by a
                    // SocketTimeoutException ends on the timeout.
                    while (true) {
                        val direct = root?.cause
                        if (direct == null) {
                            break
                        }
                        root = root?.cause
                    }
                    root
                } else {
                    origin
                }
                return if (errorKey is SocketTimeoutException) {
                    val config = captured as RequestData
                    val builder = StringBuilder("Socket timeout has expired [url=").append(config.url)
                        .append(", socket_timeout=")
                    // Without a timeout config or value the text unknown is used, giving a message
                    // like "Socket timeout has expired [url=..., socket_timeout=unknown] ms".
                    val timeoutMillis: Any = (config.timeoutConfig() as TimeoutConfig?)?.socketTimeoutMillis ?: "unknown"
                    val message = TextHelpers.appendAndBuild(builder, timeoutMillis, "] ms")
                    // The new exception's cause is the original outer throwable, not the unwrapped
                    // root.
                    io.ktor.client.network.sockets.SocketTimeoutException(message, origin)
                } else {
                    origin
                }
            }
        }
    }

    /**
     * Handles completion-style callbacks, where a null error means normal completion.
     */
    fun invoke(error: Throwable?) {
        when (caseId) {
            1 -> {
                // The failure state is set only for a non-null error, but the file entry is
                // removed in both cases.
                if (error != null) {
                    val `$this$result` = captured as ErrorFactory
                    `$this$result`.state.value = FailureState(error)
                }
                // The shared active-files set is changed only under its lock, and entries are
                // removed by absolute path.
                synchronized(ErrorFactory.activeFilesLock) {
                    val url = captured as ErrorFactory
                    ErrorFactory.activeFiles.remove(url.file().absolutePath)
                }
            }
            4 -> {
                val observer = captured as androidx.work.o_2
                if (error == null) {
                    // Normal completion requires the future to be done already; otherwise it fails
                    // with IllegalArgumentException.
                    if (!observer.b.isDone) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else {
                    when (error) {
                        is CancellationException -> {
                            val future = observer.b
                            // Cancellation cancels the future with interruption allowed; any other
                            // error is unwrapped one level and set as the future's failure.
                            future.cancel(true)
                        }
                        else -> {
                            val future = observer.b
                            val detail = error.cause ?: error
                            future.setException(detail)
                        }
                    }
                }
                return
            }
            5 -> {
                val listener = captured as com.google.common.util.concurrent.ListenableFuture<*>
                // Cancels without interrupting, for any error value, null included.
                listener.cancel(false)
                return
            }
            25 -> {
                // The client's coroutine scope is cancelled only on failure.
                if (error != null) {
                    val fragment = captured as PluginClient
                    val scope = fragment.coroutineScope
                    scope.cancel()
                }
                return
            }
            27 -> {
                val ad = captured as ClosableChannel
                // The channel is closed whatever the error value is.
                ad.close()
                return
            }
            else -> {
                // Default case: a failure cancels the captured Job with the error's message; a
                // null error leaves the job running.
                if (error != null) {
                    val fragment = captured as Job
                    fragment.cancel(CancellationException(error.message))
                }
                return
            }
        }
    }

    /**
     * Both branches set maxRetries 10, the default delay and the same retry condition; they differ
     * only in the media value used by the exception condition and the case number of the request
     * modifier.
     */
    fun configureRetry(retryContext: RewardedAdListener2) {
        when (caseId) {
            19 -> {
                val multiRoleHolder = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f_2
                val delay = RewardedListener2.defaultDelay
                val multiRoleHolder1 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c_2.h
                val enableCaching2 = com.moloco.sdk.internal.h_2(true, multiRoleHolder1, 1)
                retryContext.exceptionRetryCondition = enableCaching2
                val strategy = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f_2(true, 1)
                retryContext.retryCondition = strategy
                retryContext.maxRetries = 10
                retryContext.delayPolicy = delay
                // The request modifier carries the captured media holder under case 9.
                retryContext.requestModifier = DispatchLambda2(multiRoleHolder, 9)
                return
            }
            else -> {
                val multiRoleHolder = captured as MultiRoleHolder
                val delay = RewardedListener2.defaultDelay
                val multiRoleHolder1 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h_2.h
                val enableCaching2 = com.moloco.sdk.internal.h_2(true, multiRoleHolder1, 1)
                retryContext.exceptionRetryCondition = enableCaching2
                val strategy = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f_2(true, 1)
                retryContext.retryCondition = strategy
                retryContext.maxRetries = 10
                retryContext.delayPolicy = delay
                // Same setup as case 19, but the modifier carries a MultiRoleHolder under case 10.
                retryContext.requestModifier = DispatchLambda2(multiRoleHolder, 10)
                return
            }
        }
    }
}
