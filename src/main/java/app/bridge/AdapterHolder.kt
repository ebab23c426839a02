/*
 * Keeps two untyped slots, primary and secondary. Whichever constructor runs decides what they
 * hold, and each method casts the slots to the types it needs. An instance therefore supports only
 * the methods that match its constructor. For example, the File constructor pairs with
 * openAtomicFile, openBackupInput and fileExists, and the database constructor pairs with the
 * Preference insert and queries. Calling a method meant for another role fails at the cast.
 * Several methods synchronize on this holder, so the name registry, the loader lookup and
 * releaseLock all share one monitor.
 */
package app.bridge

import android.content.Context
import android.database.Cursor
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.activity.h_2
import androidx.lifecycle.LiveData as g0_2
import androidx.lifecycle.MutableLiveData
import androidx.room.e0_2
import androidx.room.EntityInsertionAdapter
import androidx.work.a0_2
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao
import androidx.work.x_2
import bytes.ByteSelection
import bytes.ByteSequence
import bytes.ByteStore
import cache.SizedCache
import callbacks.ResultCallback
import channels.ChannelState
import checks.Checks
import com.bumptech.glide.load.data.d_2
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.fyber.inneractive.sdk.network.n_2
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.gson.JsonIOException
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2
import com.preference.provider.PreferenceProvider
import com.smaato.sdk.core.remoteconfig.publisher.Partner
import com.smaato.sdk.core.util.TextUtils
import dao.DaoInsertAdapter
import database.QueryRunner
import decoder.HeaderDecodedListener
import dispatch.DispatchTask
import events.EventListener
import events.EventPayload
import extractor.TrackOutputFactory
import extractor.TrackSink
import fetch.FetchResult
import fetch.SuccessTask
import files.FileOutput
import files.Logs
import flags.FlagHolder
import formats.FormatBuilder
import futures.ResultFuture
import generator.SourceLoadGenerator
import indication.IndicationHost
import indication.IndicationInstance
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.IdentityHashMap
import json.JsonStringWriter
import loaders.LoadData
import loaders.LoaderRegistry
import loading.LoadOptions
import locks.LockEntry
import locks.LockEntryPool
import org.json.JSONObject
import registry.ClassEntry
import resource.DrawableResource
import selection.SelectionBuilder
import states.OperationState
import tracks.TrackIdGenerator

/**
 * Each override reads the slots it needs only when it is called. Nothing checks that the slots
 * match, so the constructor used decides which overrides work.
 */
