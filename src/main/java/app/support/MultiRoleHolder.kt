/*
 * Bundles several unrelated helper roles into one object with four untyped slots, and the int in
 * type says which role an instance plays and how each slot must be cast. Each constructor fills
 * the slots for one role, and only the methods for that role may be called afterwards, since the
 * methods cast the slots they read without checking type. The roles here are: forwarding media and
 * DRM events from a child source to a composite parent; wrapping platform action-mode callbacks;
 * an actor mailbox fed by offer; AES-GCM encryption with an Android keystore key, which
 * initKeyStore must set up first; one-shot flushing of URL lists; and building a JSON request body
 * in getMarketplaceEntry. The companion holds static helpers for those roles, such as value
 * parsing for the JSON body and a GET download.
 */
package app.support

import actions.CallbackAction
import actor.ActorMessage
import actor.ConsumeMessagesBlock
import actor.MessageConsumer
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.d0_2
import androidx.appcompat.view.menu.o_2
import androidx.appcompat.view.menu.v_2
import buffers.Chunk
import com.fyber.inneractive.sdk.config.IAConfigManager
import com.fyber.inneractive.sdk.util.IAlog
import com.moloco.sdk.internal.publisher.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.p2_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.t2_2
import completion.CompletionCallback
import crypto.CryptoComponent
import delivery.UndeliveredMessageHandler
import emoji.GlyphMetadata
import emoji.GlyphTree
import events.SourceEventDispatcher
import glyphs.GlyphList
import http.RequestMethod
import ignite.IgniteClientHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import keyspecs.KeySpecBuilders
import keystore.KeyGenCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.IgniteLog
import maps.SimpleMap
import media.MediaUtil
import mediasource.CompositeSource
import mediasource.LoadEventInfo
import mediasource.MediaLoadData
import mediasource.MediaPeriodId
import mediasource.SourceEventListener
import menus.CompatMenuItem
import metrics.MetricsSettings
import network.WebClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import params.ClientParam
import playback.Checks
import playback.DrmEventDispatcher
import playback.DrmEventListener
import pools.ChunkPools
import progress.ProgressSupport
import request.RequestSpec
import solver.ObjectPool
import solver.Variable
import statement.PreparedRequest
import trackers.BroadcastStateTracker
import trackers.NetworkBroadcastTracker
import trackers.NetworkCallbackTracker
import trackers.NetworkTrackers
import trackers.StateTracker
import urls.UrlSupport

// Holds the state of one of several roles; type tells what the other fields mean.
@Suppress("UNCHECKED_CAST")
class MultiRoleHolder : SupportActionModeCallback, SourceEventListener, DrmEventListener {
    /**
     * Role selector, set by each constructor; for example 5 is event forwarding, 8 encryption, 2
     * actor mailbox, 0 action mode and 13 URL lists. Only initKeyStore branches on it; every other
     * method assumes its own role.
     */
    @JvmField
    var type: Int = 0
    /**
     * First slot: the child id (5), coroutine scope (2), wrapped callback (0), glyph list (4),
     * secret key after initKeyStore (8), pending URLs (13) or experiments map (9).
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot: the cached source event dispatcher (5), message consumer (2), context (0), char
     * buffer of glyph ids (4), the CryptoComponent whose presence gates encrypt (8), deferred URLs
     * (13) or signal map (9).
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third slot: the DRM event dispatcher (5), unlimited mailbox channel (2), list of action-mode
     * wrappers (0), glyph tree (4), the CryptoComponent that gates decrypt (8), remaining URLs
     * (13), parameter provider (9) or web client (12).
     */
    @JvmField
    var tertiary: Any? = null
    /**
     * Fourth slot: the composite parent source (5), offered-message counter (2), menu wrapper
     * cache (0), typeface (4), key-generation spec (8), tracker passed to t_2.r (13) or spot id
     * read by getMarketplaceEntry (9).
     */
    @JvmField
    var extra: Any? = null

    // The flags are not used.
    constructor(context: Context, taskExecutor: com.fyber.a_2?, flags: Int) : this(context, taskExecutor)

