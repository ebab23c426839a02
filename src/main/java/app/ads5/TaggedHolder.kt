/*
 * Holds two untyped slots, value and extra, whose meaning is chosen by the integer kind, and lets
 * one class serve many unrelated roles. Those roles include a preference reader with key
 * migration, a timestamp seek over a byte window, dependency queries and inserts through Room, a
 * grouped linked pool, a digest cache, pointer hit-path recording, Gson construction and body
 * conversion, and reward and ad-renderer forwarding. Each constructor picks a kind and fills the
 * slots in the layout that some methods expect. Methods never check kind; they cast the slots, so
 * calling a method on a holder built for another role throws ClassCastException. Only equals,
 * hashCode, toString and construct branch on kind.
 */
package app.ads5

import adsetup.AdBuilder
import adsetup.AdFormat
import adsetup.AdLoader
import adsetup.FormatOptions
import analytics.EventInfo
import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.webkit.WebMessagePort
import androidx.appcompat.app.b1_2
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao
import bytes.ByteUtils
import checks.Checks
import collections.CollectionUtils
import collections.IterableUtils
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.stream.JsonToken
import com.mbridge.msdk.out.RewardInfo
import com.moloco.sdk.internal.MolocoLogger
import common.ScrReader
import common.Strings
import converter.BodyConverter
import coords.CoordinateSpace
import core.ObjectPool
import core.ValuePair
import decode.DecodeListener
import decode.MarkableStream
import digest.DigestContainer
import digest.DigestFactory
import events.PointerEventBatch
import extractor.InputSource
import extractor.TimestampSearch
import flags.EventFlags
import helpers.SharedHelpers
import http.HttpBody
import layout.Coordinates
import layout.FilterList
import lists.ListUtils
import load.CacheKey
import load.HeaderParser
import load.OrientationLookup
import logging.AppLogger
import maps.IndexedMap
import media.ByteArrays
import media.ByteReader
import media.TimestampConverter
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject
import pointer.HitNode
import pointer.InputFilter
import pointer.NodeParent
import pointer.PointerId
import pool.BitmapStore
import pool.BytePool
import pool.LinkedEntry
import pool.PoolKey
import pools.PoolFactory
import specs.IntSpec
import storage.PreferenceWriter
import support.ClassTripleKey
import support.ExceptionCatchingStream
import support.HexUtil
import support.LruStore
import transforms.Transform
import transforms.TransformParser
import transforms.WrappedTransform
import workdb.EntityAdapter
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.util.concurrent.atomic.AtomicReference

/**
 * A tagged-union value holder: [kind] discriminates how the two slots are used.
 *
 * Stores a primary [value] and a secondary [extra]; the meaning of each slot depends on [kind].
 */