class AdapterHolder : a0_2, PreferenceDao, d_2,
    n_2, BiddingTokenCallback, com.google.gson.internal.ObjectConstructor<Any?>,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2 {
    /**
     * Its role depends on the constructor: a map, queue, file, handler, future, generator or
     * numeric adjustment, among others.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Usually the collaborator paired with primary, such as the database, listener, original file,
     * handler or name list.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Never returns a value. Every call throws JsonIOException, with the string in secondary
     * (possibly null) as its message.
     */
    override fun construct(): kotlin.Any {
        throw JsonIOException(this.secondary as String?)
    }

    /**
     * Forwards the call to the listener in secondary. A null listener makes this a no-op.
     */
    override fun a() {
        val listener = secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?
        listener?.a()
    }

    /**
     * Fills in defaults and clamps the adjustment before building the Partner. It writes the fixed
     * values back into the slots, so later calls see them. Example: 250.0 becomes 200.0, -5.0
     * becomes 100.0, and a null value becomes 100.0. An empty or null name is replaced by the
     * default literal.
     */
    fun buildPartner(): Partner? {
        if (TextUtils.isEmpty(this.secondary as String?)) {
            this.secondary = "SMAATO"
        }
        val adjustment = this.primary as Double?
        if (adjustment == null) {
            this.primary = 100.0
        } else if (adjustment > 200.0) {
            this.primary = 200.0
        } else if ((this.primary as Double) < 0.0) {
            this.primary = 100.0
        }
        return Partner(this.secondary as String?, this.primary as Double?, null)
    }

    fun clearRefs() {
        this.secondary = null
        this.primary = null
    }

    /**
     * Success callback for the load held in secondary. The identity check drops results from a
     * load that is no longer the generator's current one. Non-null data whose source the disk
     * cache strategy accepts is parked in dataToCache, and the generator is rescheduled. All other
     * data goes straight to onDataFetcherReady.
     */
    override fun e(data: Any?) {
        val generator = primary as SourceLoadGenerator
        val loadData = secondary as LoadData?
        val current = generator.loadData
        if (current != null && current === loadData) {
            val strategy = generator.helper.diskCacheStrategy
            val fetcher = current.fetcher
            if (data != null && strategy.isCacheable(fetcher.c())) {
                generator.dataToCache = data
                generator.callback.reschedule()
            } else {
                generator.callback.onDataFetcherReady(
                    current.sourceKey,
                    data,
                    fetcher,
                    fetcher.c(),
                    generator.originalKey
                )
            }
        }
    }

    /**
     * Failure counterpart of e. It reports only when the failing load is still the current one,
     * and it passes the generator's original key.
     */
    override fun f(exception: Exception) {
        val generator = primary as SourceLoadGenerator
        val loadData = secondary as LoadData?
        val current = generator.loadData
        if (current != null && current === loadData) {
            val fetcher = current.fetcher
            generator.callback.onDataFetcherFailed(generator.originalKey, exception, fetcher, fetcher.c())
        }
    }

    /**
     * Empties the queue without blocking. poll returns null once nothing is enqueued, which ends
     * the loop, and each reference returned is removed from the RefVector in secondary.
     */
    fun drainReferenceQueue() {
        var reference: Reference<*>?
        do {
            reference = (primary as ReferenceQueue<*>).poll()
            if (reference != null) {
                (secondary as RefVector).remove(reference)
            }
        } while (reference != null)
    }

    /**
     * Runs the insert in a transaction on the database in secondary. If insert throws,
     * setTransactionSuccessful is skipped, and endTransaction in finally then closes the
     * transaction without committing it.
     */
    override fun insertPreference(preference: Preference?) {
        (secondary as e0_2).assertNotSuspendingTransaction()
        (secondary as e0_2).beginTransaction()
        try {
            (primary as EntityInsertionAdapter<Preference?>).insert(preference)
            (secondary as e0_2).setTransactionSuccessful()
        } finally {
            (secondary as e0_2).endTransaction()
        }
    }

    /**
     * Passes the internal error on to the listener in secondary when one is set.
     */
    override fun a(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        val listener = secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?
        listener?.a(internalError)
    }

    /**
     * The incoming error is not forwarded. Instead, the creative type of the object in primary
     * picks which timeout error the listener receives. A null type is only logged, under that
     * object's h value, and any other type does nothing.
     */
    override fun d(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        when (((primary as m0_2).i)) {
            o_2.VAST -> {
                val listener = secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?
                listener?.d(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            }
            o_2.MRAID -> {
                val listener = secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?
                listener?.d(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            }
            o_2.STATIC_IMAGE -> {
                val listener = secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?
                listener?.d(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            }
            null -> {
                MolocoLogger.error(
                    ((primary as m0_2).h),
                    "creativeType is null"
                )
            }
            else -> {
            }
        }
    }

    /**
     * Returns a new buffer seeded with the string in secondary, so later edits to the buffer leave
     * the stored string unchanged.
     */
    override fun l(): StringBuffer? {
        return StringBuffer(secondary as String?)
    }

    /**
     * Variant 11 sets up the Preference DAO role: secondary is the database and primary is an
     * insertion adapter bound to this holder. Any other variant keeps the database but puts a set
     * in primary that compares elements by reference instead of equals.
     */
    constructor(database: e0_2, variant: Int) {
        when (variant) {
            11 -> {
                this.secondary = database
                this.primary = DaoInsertAdapter(this, database, 1)
            }
            else -> {
                this.secondary = database
                this.primary = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
            }
        }
    }

    /**
     * The first list goes to secondary and the second to primary.
     */
    constructor(secondaryItems: ArrayList<*>, primaryItems: ArrayList<*>) {
        this.secondary = secondaryItems
        this.primary = primaryItems
    }

    /**
     * The first argument goes to secondary and the second to primary, the reverse of the
     * three-argument form below.
     */
    constructor(secondaryValue: Any?, primaryValue: Any?) {
        this.secondary = secondaryValue
        this.primary = primaryValue
    }

    /**
     * The name is read into secondary, or null when the key is absent. -1.0 serves as the absent
     * marker, so a missing bidAdjustment, or one equal to -1.0, leaves primary null. buildPartner
     * then substitutes 100.0.
     */
    constructor(obj: JSONObject) {
        this.secondary = obj.optString("name", null)
        if (obj.optDouble("bidAdjustment", -1.0) != (-1.0).toDouble()) {
            this.primary = obj.optDouble("bidAdjustment")
        }
    }

    // The variant selects which pair of holders is created
    constructor(variant: Int) {
        when (variant) {
            2 -> {
                // Sixteen starting slots for tracked references, which drainReferenceQueue later
                // removes as they are enqueued.
                this.secondary = RefVector(kotlin.arrayOfNulls<Reference<*>?>(16))
                this.primary = ReferenceQueue<Any?>()
            }
            // Both slots stay null.
            5 -> {
            }
            7 -> {
                // 512 is only the starting capacity. Writes through the data stream in primary
                // grow and land in the byte buffer in secondary.
                this.secondary = ByteArrayOutputStream(512)
                this.primary = DataOutputStream(this.secondary as ByteArrayOutputStream)
            }
            10 -> {
                this.secondary = MutableLiveData()
                this.primary = ResultFuture()
                // Posts the starting state at once, so observers of the live data see it before
                // any later result.
                this.handleWorkResult(a0_2.h8)
            }
            14 -> {
                this.primary = HashMap<Any?, Any?>()
                // primary maps keys to held lock entries, and secondary takes back released ones
                // (see releaseLock).
                this.secondary = LockEntryPool(0)
            }
            17 -> {
                // A name order list plus per-name lists, used by getOrCreateList and findMatching.
                this.secondary = ArrayList<Any?>()
                this.primary = HashMap<Any?, Any?>()
            }
            24 -> {
                // The same defaults that buildPartner would fill in.
                this.secondary = "SMAATO"
                this.primary = 100.0
            }
            else -> {
                // Two maps, used by removeIndication and exposed through j.
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Creates one output per caption format and fills the array built by the formats constructor
     * slot by slot, in list order. Each format must use one of the two closed-caption MIME types,
     * or the check throws. A format without an id takes the generator's format id. The output then
     * gets a rebuilt format with the id, MIME type, selection flags, language, accessibility
     * channel and initialization data copied over.
     */
    fun configureCaptionTracks(output: TrackOutputFactory, idGenerator: TrackIdGenerator) {
        for (i in (primary as Array<TrackSink?>).indices) {
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val trackOutput = output.track(idGenerator.trackId, 3)
            val format = (secondary as List<*>)[i] as androidx.media3.common.b_2
            val n = format.n
            com.bumptech.glide.d_2.M(
                "application/cea-608" == n || "application/cea-708" == n,
                "Invalid closed caption MIME type provided: $n"
            )
            var formatId = format.b
            if (formatId == null) {
                idGenerator.ensureInitialized()
                formatId = idGenerator.formatId
            }
            val builder = FormatBuilder()
            builder.id = formatId
            builder.sampleMimeType = n
            builder.selectionFlags = format.f
            builder.language = format.d
            builder.accessibilityChannel = format.F
            builder.initializationData = format.p
            trackOutput.format(androidx.media3.common.b_2(builder))
            (primary as Array<TrackSink?>)[i] = trackOutput
        }
    }

    /**
     * Runs the listener dispatch on the handler's thread. With no handler, the payload is dropped.
     */
    fun postCallback(payload: EventPayload) {
        synchronized(payload) {}
        val handler = this.secondary as Handler?
        if (handler != null) {
            handler.post(DispatchTask(this, payload, 0))
        }
    }

    /**
     * True when either the original or the backup exists, since openBackupInput can still restore
     * data from a leftover backup.
     */
    fun fileExists(): Boolean {
        return (secondary as File).exists() || (primary as File).exists()
    }

    constructor(holder: FlagHolder) {
        this.secondary = holder
        this.primary = HashMap<Any?, Any?>()
    }

    /**
     * Reads enabled under the holder's lock, so it sees the value another thread last wrote under
     * that same lock.
     */
    fun isEnabledFlag(): Boolean {
        var enabled: Boolean
        synchronized((this.secondary as FlagHolder).lock) {
            enabled = (this.secondary as FlagHolder).enabled
        }
        return enabled
    }

    fun handleWorkResult(state: OperationState) {
        (secondary as MutableLiveData).postValue(state)
        // The state always goes to the MutableLiveData holder first. The future is completed only for z_2
        // (value) or x_2 (exception); other states leave it pending.
        if (state is androidx.work.z_2) {
            (primary as ResultFuture).set(state)
        } else if (state is x_2) {
            (primary as ResultFuture).setException(state.k)
        }
    }

    /**
     * Both outcomes are posted to the handler in primary, so the callback in secondary always runs
     * on that handler's thread. Code 0 carries the value, and any other code is passed on as the
     * failure.
     */
    fun onResponse(result: FetchResult) {
        val code = result.code
        if (code == 0) {
            val callback = this.secondary as ResultCallback?
            (this.primary as Handler).post(SuccessTask(this, 0, callback, result.value))
        } else {
            val callback = this.secondary as ResultCallback?
            (this.primary as Handler).post(h_2(this, callback, code))
        }
    }

    /**
     * A present backup is treated as the last good copy and replaces the original before reading.
     * Throws FileNotFoundException when neither file exists.
     */
    @Throws(FileNotFoundException::class)
    fun openBackupInput(): FileInputStream? {
        if ((primary as File).exists()) {
            // Rename backup file over original file
            (secondary as File).delete()
            (primary as File).renameTo(secondary as File)
        }
        return FileInputStream(this.secondary as File)
    }

    /**
     * primary maps instance to host and secondary is keyed by host. The host entry is therefore
     * removed using the lookup, before the instance entry that points to it.
     */
    fun removeIndication(indicationInstance: IndicationInstance) {
        val host = (primary as MutableMap<Any?, Any?>)[indicationInstance] as IndicationHost?
        if (host != null) {
            (secondary as MutableMap<Any?, Any?>).remove(host)
        }
        (primary as MutableMap<Any?, Any?>).remove(indicationInstance)
    }

    /**
     * Decrements the waiter count of the entry for safeKey, then unlocks its lock after leaving
     * the monitor. Example: a count of 2 drops to 1 and the entry stays. A count of 1 drops to 0,
     * and the entry leaves the map and goes back to the pool. A missing key or a count below 1
     * throws.
     */
    fun releaseLock(safeKey: String) {
        lateinit var entry: LockEntry
        synchronized(this) {
            val found = (primary as MutableMap<String, Any?>)[safeKey]
            Checks.checkNotNull(found)
            entry = found as LockEntry
            val count = entry.interestedThreads
            check(count >= 1) {
                "Cannot release a lock that is not held, safeKey: " + safeKey + ", " +
                        "interestedThreads: ${entry.interestedThreads}"
            }
            entry.interestedThreads = count - 1
            // Return the entry to the pool once nobody waits on it
            if (entry.interestedThreads == 0) {
                val removed = (primary as MutableMap<String, Any?>).remove(safeKey) as LockEntry?
                check(removed == entry) {
                    "Removed the wrong lock, expected to remove: " + entry + ", but actually " +
                            "removed: " + removed + ", safeKey: " + safeKey
                }
                (secondary as LockEntryPool).release(removed)
            }
        }
        entry.lock.unlock()
    }

    /**
     * If the original exists and no backup does, the original becomes the backup. If a backup
     * already exists, it is kept and the original is deleted. Either way, the returned stream
     * writes a fresh original while the backup still holds the earlier data.
     */
    @Throws(IOException::class)
    fun openAtomicFile(): FileOutput {
        // Move the current file to the backup location before writing
        lateinit var base: FileOutput
        if ((secondary as File).exists()) {
            if (!(primary as File).exists()) {
                if (!(secondary as File).renameTo(primary as File)) {
                    Logs.warn("AtomicFile",
                        "Couldn't rename file " + secondary + " to backup file " + primary
                    )
                }
            } else {
                (secondary as File).delete()
            }
        }

        try {
            base = FileOutput(secondary as File)
        } catch (firstFailure: FileNotFoundException) {
            // Create the parent directories and try once more
            val parentFile = (secondary as File).parentFile
            // A null parent or a failed mkdirs ends the attempt, and only one retry follows
            // creating the directories.
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create " + secondary, firstFailure)
            }
            try {
                base = FileOutput(secondary as File)
            } catch (secondFailure: FileNotFoundException) {
                throw IOException("Couldn't create " + secondary, secondFailure)
            }
        }
        return base
    }

    /**
     * Returns null both when no row matches the key and when long_value is SQL NULL. The cursor is
     * closed and the pooled query released in finally, even if reading throws.
     */
    override fun getLongValue(key: String?): Long? {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        if (key == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, key)
        }
        (secondary as e0_2).assertNotSuspendingTransaction()
        val cursor: Cursor = QueryRunner.query(secondary as e0_2, query, false)
        try {
            val r0: Long?
            r0 = if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else {
                null
            }
            return r0
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Binds the key the same way as getLongValue but runs no query here. The returned live data
     * comes from the database's invalidation tracker and is tied to the Preference table.
     */
    override fun getObservableLongValue(key: String?): g0_2? {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        if (key == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, key)
        }
        return (this.secondary as e0_2).invalidationTracker.b(arrayOf("Preference"), false,
            androidx.loader.content.g_2(1, this, query))
    }

    /**
     * Appends the name to the order list only once and creates its list on first request. Both
     * steps run under the monitor that findMatching also holds.
     */
    fun getOrCreateList(name: String): MutableList<*>? {
        synchronized(this) {
            if (!(secondary as MutableList<String>).contains(name)) {
                (secondary as MutableList<String>).add(name)
            }
            var list = (primary as MutableMap<String, MutableList<Any?>?>)[name]
            if (list == null) {
                list = ArrayList()
                (primary as MutableMap<String, MutableList<Any?>?>)[name] = list
            }
            return list
        }
    }

    /**
     * Walks the names in registration order. It collects an entry's toClass when fromClass accepts
     * source and target accepts toClass, skipping duplicates. Example: an entry from Object to
     * String matches source Integer and target CharSequence, and String is added once even if
     * several names register it.
     */
    fun findMatching(source: Class<*>, target: Class<*>): ArrayList<Any> {
        synchronized(this) {
            val arrayList = ArrayList<Any>()
            for (name in secondary as List<String>) {
                val list = (primary as Map<String, List<ClassEntry>>)[name] ?: continue
                for (entry in list) {
                    if (entry.fromClass.isAssignableFrom(source) && target.isAssignableFrom(entry.toClass)) {
                        if (!arrayList.contains(entry.toClass)) {
                            arrayList.add(entry.toClass)
                        }
                    }
                }
            }
            return arrayList
        }
    }

    /**
     * Hands the collected token to the signal callbacks in secondary as a success.
     */
    override fun onBiddingTokenCollected(token: String) {
        (secondary as SignalCallbacks).onSuccess(token)
    }

    /**
     * Looks up the registry in secondary, serialized on this holder's monitor.
     */
    fun getItems(type: Class<*>): ArrayList<*>? {
        synchronized(this) {
            return (this.secondary as LoaderRegistry).findFor(type)
        }
    }

    /**
     * The channel goes to secondary, and primary starts at the shared initial state.
     */
    constructor(channel: io.ktor.utils.io.m_2) {
        this.secondary = channel
        val updater = ChannelState.stateUpdater
        this.primary = ChannelState.initialState
    }

    /**
     * Unlike the two-argument form, the arguments are stored in declared order, primary first.
     */
    constructor(primaryValue: Any?, secondaryValue: Any?, variant: Int) {
        this.primary = primaryValue
        this.secondary = secondaryValue
    }

    /**
     * The registry built from the pool goes to secondary, and primary gets a cache created with
     * size 6.
     */
    constructor(pool: com.fyber.a_2) {
        val registry = LoaderRegistry(pool)
        this.primary = SizedCache(6)
        this.secondary = registry
    }

    constructor(handler: Handler?, listener: EventListener?) {
        this.secondary = handler
        this.primary = listener
    }

    /**
     * One empty slot per format. configureCaptionTracks fills each slot at the matching index.
     */
    constructor(formats: List<*>) {
        this.secondary = formats
        this.primary = arrayOfNulls<TrackSink>(formats.size)
    }

    /**
     * The backup sits beside the file with .bak appended, so data.json pairs with data.json.bak.
     */
    constructor(file: File) {
        this.secondary = file
        this.primary = File(file.path + ".bak")
    }

    /**
     * Returns the map in primary itself, so callers that change it change this holder's state.
     */
    override fun j(): MutableMap<*, *>? {
        return this.primary as MutableMap<*, *>?
    }

    companion object {
        @JvmField
        var sInstance: AdapterHolder? = null

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(source: ImageDecoder.Source, width: Int, height: Int, options: LoadOptions?): DrawableResource? {
            val decodeDrawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderDecodedListener(width, height, options))
            if (decodeDrawable is AnimatedImageDrawable) {
                return DrawableResource(decodeDrawable, 2)
            } else {
                throw IOException("Received unexpected drawable type for animated image, " +
                        "failing: " + decodeDrawable)
            }
        }

        @Synchronized
        @JvmStatic
        fun getInstance(): AdapterHolder? {
            if (sInstance == null) {
                val context: Context = (PreferenceProvider.b ?: throw IllegalStateException("context == null"))
                sInstance = AdapterHolder(context, HashMap<Any, Any>())
            }
            return sInstance
        }

        // Encodes every string as a quoted JSON string and keeps its bytes
        @JvmStatic
        fun ofStrings(vararg strings: String): AdapterHolder {
            try {
                val array = arrayOfNulls<ByteSequence>(strings.size)
                val buffer = ByteStore()
                for (i in strings.indices) {
                    val s = strings[i]
                    val replacements = JsonStringWriter.replacementChars
                    // 34 is the ASCII code of the double quote that wraps each encoded string.
                    buffer.writeByte(34)
                    val length = s.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = s[j]
                        var replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < j) {
                            buffer.writeUtf8Range(last, j, s)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, s)
                    }
                    buffer.writeByte(34)
                    // Reads one byte off the buffer before the remaining bytes are taken as this
                    // string's sequence.
                    buffer.readByte()
                    array[i] = buffer.readByteString()
                }
                // Through the two-argument constructor, the copied array goes to secondary and the
                // selection built from the encoded sequences goes to primary.
                val copy = strings.clone()
                val flags = ByteSelection.flags
                return AdapterHolder(copy, SelectionBuilder.build(array))
            } catch (failure: IOException) {
                throw AssertionError(failure)
            }
        }
    }
}