    /**
     * Role 6 stores four condition trackers in slot order: battery charging, battery not low,
     * network state, storage not low; context and executor are only needed by the delegating
     * constructor that builds them.
     */
    constructor(
        context: Context,
        taskExecutor: com.fyber.a_2?,
        batteryChargingTracker: StateTracker,
        batteryNotLowTracker: BroadcastStateTracker,
        networkStateTracker: StateTracker,
        storageNotLowTracker: StateTracker
    ) {
        type = 6
        primary = batteryChargingTracker
        secondary = batteryNotLowTracker
        tertiary = networkStateTracker
        extra = storageNotLowTracker
    }

    /**
     * Role 10 only stores its four arguments in slot order.
     */
    constructor(
        metricsDAO: com.moloco.sdk.acm.db.d_2,
        settings: MetricsSettings?,
        processor: com.moloco.sdk.acm.eventprocessing.j_2?,
        service: com.moloco.sdk.acm.services.e_2?
    ) {
        type = 10
        primary = metricsDAO
        secondary = settings
        tertiary = processor
        extra = service
    }

    /**
     * Role 12 stores the services and the HTTP client; extra holds a fixed label string, and
     * download later reads the client back from tertiary.
     */
    constructor(
        connectivityService: com.moloco.sdk.internal.services.r_2,
        errorReportingService: com.moloco.sdk.internal.error.b_2,
        httpClient: WebClient
    ) {
        type = 12
        primary = connectivityService
        secondary = errorReportingService
        tertiary = httpClient
        extra = "LegacyMediaDownloader"
    }

    /**
     * Role 15 takes both secondary and tertiary from the same shared empty chunk, so the backing
     * data and the chunk agree from the start.
     */
    constructor(channel: io.ktor.utils.io.m_2) {
        type = 15
        primary = channel
        val empty: Chunk = ChunkPools.EMPTY
        secondary = empty.data
        tertiary = empty
        extra = channel.j().b
    }

    /**
     * General form that stores its arguments unchanged; other constructors delegate here when they
     * need no derived state.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, extra: Any?, type: Int) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
    }

    /**
     * Role 13 keeps three URL lists and the tracker they are reported through; flushPendingEvents
     * drains primary and the non-8 branch of initKeyStore drains secondary, each at most once
     * because the slot is nulled afterwards.
     */
    constructor(pendingUrls: List<*>?, deferredUrls: List<*>?, remainingUrls: List<*>?, vastTracker: p2_2) {
        type = 13
        primary = pendingUrls
        secondary = deferredUrls
        tertiary = remainingUrls
        extra = vastTracker
    }

    /**
     * Role 2 is an actor mailbox: an unbounded channel in tertiary, a message counter in extra and
     * the consumer in secondary. When the scope has a Job, a completion callback holding this
     * holder and the undelivered-message handler is registered on it; a scope without a Job
     * registers nothing.
     */
    constructor(scope: CoroutineScope, onComplete: CallbackAction?, consumer: MessageConsumer?) {
        val onUndelivered = UndeliveredMessageHandler.INSTANCE
        type = 2
        primary = scope
        secondary = consumer
        // UNLIMITED means trySend in offer does not fail for lack of space; it fails once the
        // channel is closed.
        tertiary = Channel<ActorMessage>(Channel.UNLIMITED)
        extra = AtomicInteger(0)
        val job = (primary as CoroutineScope).coroutineContext[Job]
        if (job != null) {
            job.invokeOnCompletion(CompletionCallback(onComplete, 7, this, onUndelivered))
        }
    }

    /**
     * Role 9 starts with two empty maps, which getMarketplaceEntry fills with experiments and
     * signals keyed by spot id, plus the parameter provider; extra, the spot id, is not set here.
     */
    constructor(provider: com.fyber.inneractive.sdk.serverapi.b_2?) {
        type = 9
        primary = HashMap<String?, Any?>()
        secondary = HashMap<String?, Any?>()
        tertiary = provider
    }

    /**
     * Same as the four-list form, with the tracker taken from t2_2.a().
     */
    constructor(pendingUrls: List<*>?, deferredUrls: List<*>?, remainingUrls: List<*>?) :
        this(pendingUrls, deferredUrls, remainingUrls, t2_2.a())