class TaggedHolder(
    @JvmField var kind: Int,
    @JvmField var value: Any?,
    @JvmField var extra: Any?
) : PreferenceStore, TimestampSearch, DependencyDao, OrientationLookup, DecodeListener, RewardItem,
    ObjectConstructor<Any>, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2, BodyConverter {

    /** Only the kind is kept; the second argument is ignored. */
    constructor(kind: Int, value: Any?) : this(kind, null, null)

    /**
     * Forwards to the listener held in value; a null value makes this a no-op.
     */
    override fun a() {
        (value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?)?.a()
    }

    /** Scans the peeked bytes pack by pack for the timestamp closest to [targetTimestamp]. */
    override fun seekTo(input: InputSource, targetTimestamp: Long): b1_2 {
        // The search window starts at the input's current position, and every offset returned
        // below is this position plus an offset inside the window.
        val position = input.position
        // The window is capped at 20000 bytes, e.g. position 5000 in a 12000-byte input gives a
        // 7000-byte window.
        val bytesToSearch = Math.min(20000L, input.length - position).toInt()
        (extra as ByteReader).reset(bytesToSearch)
        input.peekFully((extra as ByteReader).data, 0, bytesToSearch)
        val buffer = extra as ByteReader
        // lastPackStart stays -1 until a pack has been stepped over; lastScr and lastScrPosition
        // stay unset until a readable timestamp is found.
        var lastPackStart = -1
        var lastScr = TIME_UNSET
        var lastScrPosition = -1
        while (true) {
            val limit = buffer.limit
            val start = buffer.position
            // With under 4 bytes left the window is exhausted: if any timestamp was seen the
            // result carries the last one and the offset just after the last skipped pack,
            // otherwise b1_2.e is returned.
            if (limit - start < 4) {
                return if (lastScr != TIME_UNSET) b1_2(-2, lastScr, position + lastPackStart) else b1_2.e
            }
            // The scan treats 442 as the word that begins a pack; any other word is skipped one
            // byte at a time so the scan resynchronises on the next occurrence.
            if (ByteUtils.peekInt(buffer.data, start) != 442) {
                buffer.skip(1)
                continue
            }
            buffer.skip(4)
            // readScrValue can yield TIME_UNSET, in which case no comparison is made and the pack
            // is still stepped over.
            val scr = ScrReader.readScrValue(buffer)
            if (scr != TIME_UNSET) {
                // Timestamps are compared only after the converter in value adjusts them.
                val adjusted = (value as TimestampConverter).adjust(scr)
                // The first timestamp past the target ends the search: with no earlier timestamp
                // the result holds the adjusted value and the window start, otherwise it points
                // back at the previous timestamp.
                if (adjusted > targetTimestamp) {
                    return if (lastScr == TIME_UNSET) b1_2(-1, adjusted, position)
                    else b1_2.b(position + lastScrPosition)
                }
                // A timestamp within 100000 below the target is close enough, e.g. target 500000
                // and adjusted 450000 gives 550000 > 500000, so the current offset is returned;
                // adjusted 300000 gives 400000 and scanning continues.
                if (100000L + adjusted > targetTimestamp) {
                    return b1_2.b(position + buffer.position)
                }
                // Both values are recorded only when a timestamp is at or below the target, so a
                // later overshoot can seek back to this spot.
                lastScrPosition = buffer.position
                lastScr = adjusted
            }
            // Skip the rest of this pack: header, stuffing, system header and PES packets.
            val packLimit = buffer.limit
            // With under 10 bytes left the rest of the pack cannot be read, so the cursor jumps to
            // the end and the next loop turn returns.
            if (packLimit - buffer.position < 10) {
                buffer.setPosition(packLimit)
            } else {
                // After 9 bytes, the low three bits of the next byte give a stuffing length from 0
                // to 7.
                buffer.skip(9)
                val stuffingLength = buffer.readUnsignedByte() and 7
                if (buffer.limit - buffer.position < stuffingLength) {
                    buffer.setPosition(packLimit)
                } else {
                    buffer.skip(stuffingLength)
                    val headerLimit = buffer.limit
                    val headerStart = buffer.position
                    if (headerLimit - headerStart >= 4) {
                        var truncated = false
                        // A 443 word introduces an optional header carrying a two-byte length; the
                        // header is skipped whole, or the cursor jumps to the end when it overruns
                        // the window.
                        if (ByteUtils.peekInt(buffer.data, headerStart) == 443) {
                            buffer.skip(4)
                            val systemHeaderLength = buffer.readUnsignedShort()
                            if (buffer.limit - buffer.position < systemHeaderLength) {
                                buffer.setPosition(packLimit)
                                truncated = true
                            } else {
                                buffer.skip(systemHeaderLength)
                            }
                        }
                        // Once the header has overrun the window, there are no packets left to
                        // walk.
                        if (!truncated) {
                            while (true) {
                                val packetLimit = buffer.limit
                                val packetStart = buffer.position
                                if (packetLimit - packetStart < 4) {
                                    break
                                }
                                val startCode = ByteUtils.peekInt(buffer.data, packetStart)
                                // The packet walk stops at the next 442 word, at 441, or at any
                                // word whose upper 24 bits are not 1 (bytes other than 00 00 01).
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.skip(4)
                                // A start word with no room for its two-byte length ends the
                                // window.
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.setPosition(packLimit)
                                    break
                                }
                                val packetLength = buffer.readUnsignedShort()
                                // The packet length is clamped to the limit, so a packet running
                                // past the window ends the walk at the window end.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                            }
                        }
                    } else {
                        buffer.setPosition(packLimit)
                    }
                }
            }
            // Marks where the next pack begins; the end-of-window result uses this offset.
            lastPackStart = buffer.position
        }
    }

    /** Returns the bitmap to [pool] and rethrows when the source stream recorded an exception. */
    override fun recycleIfHandled(bitmap: Bitmap?, pool: BitmapStore) {
        // Nothing happens unless the wrapped stream recorded an exception.
        val exception = (extra as ExceptionCatchingStream).exception
        if (exception != null) {
            // The bitmap goes back to the pool before the rethrow, so a failed decode does not
            // keep the bitmap out of the pool; a null bitmap is skipped.
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Kind 21 allocates an instance of the Class in value without running any constructor, and any
     * failure is wrapped with a hint about registering creators. Every other kind throws
     * JsonIOException using value as its message, so those holders must carry a String there.
     */
    override fun construct(): Any {
        when (kind) {
            21 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    return UnsafeAllocator.INSTANCE.newInstance(value as Class<Any>)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + (value as Class<*>) +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> throw JsonIOException(value as String)
        }
    }

    /**
     * The Gson in value builds the reader over the body's characters, and the TypeAdapter in extra
     * reads exactly one value.
     */
    override fun convert(input: Any?): Any? {
        val body = input as HttpBody
        val reader = (value as Gson).newJsonReader(body.charStream())
        val result: Any?
        try {
            result = (extra as TypeAdapter<*>).read(reader)
            // Content left after the value is rejected rather than silently ignored.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            // The body is closed even when reading or the trailing-content check throws.
            body.close()
        }
        return result
    }

    /**
     * The incoming error is not passed on; the creative type of the renderer in extra decides
     * which timeout error goes to the listener in value.
     */
    override fun d(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        val renderer = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x_2
        val creativeType = renderer.creativeType
        val branch = if (creativeType == null) {
            -1
        } else {
            // A null creative type maps to branch -1; any branch other than -1, 1, 2 or 3 forwards
            // nothing.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$o_2`[creativeType.ordinal]
        }
        when (branch) {
            -1 -> MolocoLogger.error(renderer.n, "creativeType is null")
            1 -> (value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?)?.d(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR
            )
            2 -> (value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?)?.d(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR
            )
            3 -> (value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?)?.d(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR
            )
        }
    }

    /** Extends the stream's mark limit to its whole buffer. */
    override fun updateLength() {
        val stream = value as MarkableStream
        synchronized(stream) {
            // Raising markLimit to the buffer size means a mark stays valid for as many bytes as
            // the buffer already holds; the stream's own monitor is held while it is written.
            stream.markLimit = stream.buffer.size
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Kind 11 compares equal to a ValuePair, not to another holder, when both slots match
            // by ==. Every other kind uses identity.
            11 -> {
                var same = false
                if (other is ValuePair) {
                    if (other.first == value && other.second == extra) {
                        same = true
                    }
                }
                same
            }
            else -> super.equals(other)
        }
    }

    /** Reads [key] from preferences, first migrating known entries stored under unknown legacy keys. */
    fun peek(key: StorageKey): Any? {
        // Expects the kind-0 layout: SharedPreferences in value and an AppLogger in extra.
        val preferences = value as SharedPreferences
        extra as AppLogger
        // Every stored key whose name matches no StorageKey is collected as unknown; migration
        // runs only if at least one exists.
        val storedKeys = CollectionUtils.toList(preferences.all.keys)
        val allKeys = StorageKey.values()
        val knownKeys = ArrayList<String>(allKeys.size)
        for (entry in allKeys) {
            knownKeys.add(entry.key)
        }
        val unknownKeys = ArrayList<Any?>()
        for (stored in storedKeys) {
            if (!knownKeys.contains(stored as String)) {
                unknownKeys.add(stored)
            }
        }
        var result: Any? = null
        if (unknownKeys.isNotEmpty()) {
            CollectionUtils.joinToString(unknownKeys, null, null, null, null, 63)
            // Only these four keys are migration targets, and they are tried in this order.
            val migratable = ListUtils.listOf(
                arrayOf(
                    StorageKey.USAGE_STAT_STORAGE_KEY, StorageKey.AD_PICKER_STORAGE_KEY,
                    StorageKey.MANIFEST_STORAGE_KEY, StorageKey.COOKIE_STORAGE_KEY
                )
            )
            for (target in migratable) {
                val currentKeys = CollectionUtils.toList(preferences.all.keys)
                CollectionUtils.joinToString(currentKeys, null, null, null, null, 63)
                // A target that already has a stored value is left as it is.
                if (currentKeys.contains(target.key)) {
                    continue
                }
                // Legacy candidates are all current keys except the four target names, so other
                // known keys are candidates too.
                val migratableKeys = ArrayList<String>(IterableUtils.sizeOrDefault(migratable, 10))
                for (entry in migratable) {
                    migratableKeys.add(entry.key)
                }
                val legacyKeys = ArrayList<String>()
                for (current in currentKeys) {
                    if (!migratableKeys.contains(current as String)) {
                        legacyKeys.add(current)
                    }
                }
                // With no candidates left, migration stops for every remaining target.
                if (legacyKeys.isEmpty()) {
                    break
                }
                // Each candidate is parsed as JSON of the target's type. The first one that parses
                // is written under the target and its old key removed, so a target takes at most
                // one legacy value. For example, a lone old key whose JSON fits the usage-stat
                // type moves to USAGE_STAT_STORAGE_KEY before the manifest target is tried.
                for (oldKey in legacyKeys) {
                    val type = target.type
                    val migrated: Any? = try {
                        val string = preferences.getString(oldKey, null)
                        @Suppress("UNCHECKED_CAST")
                        Gson().fromJson(string, type as Class<Any>)
                    } catch (e: ClassCastException) {
                        null
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    // Unparseable candidates or a null parse result are skipped and stay stored.
                    if (migrated == null) {
                        continue
                    }
                    PreferenceWriter.write(preferences, target, migrated)
                    preferences.edit().remove(oldKey).apply()
                    break
                }
            }
        }
        // The requested key is read last, so it can already see a migrated value. A missing key
        // gives a null string, which Gson parses to null; a cast or syntax failure also returns
        // null.
        val type = key.type
        val name = key.key
        try {
            val string = preferences.getString(name, null)
            @Suppress("UNCHECKED_CAST")
            result = Gson().fromJson(string, type as Class<Any>)
        } catch (e: ClassCastException) {
            // Unreadable values count as missing.
        } catch (e: JsonSyntaxException) {
            // Unreadable values count as missing.
        }
        return result
    }

    /** Records the hit path of [pointerId] through [pointerInputFilters], merging with existing nodes. */
    fun onTouch(pointerId: Long, pointerInputFilters: FilterList) {
        // Walks down from the root NodeParent in extra, one level per filter in order.
        var parent = extra as NodeParent
        val count = pointerInputFilters.size
        var merging = true
        for (index in 0 until count) {
            val filter = pointerInputFilters.content[index] as InputFilter
            // While merging, a child with the same filter is reused and the pointer id added once.
            // The first miss turns merging off for the remaining filters, which become a fresh
            // chain. For example, existing root→A→B with filters [A, C, D] reuses A and then hangs
            // a new C under A and a new D under C.
            if (merging) {
                val children = parent.children
                val childCount = children.size
                var found: HitNode? = null
                if (childCount > 0) {
                    val content = children.content
                    for (i in 0 until childCount) {
                        val candidate = content[i] as HitNode
                        if (candidate.filter == filter) {
                            found = candidate
                            break
                        }
                    }
                }
                if (found != null) {
                    found.isHit = true
                    val id = PointerId(pointerId)
                    val ids = found.pointerIds
                    if (!ids.contains(id)) {
                        ids.add(PointerId(pointerId))
                    }
                    parent = found
                    continue
                }
                merging = false
            }
            val node = HitNode(filter)
            val id = PointerId(pointerId)
            node.pointerIds.add(id)
            parent.children.add(node)
            parent = node
        }
    }

    /**
     * rewardAmount must parse as an int, e.g. "10" gives 10, while "ten" or a null amount logs a
     * warning and gives 0.
     */
    override fun getAmount(): Int {
        val amount: Int = try {
            Integer.parseInt((value as RewardInfo).rewardAmount)
        } catch (e: Exception) {
            Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e)
            0
        }
        return amount
    }

    /**
     * Returns the ids of work specs that list id as a prerequisite; a NULL column becomes a null
     * entry.
     */
    override fun getDependentWorkIds(id: String): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        (value as RoomDatabase).assertNotSuspendingTransaction()
        val cursor = SharedHelpers.query(value as RoomDatabase, query, false)
        val list = try {
            val rows = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            rows
        } finally {
            cursor.close()
            query.release()
        }
        @Suppress("UNCHECKED_CAST")
        return list as List<String>
    }

    /**
     * The reverse direction of getDependentWorkIds: the prerequisites of the given work spec.
     */
    override fun getPrerequisites(id: String): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        (value as RoomDatabase).assertNotSuspendingTransaction()
        val cursor = SharedHelpers.query(value as RoomDatabase, query, false)
        val list = try {
            val rows = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            rows
        } finally {
            cursor.close()
            query.release()
        }
        @Suppress("UNCHECKED_CAST")
        return list as List<String>
    }

    override fun getType(): String {
        // Returns the reward name unchanged from the reward info in value.
        return (value as RewardInfo).rewardName
    }

    /** Hands the builder's config to the format options and creates the loader for [context]. */
    fun attachContext(context: Context): AdBuilder {
        // Expects the kind-19 layout. The builder's config is copied into the options before the
        // loader is built from them, and the same builder is returned for chaining.
        val options = value as FormatOptions
        val builder = extra as AdBuilder
        options.config = builder.config
        builder.loader = AdLoader(context, options)
        return extra as AdBuilder
    }

    /**
     * COUNT(*)=0 counts prerequisites whose work spec state is not 2, e.g. prerequisite states {2,
     * 2} give true and {2, 1} give false. A missing row gives false.
     */
    override fun hasCompletedAllPrerequisites(id: String): Boolean {
        val query = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
            1
        )
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        (value as RoomDatabase).assertNotSuspendingTransaction()
        val database = value as RoomDatabase
        val cursor = SharedHelpers.query(database, query, false)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * True when at least one dependency row names id as its prerequisite; a missing row gives
     * false.
     */
    override fun hasDependents(id: String): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        (value as RoomDatabase).assertNotSuspendingTransaction()
        val database = value as RoomDatabase
        val cursor = SharedHelpers.query(database, query, false)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Kind 11 XORs the slot hashes with null counted as 0, matching the ValuePair equality above.
     * Swapped slots hash the same, e.g. 5 xor 3 = 6 either way.
     */
    override fun hashCode(): Int {
        return when (kind) {
            11 -> {
                val first = value
                val firstHash = first?.hashCode() ?: 0
                val second = extra
                firstHash xor (second?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    /**
     * Goes through peek, so legacy-key migration can run before the manifest is read.
     */
    fun lookupManifest(): AdManifest? = peek(StorageKey.MANIFEST_STORAGE_KEY) as AdManifest?

    override fun insertDependency(dependency: Dependency) {
        (value as RoomDatabase).assertNotSuspendingTransaction()
        (value as RoomDatabase).beginTransaction()
        // setTransactionSuccessful is reached only if the insert returns, so a failing insert ends
        // the transaction without marking it successful.
        try {
            (extra as androidx.room.EntityInsertionAdapter<Dependency>).insert(dependency)
            (value as RoomDatabase).setTransactionSuccessful()
        } finally {
            (value as RoomDatabase).endTransaction()
        }
    }

    /** Hashes [key] with a pooled digest and returns it as lowercase hex. */
    fun computeDigest(key: CacheKey): String {
        // A digest container comes from the pool in extra and is released in finally, even if
        // hashing throws.
        val acquired = (extra as ObjectPool).acquire()
        Checks.notNull(acquired)
        val container = acquired as DigestContainer
        return try {
            key.updateDigest(container.messageDigest)
            val bytes = container.messageDigest.digest()
            val chars = HexUtil.DIGEST_CHARS
            // The hex character buffer is shared, so it is filled and copied into a new String
            // under its own lock. Each byte gives two characters, high nibble first: byte -89
            // becomes 167, which indexes HEX_CHARS at 10 and then 7.
            synchronized(chars) {
                for (i in bytes.indices) {
                    val unsigned = bytes[i].toInt() and 0xff
                    val offset = i * 2
                    val hex = HexUtil.HEX_CHARS
                    chars[offset] = hex[unsigned ushr 4]
                    chars[offset + 1] = hex[unsigned and 0xf]
                }
                String(chars)
            }
        } finally {
            (extra as ObjectPool).release(container)
        }
    }

    fun getBit(index: Int): Boolean {
        // Reads one bit of the flags held in value.
        return (value as EventFlags).flags.get(index)
    }

    fun dispatch(event: PointerEventBatch, isInBounds: Boolean): Boolean {
        // If the cache cannot be built, no pass runs and false is returned.
        val built = (extra as NodeParent).buildCache(event.changes as Map<*, *>, value as CoordinateSpace, event, isInBounds)
        if (!built) {
            return false
        }
        val dispatched = (extra as NodeParent).dispatchMainEventPass(event.changes as Map<*, *>, value as CoordinateSpace, event, isInBounds)
        // The final pass is written first in the ||, so it always runs once the main pass has run;
        // the result is true if either pass reports true.
        return (extra as NodeParent).dispatchFinalEventPass(event) || dispatched
    }

    /** Moves the entry for [key] to the head and removes its most recently added value. */
    fun lookup(key: PoolKey): Any? {
        // Expects the kind-15 layout: the head sentinel in value and the key-to-entry map in
        // extra. A missing key gets a new entry; an existing entry keeps its stored key and the
        // argument goes to offer().
        val map = extra as MutableMap<Any?, Any?>
        var entry = map[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            map[key] = entry
        } else {
            key.offer()
        }
        // The entry is unlinked and spliced in right after the head, so head.next is always the
        // most recently looked-up key.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = value as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        // Pops the newest value of that key; an entry with no list or an empty list yields null.
        val size = values?.size ?: 0
        return if (size > 0) entry.values.removeAt(size - 1) else null
    }

    fun getVolleyCacheDir(): File {
        // The directory is created lazily under the Context's cache dir held in extra and kept in
        // value for later calls.
        if (value as File? == null) {
            value = File((extra as Context).cacheDir, VOLLEY_CACHE_DIR_NAME)
        }
        return value as File
    }

    /** Returns the cached digest of [key], computing it when missing. */
    fun digest(key: CacheKey): String {
        // The store lock is taken separately for the read and the write, and hashing runs outside
        // it. A hit is put back too, refreshing its entry.
        val cached = synchronized(value as LruStore) {
            (value as LruStore).get(key) as String?
        }
        val safeKey = cached ?: computeDigest(key)
        synchronized(value as LruStore) {
            (value as LruStore).put(key, safeKey)
            return safeKey
        }
    }

    override fun onSeekFinished() {
        val buffer = extra as ByteReader
        val empty = ByteArrays.EMPTY
        // Swaps the reader onto the empty array so the up-to-20000-byte window is not held after
        // the seek.
        buffer.setData(empty, empty.size)
    }

    fun putCache(modelClass: Class<*>, resourceClass: Class<*>, transcodeClass: Class<*>, resourceClasses: List<*>) {
        // The three classes together form one key, and the map is locked while the list is stored.
        synchronized(extra as IndexedMap) {
            (extra as IndexedMap).put(ClassTripleKey(modelClass, resourceClass, transcodeClass), resourceClasses)
        }
    }

    /** Adds [item] under [key]; a new key's entry is linked in at the tail. */
    fun write(key: PoolKey, item: Any?) {
        // Uses the same layout as lookup. A new entry is spliced in just before the head, i.e. at
        // the tail, so new keys are the first that poll reaches.
        val map = extra as MutableMap<Any?, Any?>
        var entry = map[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            val prev = entry.prev
            prev.next = entry.next
            entry.next.prev = prev
            val head = value as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            map[key] = entry
        } else {
            key.offer()
        }
        // The value list is created on first use, and items are appended, so lookup pops the most
        // recent one.
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(item)
    }

    /**
     * Removes a value starting from the tail, unlinking and releasing empty entries on the way.
     * Returns null once only the head remains.
     */
    fun poll(): Any? {
        // Polling starts at the tail, the least recently looked-up end. Empty entries are
        // unlinked, dropped from the map and their keys given to offer(). For example,
        // head↔k1[x]↔k2[] drops k2 and returns x.
        var last = (value as LinkedEntry).prev
        while (true) {
            // Reaching the head again means no entry holds a value.
            if (last == value as LinkedEntry) {
                return null
            }
            val values = last.values
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.values.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val map = extra as MutableMap<Any?, Any?>
            val key = last.key
            map.remove(key)
            (key as PoolKey).offer()
            last = last.prev
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 11 prints both slots inside "Pair{...}".
            11 -> Strings.finish(StringBuilder("Pair{").append(value).append(" "), extra, "}")
            // Kind 15 walks from the head and prints each key with its value count, e.g.
            // "GroupedLinkedMap( {a:2}, {b:0} )"; the trailing ", " is trimmed only when an entry
            // was printed.
            15 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                var current = (value as LinkedEntry).next
                var hadEntries = false
                while (current != value as LinkedEntry) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hadEntries = true
                }
                if (hadEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    /** Reads the orientation with [parser], then rewinds the stream. */
    override fun fetch(parser: HeaderParser): Int {
        try {
            // The stream is reset in finally, which returns to its last mark even when parsing
            // throws, so it must be marked before the call.
            return parser.getOrientation(value as InputStream, extra as BytePool)
        } finally {
            (value as InputStream).reset()
        }
    }

    /**
     * Forwards the internal error to the listener in value; a null value ignores it.
     */
    override fun a(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        (value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?)?.a(internalError)
    }

    /**
     * Kind 9 with the port in value.
     */
    constructor(port: WebMessagePort) : this(9, port, null)

    /**
     * Kind 19: interstitial format options in value and the builder in extra, the layout
     * attachContext expects.
     */
    constructor(builder: AdBuilder) : this(19, FormatOptions(AdFormat.INTERSTITIAL), builder)

    /**
     * Kind 1: the coordinates in value and a new root NodeParent in extra, which onTouch grows.
     */
    constructor(rootCoordinates: Coordinates) : this(1, rootCoordinates, NodeParent())

    /**
     * The arguments arrive as extra, value, kind and are reordered for the primary constructor.
     */
    constructor(extra: Any?, value: Any?, kind: Int) : this(kind, value, extra)

    /**
     * Also kind 9, but the boundary interface sits in extra and value stays null, unlike the port
     * constructor.
     */
    constructor(handler: InvocationHandler) : this(
        9,
        null,
        SharedHelpers.castToBoundary(WebMessagePortBoundaryInterface::class.java, handler) as WebMessagePortBoundaryInterface
    )

    /**
     * Kind 0, the layout peek and lookupManifest need.
     */
    constructor(preferences: SharedPreferences, logger: AppLogger) : this(0, preferences, logger)

    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            // Kind 14 gets two hash maps.
            14 -> {
                value = HashMap<Any?, Any?>()
                extra = HashMap<Any?, Any?>()
            }
            // Kind 15 gets a head sentinel and an entry map for lookup, write, poll and toString.
            15 -> {
                value = LinkedEntry(null)
                extra = HashMap<Any?, Any?>()
            }
            // Kind 16 gets a 1000-capacity LruStore and a thread-safe pool of 10 digest containers
            // built with this holder, for digest and computeDigest.
            16 -> {
                value = LruStore(1000L)
                extra = PoolFactory.threadSafe(10, DigestFactory(this, 0))
            }
            // Kind 18 keeps an IndexedMap in extra for putCache.
            18 -> {
                value = AtomicReference<Any?>()
                extra = IndexedMap()
            }
            else -> {
                // Any other kind gets a hash map and a list.
                value = HashMap<Any?, Any?>()
                extra = ArrayList<Any?>()
            }
        }
    }

    constructor(array: TypedArray) : this(24, null, null) {
        // Each attribute index present adds one transform in this fixed order, and the two
        // booleans add one only when true. With nothing added, value falls back to z0(). Indices
        // 27 to 35 fill value.
        val list = ArrayList<Transform>(3)
        if (array.hasValue(34)) {
            list.add(com.bumptech.glide.c_2.h1(array.getInteger(34, 0)))
        }
        if (array.hasValue(31)) {
            list.add(com.bumptech.glide.c_2.f1(array.getInteger(31, 0)))
        }
        if (array.hasValue(33)) {
            list.add(com.bumptech.glide.c_2.g1(array.getInteger(33, 0)))
        }
        if (array.hasValue(30)) {
            list.add(com.bumptech.glide.c_2.e1(array.getInteger(30, 0)))
        }
        if (array.hasValue(32)) {
            val integer = array.getInteger(32, 0)
            val spec = IntSpec(integer, 8)
            list.add(WrappedTransform(spec))
        }
        if (array.hasValue(29)) {
            val integer = array.getInteger(29, 0)
            val spec = IntSpec(integer, 7)
            list.add(WrappedTransform(spec))
        }
        if (array.hasValue(27)) {
            list.add(com.bumptech.glide.c_2.y0(TransformParser.parse(array.getString(27))))
        }
        if (array.getBoolean(35, false)) {
            list.add(com.bumptech.glide.c_2.r1())
        }
        if (array.getBoolean(28, false)) {
            list.add(com.bumptech.glide.c_2.z0())
        }
        value = if (list.isNotEmpty()) com.bumptech.glide.c_2.x0(list.toTypedArray())
        else com.bumptech.glide.c_2.z0()
        // The same sequence over indices 49 to 57 fills extra, with the same z0() fallback.
        val list1 = ArrayList<Transform>(3)
        if (array.hasValue(56)) {
            list1.add(com.bumptech.glide.c_2.h1(array.getInteger(56, 0)))
        }
        if (array.hasValue(53)) {
            list1.add(com.bumptech.glide.c_2.f1(array.getInteger(53, 0)))
        }
        if (array.hasValue(55)) {
            list1.add(com.bumptech.glide.c_2.g1(array.getInteger(55, 0)))
        }
        if (array.hasValue(52)) {
            list1.add(com.bumptech.glide.c_2.e1(array.getInteger(52, 0)))
        }
        if (array.hasValue(54)) {
            val integer = array.getInteger(54, 0)
            val spec = IntSpec(integer, 8)
            list1.add(WrappedTransform(spec))
        }
        if (array.hasValue(51)) {
            val integer = array.getInteger(51, 0)
            val spec = IntSpec(integer, 7)
            list1.add(WrappedTransform(spec))
        }
        if (array.hasValue(49)) {
            list1.add(com.bumptech.glide.c_2.y0(TransformParser.parse(array.getString(49))))
        }
        if (array.getBoolean(57, false)) {
            list1.add(com.bumptech.glide.c_2.r1())
        }
        if (array.getBoolean(50, false)) {
            list1.add(com.bumptech.glide.c_2.z0())
        }
        extra = if (list1.isNotEmpty()) com.bumptech.glide.c_2.x0(list1.toTypedArray())
        else com.bumptech.glide.c_2.z0()
    }

    constructor(database: RoomDatabase) : this(10, database, null) {
        // The adapter needs this, so extra is set only after the primary constructor has run;
        // insertDependency uses it.
        extra = EntityAdapter(this, database, 0)
    }

    /**
     * The int argument is unused; this is the kind-7 converter constructor.
     */
    constructor(converter: TimestampConverter, ignored: Int) : this(converter)

    constructor(json: JSONObject) : this(25, null, null) {
        // -1 is the absent marker, so a stored -1 also counts as missing, e.g. {"small":3} sets
        // value to 3 and leaves extra null.
        if (json.optInt("small", -1) != -1) {
            value = json.optInt("small")
        }
        if (json.optInt("mid", -1) != -1) {
            extra = json.optInt("mid")
        }
    }

    /**
     * Kind 7 with a fresh reader in extra, the layout seekTo and onSeekFinished use.
     */
    constructor(converter: TimestampConverter) : this(7, converter, ByteReader())

    /**
     * Kind 12 with value null, so getVolleyCacheDir builds the directory on first call.
     */
    constructor(context: Context) : this(12, null, context)

    constructor(flags: EventFlags, eventTimes: SparseArray<*>) : this(5, flags, null) {
        val byEvent = SparseArray<EventInfo>(flags.size())
        var i = 0
        // Every event in flags must have an entry in eventTimes, since casting a null lookup to
        // EventInfo throws.
        while (i < flags.size()) {
            val event = flags.get(i)
            val info = eventTimes.get(event) as EventInfo
            byEvent.append(event, info)
            i++
        }
        extra = byEvent
    }

    constructor(colors: ArrayList<*>, positions: ArrayList<*>) : this(2, null, null) {
        // positions must be at least as long as colors, and each element must be an Int or Float
        // respectively, or the casts throw.
        val size = colors.size
        value = IntArray(size)
        extra = FloatArray(size)
        for (i in 0 until size) {
            (value as IntArray)[i] = colors[i] as Int
            (extra as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(2, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    /**
     * Three stops, the middle one at 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        2,
        intArrayOf(startColor, centerColor, endColor),
        floatArrayOf(0.0f, 0.5f, 1.0f)
    )

    /**
     * Kind 3 with the Uri in value.
     */
    constructor(uri: Uri) : this(3, uri, null)

    private companion object {
        const val VOLLEY_CACHE_DIR_NAME: String = "volley"
        // The sentinel seekTo compares against to mean no timestamp was read or kept.
        const val TIME_UNSET: Long = -9223372036854775807L
    }
}