    /**
     * Role 11, with every slot null.
     */
    constructor() : this(null, null, null, null, 11)

    /**
     * Roles 8 and 14 get their own setup; every other number gets three object pools of capacity
     * 256 and a 32-slot Variable array.
     */
    constructor(type: Int) {
        this.type = type
        if (type != 8) {
            if (type != 14) {
                primary = ObjectPool(256, 0)
                secondary = ObjectPool(256, 0)
                tertiary = ObjectPool(256, 0)
                extra = arrayOfNulls<Variable>(32)
            } else {
                // Role 14: an ordered set and an ordered map, which keep insertion order when
                // iterated; tertiary stays null.
                primary = LinkedHashSet<Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
                extra = Charsets.b
            }
        } else {
            // Role 8 has no key yet; only initKeyStore fills primary, so encrypt and decrypt
            // return null until it has run.
            primary = null
            IgniteLog.debug("%s : create specs", "KeyGeneratorSpecCreator")
            // The spec asks for GCM with no padding, matching the AES/GCM/NoPadding cipher used by
            // encrypt and decrypt; below API 23 no spec is built, and initKeyStore skips key
            // creation there anyway.
            extra = if (Build.VERSION.SDK_INT >= 23) {
                KeyGenCompat.configure(
                    KeySpecBuilders.newKeyBuilder().setBlockModes("GCM").setEncryptionPaddings("NoPadding")
                ).build()
            } else {
                null
            }
        }
    }

    /**
     * Builds the four role 6 trackers from the application context rather than the passed one; the
     * three broadcast trackers differ only by their third argument, 0, 1 and 2, in the charging,
     * not-low and storage slots.
     */
    constructor(context: Context, taskExecutor: com.fyber.a_2?) : this(
        context,
        taskExecutor,
        BroadcastStateTracker(context.applicationContext, taskExecutor, 0),
        BroadcastStateTracker(context.applicationContext, taskExecutor, 1),
        run {
            val appContext = context.applicationContext
            // Reading the tag makes sure the network tracker class is initialized first.
            NetworkTrackers.TAG
            // From API 24 the callback-based tracker is used; older versions fall back to the
            // broadcast one.
            val tracker: StateTracker = if (Build.VERSION.SDK_INT >= 24) {
                NetworkCallbackTracker(appContext, taskExecutor)
            } else {
                NetworkBroadcastTracker(appContext, taskExecutor)
            }
            tracker
        },
        BroadcastStateTracker(context.applicationContext, taskExecutor, 2)
    )

    /**
     * Role 4 indexes glyph metadata: for each index i it writes the glyph id into the char buffer
     * starting at i*2 and adds the entry to a tree over its codepoints. Example: with 3 glyphs the
     * buffer holds 6 chars and glyph 1 goes to positions 2 and 3; an id that fits in one char
     * leaves its second position as zero.
     */
    constructor(typeface: Typeface?, glyphs: GlyphList) {
        type = 4
        extra = typeface
        primary = glyphs
        tertiary = GlyphTree(1024)
        secondary = CharArray((primary as GlyphList).size() * 2)
        val count = (primary as GlyphList).size()
        for (i in 0 until count) {
            val metadata = GlyphMetadata(this, i)
            Character.toChars(metadata.getId(), secondary as CharArray, i * 2)
            // Entries with no codepoints are rejected before the add, whose range would otherwise
            // end at -1.
            Checks.checkArgument(metadata.getCodepointsLength() > 0, "invalid metadata codepoint length")
            (tertiary as GlyphTree).add(metadata, 0, metadata.getCodepointsLength() - 1)
        }
    }

    /**
     * Role 0 adapts a support action-mode callback to the platform one; the wrapper list and menu
     * map let repeated calls pass the same platform objects to the wrapped callback.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        type = 0
        secondary = context
        primary = callback
        tertiary = ArrayList<ActionModeWrapper?>()
        extra = SimpleMap<Any?, Any?>()
    }

    /**
     * Role 5 forwards events of one child, kept in primary, to the parent source in extra. Both
     * dispatchers start at window 0 with no period and are replaced by updateDispatchers on the
     * first event with other coordinates.
     */
    constructor(source: CompositeSource, childId: Any?) {
        type = 5
        extra = source
        secondary = SourceEventDispatcher(
            source.eventDispatcher.listenerAndHandlers as CopyOnWriteArrayList<*>,
            0,
            null as MediaPeriodId?
        )
        tertiary = DrmEventDispatcher(source.drmEventDispatcher.listenerAndHandlers, 0, null)
        primary = childId
    }

    /**
     * Like every media event handler here, maps coordinates through updateDispatchers, drops the
     * event when the child period has no parent match, and remaps times with adjustLoadData.
     */
    override fun onLoadError(
        windowIndex: Int,
        periodId: MediaPeriodId?,
        loadInfo: LoadEventInfo?,
        data: MediaLoadData,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        if (updateDispatchers(windowIndex, periodId)) {
            (secondary as SourceEventDispatcher).loadError(loadInfo, adjustLoadData(data), error, wasCanceled)
        }
    }

    /**
     * Translates child coordinates into the parent's and caches the dispatchers: a new one is made
     * only when the mapped window index or period id differs from the current one, so a run of
     * events for the same period reuses it. Returns false only when a non-null child period maps
     * to null; a null period stays null and is still forwarded.
     */
    fun updateDispatchers(windowIndex: Int, childPeriodId: MediaPeriodId?): Boolean {
        val periodId: MediaPeriodId?
        if (childPeriodId != null) {
            periodId = (extra as CompositeSource).getMediaPeriodIdForChild(primary, childPeriodId)
            if (periodId == null) {
                return false
            }
        } else {
            periodId = null
        }
        // Example: if the parent maps child window 0 to window 3, an event at window 0 leaves both
        // dispatchers carrying index 3.
        val index = (extra as CompositeSource).getWindowIndexForChild(primary, windowIndex)
        val sourceDispatcher = secondary as SourceEventDispatcher
        if (sourceDispatcher.windowIndex != index ||
            !MediaUtil.areEqual(sourceDispatcher.mediaPeriodId as MediaPeriodId?, periodId)
        ) {
            val parentDispatcher = (extra as CompositeSource).eventDispatcher
            secondary = SourceEventDispatcher(
                parentDispatcher.listenerAndHandlers as CopyOnWriteArrayList<*>,
                index,
                periodId
            )
        }
        val drmDispatcher = tertiary as DrmEventDispatcher
        if (drmDispatcher.windowIndex != index || !MediaUtil.areEqual(drmDispatcher.mediaPeriodId, periodId)) {
            val parentDrmDispatcher = (extra as CompositeSource).drmEventDispatcher
            tertiary = DrmEventDispatcher(parentDrmDispatcher.listenerAndHandlers, index, periodId)
        }
        return true
    }

    /**
     * Maps start and end times into the parent timeline; when neither changes, the same object is
     * returned without allocating, otherwise a copy keeps every other field.
     */
    fun adjustLoadData(data: MediaLoadData): MediaLoadData {
        val startMs = (extra as CompositeSource).getMediaTimeForChild(primary, data.mediaStartTimeMs)
        val source = extra as CompositeSource
        val childId = primary
        val endTime = data.mediaEndTimeMs
        val endMs = source.getMediaTimeForChild(childId, endTime)
        if (startMs == data.mediaStartTimeMs && endMs == endTime) {
            return data
        }
        return MediaLoadData(
            data.dataType,
            data.trackType,
            data.trackFormat,
            data.trackSelectionReason,
            data.trackSelectionData,
            startMs,
            endMs
        )
    }

    /**
     * Queues a message and launches the consumer only when the counter was zero before this
     * increment. Example: three offers with no consumer progress move the counter 0 to 1 (launch),
     * then 1 to 2 and 2 to 3 (no launch).
     */
    fun offer(message: ActorMessage) {
        val result = (tertiary as Channel<ActorMessage>).trySend(message)
        if (result.isClosed) {
            // A channel closed with a cause rethrows that cause; a normal close becomes
            // ClosedSendChannelException.
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        // Any other failed send throws IllegalStateException here, before the counter changes.
        check(result.isSuccess)
        if ((extra as AtomicInteger).getAndIncrement() == 0) {
            (primary as CoroutineScope).launch(block = ConsumeMessagesBlock(this, null))
        }
    }

    /**
     * The action-mode callbacks turn support objects into cached platform wrappers before calling
     * the wrapped callback, so it sees one wrapper per mode and per menu.
     */
    override fun onPrepareActionMode(mode: SupportActionMode?, menu: o_2?): Boolean {
        return (primary as ActionMode.Callback).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu))
    }

    override fun onCreateActionMode(mode: SupportActionMode?, menu: o_2?): Boolean {
        return (primary as ActionMode.Callback).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu))
    }

    /**
     * Menu items are wrapped afresh on each click, not cached.
     */
    override fun onActionItemClicked(mode: SupportActionMode?, item: MenuItem?): Boolean {
        return (primary as ActionMode.Callback)
            .onActionItemClicked(getActionModeWrapper(mode), v_2(secondary as Context?, item as CompatMenuItem?))
    }

    override fun onDestroyActionMode(mode: SupportActionMode?) {
        (primary as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(mode))
    }

    override fun onLoadStarted(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo?, data: MediaLoadData) {
        if (updateDispatchers(windowIndex, periodId)) {
            (secondary as SourceEventDispatcher).loadStarted(loadInfo, adjustLoadData(data))
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Encrypts text with the keystore key using a fresh 12-byte IV and a 128-bit tag, and returns
     * Base64 of the IV first and of the ciphertext second. Returns null while secondary is unset,
     * that is until initKeyStore succeeds. The caller must keep the IV and Base64-decode it before
     * passing it to decrypt.
     */
    fun encrypt(plainJson: String): Pair<String, String>? {
        if (secondary as CryptoComponent? != null) {
            val key = primary as SecretKey?

            val iv = SecureRandom().generateSeed(12)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            val bos = ByteArrayOutputStream()
            val cos = CipherOutputStream(bos, cipher)
            cos.write(plainJson.toByteArray(charset("UTF-8")))

            // Closing the cipher stream finishes the cipher, which writes the last bytes and the
            // GCM tag; reading bos earlier would give truncated output.
            cos.close()
            val encrypted = bos.toByteArray()
            bos.close()
            return Pair(
                Base64.encodeToString(iv, Base64.DEFAULT),
                Base64.encodeToString(encrypted, Base64.DEFAULT)
            )
        }
        return null
    }

    override fun onDrmSessionManagerError(windowIndex: Int, periodId: MediaPeriodId?, error: Exception?) {
        if (updateDispatchers(windowIndex, periodId)) {
            (tertiary as DrmEventDispatcher).drmSessionManagerError(error)
        }
    }

    override fun onDrmSessionAcquired(windowIndex: Int, periodId: MediaPeriodId?, state: Int) {
        if (updateDispatchers(windowIndex, periodId)) {
            (tertiary as DrmEventDispatcher).drmSessionAcquired(state)
        }
    }

    // Nothing is forwarded for this event.
    override fun onDrmSessionAcquiredLegacy() {}

    override fun onDrmKeysLoaded(windowIndex: Int, periodId: MediaPeriodId?) {
        if (updateDispatchers(windowIndex, periodId)) {
            (tertiary as DrmEventDispatcher).drmKeysLoaded()
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Reverses encrypt: iv must be the raw 12 bytes, not Base64 text, and encoded the Base64
     * ciphertext with its tag. Returns null while tertiary is unset, that is before initKeyStore.
     */
    fun decrypt(encoded: String, iv: ByteArray): String? {
        if (tertiary as CryptoComponent? != null) {
            val key = primary as SecretKey?

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
            val encrypted = Base64.decode(encoded, Base64.DEFAULT)

            val bis = ByteArrayInputStream(encrypted)
            val cis = CipherInputStream(bis, cipher)
            val result = ArrayList<Byte>()
            // Reads one byte at a time to end of stream, boxing each into a list before copying it
            // to an array.
            while (true) {
                val b = cis.read()
                if (b == -1) break
                result.add(b.toByte())
            }
            val plainBytes = ByteArray(result.size) { result[it] }
            return String(plainBytes, charset("UTF-8"))
        }
        return null
    }

    /**
     * For role 8, loads the Android keystore, generates an AES key if the alias is missing, then
     * stores the key and the two CryptoComponents that enable encrypt and decrypt. Every other
     * role takes the URL branch. Below API 23 it only logs, so the holder cannot encrypt.
     */
    fun initKeyStore() {
        when (type) {
            8 -> {
                IgniteLog.debug("%s : init", "EncryptionManager")
                if (Build.VERSION.SDK_INT < 23) {
                    IgniteLog.debug("%s : init failed low android version", "EncryptionManager")
                } else {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)

                    // When the alias is present, the stored key is reused instead of a new one
                    // being generated from the spec in extra.
                    if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
                        val keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                        keyGen.init(extra as AlgorithmParameterSpec?)

                        keyGen.generateKey()
                    }

                    val key: Key? = keyStore.getKey("dtx_ignite_service_storage", null)
                    // If the entry is not a secret key, the slots stay unset and encrypt and
                    // decrypt keep returning null.
                    if (key is SecretKey) {
                        primary = key
                        secondary = CryptoComponent(11)
                        tertiary = CryptoComponent(10)
                    }
                }
            }
            else -> {
                // Role 13: sends the deferred list to t_2.r once and clears it, so a second call
                // does nothing.
                val urls = secondary as List<*>?
                if (urls != null) {
                    t_2.r(extra as p2_2, urls, null, 14)
                    secondary = null
                }
            }
        }
    }

    override fun onDrmKeysRestored(windowIndex: Int, periodId: MediaPeriodId?) {
        if (updateDispatchers(windowIndex, periodId)) {
            (tertiary as DrmEventDispatcher).drmKeysRestored()
        }
    }

    /**
     * Role 13: sends the pending list once; returns true only on the call that sent it, and false
     * afterwards or when it was null from the start.
     */
    fun flushPendingEvents(): Boolean {
        val urls = primary as List<*>?
        if (urls != null) {
            t_2.r(extra as p2_2, urls, null, 14)
            primary = null
            return true
        }
        return false
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, periodId: MediaPeriodId?, data: MediaLoadData) {
        if (updateDispatchers(windowIndex, periodId)) {
            (secondary as SourceEventDispatcher).downstreamFormatChanged(adjustLoadData(data))
        }
    }

    override fun onLoadCompleted(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo?, data: MediaLoadData) {
        if (updateDispatchers(windowIndex, periodId)) {
            (secondary as SourceEventDispatcher).loadCompleted(loadInfo, adjustLoadData(data))
        }
    }

    override fun onDrmKeysRemoved(windowIndex: Int, periodId: MediaPeriodId?) {
        if (updateDispatchers(windowIndex, periodId)) {
            (tertiary as DrmEventDispatcher).drmKeysRemoved()
        }
    }

    /**
     * Searches by identity of the wrapped mode; on a miss it creates a wrapper with the stored
     * context and appends it, so later calls for the same mode return that instance.
     */
    fun getActionModeWrapper(actionMode: SupportActionMode?): ActionModeWrapper {
        val list = tertiary as ArrayList<ActionModeWrapper?>
        val size = list.size
        for (i in 0 until size) {
            val value = list[i]
            if (value != null && value.wrappedMode === actionMode) {
                return value
            }
        }

        val newActionMode = ActionModeWrapper(secondary as Context?, actionMode)
        list.add(newActionMode)
        return newActionMode
    }

    /**
     * Role 9: asks the provider to fill a flat map for the spot id in extra, then groups chosen
     * keys into client, device and content objects. Each put swallows its exception, so a failed
     * put only leaves that key out. As side effects, the experiments object and any signal are
     * stored in primary and secondary under the spot id.
     */
    fun getMarketplaceEntry(): JSONObject {
        val values = HashMap<String?, Any?>()
        val provider = tertiary as com.fyber.inneractive.sdk.serverapi.c_2?
        val spotId = extra as String?
        (provider as com.fyber.inneractive.sdk.serverapi.b_2).a(spotId, values)
        val json = JSONObject()
        // Only the time-of-day key goes into client_params; the key lists decide which provider
        // values go into which group, and a key missing from the map is left out.
        val clientParams = buildParams(values, ClientParam.KEY_TIME_OF_DAY)
        try {
            json.put("client_params", clientParams)
        } catch (e: Exception) {
        }
        val deviceParams = buildParams(
            values,
            ClientParam.KEY_AVAILABLE_DISK_SPACE,
            ClientParam.KEY_DO_NOT_DISTURB,
            ClientParam.KEY_AIRPLANE_MODE,
            ClientParam.KEY_ANDROID_LEVEL,
            ClientParam.KEY_IS_MUTED,
            ClientParam.KEY_HEADSET,
            ClientParam.KEY_BATTERY_CONNECTED,
            ClientParam.KEY_BATTERY_LEVEL,
            ClientParam.KEY_BLUETOOTH_CONNECTED,
            ClientParam.KEY_LOW_POWER_MODE,
            ClientParam.KEY_DARK_MODE,
            ClientParam.KEY_TOTAL_DISK_SPACE,
            ClientParam.KEY_MEDIA_MUTED
        )
        try {
            json.put("device_params", deviceParams)
        } catch (e: Exception) {
        }
        val contentParams = buildParams(values, ClientParam.KEY_LAST_BUNDLE_SHOWED, ClientParam.KEY_LAST_DOMAIN_SHOWED)
        try {
            json.put("content_params", contentParams)
        } catch (e: Exception) {
        }
        // The experiments object is kept in primary under the spot id; the experiments array is
        // added only when non-empty, nested as an object under sdk_experiments.
        val experiments = com.fyber.inneractive.sdk.config.global.s_2.b()
        (primary as HashMap<String?, Any?>)[extra as String?] = experiments
        experiments.a(false, extra as String?)
        val array: JSONArray? = com.fyber.inneractive.sdk.config.global.g_2.a(experiments.c, true)
        IAlog.a("%s: active experiments json set = %s", "SupportedFeaturesProvider", array)
        if (array != null && array.length() > 0) {
            val experimentsJson = JSONObject()
            try {
                experimentsJson.put("experiments", array)
            } catch (e: Exception) {
            }
            try {
                json.put("sdk_experiments", experimentsJson)
            } catch (e: Exception) {
            }
        }
        // A signal is looked up for the spot id; when present it is kept in secondary under that
        // id and its query sent as gdem_signal, otherwise that key is left out.
        val signal: com.fyber.inneractive.sdk.dv.g_2? =
            IAConfigManager.L.E.a(com.fyber.inneractive.sdk.serverapi.a_2.a(extra as String?))
        val signalSpotId = extra as String?
        if (signal != null) {
            (secondary as HashMap<String?, Any?>)[signalSpotId] = signal
            val query = signal.a.getQuery()
            try {
                json.put("gdem_signal", query)
            } catch (e: JSONException) {
            }
        }
        val version = (tertiary as com.fyber.inneractive.sdk.serverapi.b_2).b()
        try {
            json.put("version", version)
        } catch (e: JSONException) {
        }
        // The extra params object is added only when both the client version and the package name
        // are non-empty; if either is missing, nothing is added.
        val ignite: com.fyber.inneractive.sdk.ignite.c_2? = IAConfigManager.L.D
        if (ignite != null) {
            val clientHolder: IgniteClientHolder? = ignite.p
            var packageName: String? = null
            val igniteVersion: String? = if (clientHolder != null) clientHolder.client.getVersion() else null
            val packageHolder: IgniteClientHolder? = ignite.p
            if (packageHolder != null) {
                packageName = packageHolder.client.getPackageName()
            }
            val igniteParams = JSONObject()
            if (!TextUtils.isEmpty(igniteVersion) && !TextUtils.isEmpty(packageName)) {
                try {
                    igniteParams.put("version", igniteVersion)
                } catch (e: JSONException) {
                }
                try {
                    igniteParams.put("package_name", packageName)
                } catch (e: JSONException) {
                }
                try {
                    json.put("ignite_params", igniteParams)
                } catch (e: Exception) {
                }
            }
        }
        IAlog.a("getMarketplaceEntry:Json object - %s", json.toString())
        return json
    }

    /**
     * Looks up the wrapper for the raw menu and creates and caches one on a miss, so each menu
     * maps to a single platform Menu.
     */
    fun getMenuWrapper(rawMenu: o_2?): Menu {
        var menu: Menu? = (extra as SimpleMap<Any?, Any?>).getOrDefault(rawMenu, null) as Menu?
        if (menu == null) {
            menu = d0_2(secondary as Context?, rawMenu)

            (extra as SimpleMap<Any?, Any?>).put(rawMenu, menu)
        }
        return menu
    }

    override fun onDrmSessionReleased(windowIndex: Int, periodId: MediaPeriodId?) {
        if (updateDispatchers(windowIndex, periodId)) {
            (tertiary as DrmEventDispatcher).drmSessionReleased()
        }
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo?, data: MediaLoadData) {
        if (updateDispatchers(windowIndex, periodId)) {
            (secondary as SourceEventDispatcher).loadCanceled(loadInfo, adjustLoadData(data))
        }
    }

    companion object {
        /**
         * Runs the metrics block on the IO dispatcher and suspends until it finishes.
         */
        @JvmStatic
        suspend fun recordMetric(
            time: Long,
            holder: MultiRoleHolder,
            metricsDatabase: com.moloco.sdk.acm.db.c_2?,
            name: String?,
            tags: ArrayList<*>?
        ) {
            withContext(
                Dispatchers.IO,
                com.moloco.sdk.acm.eventprocessing.d_2(time, holder, metricsDatabase, name, tags, null)
            )
        }

        // Converts a raw string into the given boxed type; null when it does not fit.
        @JvmStatic
        fun parseValue(valueType: Class<*>, value: String?): Any? {
            if (value.isNullOrEmpty()) {
                return null
            }
            // Types are compared by their Class toString, so only boxed Integer, String and boxed
            // Boolean match; the primitive int class falls through to null.
            val typeName = valueType.toString()
            if (TextUtils.equals(typeName, Int::class.javaObjectType.toString())) {
                return try {
                    Integer.valueOf(value)
                } catch (e: NumberFormatException) {
                    null
                }
            }
            if (TextUtils.equals(typeName, String::class.java.toString())) {
                return value
            }
            // Booleans accept only 1 and 0, so text such as true gives null. Example: (Boolean,
            // "1") gives TRUE, and (Integer, "12a") gives null from the caught
            // NumberFormatException.
            if (TextUtils.equals(typeName, Boolean::class.javaObjectType.toString())) {
                if (value.equals("1", ignoreCase = true)) {
                    return java.lang.Boolean.TRUE
                }
                if (value.equals("0", ignoreCase = true)) {
                    return java.lang.Boolean.FALSE
                }
            }
            return null
        }

        /**
         * Role 12: sends a GET to url with the web client from tertiary and a progress listener
         * built with the holder, and returns whatever execute yields.
         */
        @JvmStatic
        suspend fun download(holder: MultiRoleHolder, url: String?): Any? {
            val client = holder.tertiary as WebClient?
            val request = RequestSpec()
            UrlSupport.applyUrl(request, url)
            ProgressSupport.attachListener(request, CallbackAction(holder, 20))
            request.setMethod(RequestMethod.GET)
            return PreparedRequest(request, client).execute()
        }

        /**
         * Copies chosen values into a JSON object under each param's JSON key, converting them
         * with parseValue. Null or empty strings and values parseValue rejects are skipped, so the
         * result can be empty. Example: a Boolean param whose value is "1" becomes true, while
         * "yes" is left out.
         */
        @JvmStatic
        fun buildParams(values: HashMap<String?, Any?>, vararg params: ClientParam): JSONObject {
            val json = JSONObject()
            for (param in params) {
                val value = values[param.mapKey] as String?
                if (!TextUtils.isEmpty(value)) {
                    try {
                        val parsed = parseValue(param.valueType, value)
                        if (parsed != null) {
                            json.put(param.jsonKey, parsed)
                        }
                    } catch (e: JSONException) {
                    }
                }
            }
            return json
        }
    }
}
