/*
 * Holds two untyped collaborators, source and target, and each method casts them to the shapes its
 * role needs. Which shapes those are depends on the constructor used: it sets type and fills the
 * two fields. Roles here include running blocking HTTP calls, keeping start/stop tokens in a map
 * guarded by a lock object, querying and inserting work names through Room, mapping flat list
 * positions to groups, and a copy-on-write per-thread value map. Others handle bitmap pool keys
 * and post media events to a handler after remapping their ids. Calling a method that does not
 * match the constructor's role fails at the cast or at a null check.
 */
package app.ads5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.Pair
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao
import com.android.volley.VolleyError
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.ads.mediation.mintegral.MintegralConstants
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.JsonIOException
import com.mbridge.msdk.out.SDKInitStatusListener
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import ads.AdLayout
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import logging.Logger2
import app.ads5.BodyRequest as a1_2
import app.ads5.ResourceLoader as c3_2
import app.ads5.RewardSync as ga_2
import app.ads5.AdController as n3_2
import app.ads5.ClaimRewardController as u5_2
import app.ads5.ua_2
import app.ads5.NetworkStateMonitor as v1_2
import app.ads5.Sink as w3_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.URL
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Holder whose behaviour is selected by [type]; [source] and [target] keep the collaborators of that role.
 */
class TaskDispatcher : u4.d0_2, r4.p_2, a6.b0_2, z2.d_2, WorkNameDao, la.h_2, oa.j_2, la.p_2<BitmapDrawable>,
    SDKInitStatusListener, RewardItem, com.google.gson.internal.ObjectConstructor<Any>, com.moloco.sdk.internal.publisher.f0_2,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2 {

    /**
     * Only toString reads this value, where 15 selects the strategy text; every other method
     * relies solely on what source and target hold.
     */
    @JvmField
    var type: Int = 0

    /**
     * Role-dependent; in the token-map roles it is the lock object, in the Room roles the
     * database.
     */
    @JvmField
    var source: Any? = null

    /**
     * Role-dependent; for the media callbacks its field i must be an android.os.Handler that
     * receives every posted event.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores the three values as given, with no per-type setup, unlike the (type, argument)
     * constructor.
     */
    constructor(type: Int, target: Any?, source: Any?) {
        this.type = type
        this.target = target
        this.source = source
    }

    /**
     * Error variant of the load callbacks: the ids are remapped first, the event is dropped when
     * they cannot be, and the rest is posted to the handler.
     */
    override fun A(
        windowIndex: Int,
        mediaPeriodId: u4.z_2?,
        loadEventInfo: u4.q_2?,
        mediaLoadData: u4.v_2?,
        error: IOException?,
        wasCanceled: Boolean,
    ) {
        // Null means the period id matched no entry of the holder, so the event is ignored.
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        // Posting moves delivery onto the handler's thread instead of the calling thread.
        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(o4.z0_2(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 0))
    }

    /**
     * Blocks inside executeRequest; the returned stream reads straight from the open response, so
     * the caller must close it.
     */
    suspend fun openFileStream(request: androidx.appcompat.app.n0_2): InputStream {
        val responseBody = executeRequest(request)
        return responseBody.byteStream()
    }

    /**
     * string() reads the whole body into memory and closes it.
     */
    suspend fun fetchString(request: androidx.appcompat.app.n0_2): String {
        val responseBody = executeRequest(request)
        return responseBody.string()
    }

    /**
     * Headers come from field c and the URL from field b; only a1_2 requests get a POST with a
     * JSON body from d, while all others stay GET, the OkHttp builder default.
     */
    @Suppress("UNCHECKED_CAST")
    fun executeRequest(request: androidx.appcompat.app.n0_2): ResponseBody {
        val builder = Request.Builder()
        val headers = request.c as Map<String, String>
        builder.headers(headers.toHeaders())
        // The cast fails unless field b holds a java.net.URL.
        builder.url(request.b as URL)

        if (request is a1_2) {
            builder.post(request.d.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }

        val httpRequest = builder.build()
        // InterruptedIOException is a subclass of IOException, so it must be caught first;
        // swapped, timeouts would be reported as general IO failures.
        try {
            // Runs synchronously on the calling thread through the Firebase Performance wrapper,
            // so this must not be called on the main thread.
            val response = FirebasePerfOkHttpClient.execute((target as OkHttpClient).newCall(httpRequest))
            val successful = response.isSuccessful
            val statusCode = response.code
            val body = response.body

            // The body is closed before throwing so the connection is released; the exception
            // carries only the status code.
            if (!successful) {
                body?.close()
                throw io.tormera.sdk.e6_2.c_2(statusCode)
            }
            // Successful response without a body
            if (body == null) throw io.tormera.sdk.e6_2.b_2(1, null)
            return body
        } catch (e: InterruptedIOException) {
            // The message is built by describeError, which appends the hint when the exception
            // text contains it.
            throw io.tormera.sdk.e6_2.a_2(
                describeError("Connection timed out", e, listOf("Failed to connect to api.prod.tormera.io"))
            )
        } catch (e1: IOException) {
            // Handling specific IO cases
            throw io.tormera.sdk.e6_2.a_2(
                describeError(
                    "IOException",
                    e1,
                    listOf(
                        "Unable to resolve host \"api.prod.tormera.io\"",
                        "Failed to connect to api.prod.tormera.io",
                        "SSL handshake aborted",
                        "Failure in SSL library, usually a protocol error error:10000458:SSL routines:OPENSSL_internal:TLSV1_ALERT_UNRECOGNIZED_NAME",
                    ),
                )
            )
        }
    }

    /**
     * Uses the same source lock as removeWork, getOrCreate and removeByWorkSpecId, so it sees a
     * consistent map.
     */
    fun hasEntry(key: WorkGenerationalId): Boolean {
        synchronized(source!!) {
            return (target as Map<*, *>).containsKey(key)
        }
    }

    /**
     * Reads without locking: the AtomicReference holds a snapshot that setThreadValue either
     * updates in place or replaces. A negative index from a is treated as no value for this
     * thread.
     */
    fun currentValue(): Any? {
        val map = (source as AtomicReference<*>).get() as k0.e_2
        val index = map.a(Thread.currentThread().id)
        return if (index >= 0) map.c[index] else null
    }

    /**
     * With a null period id the pair keeps a null child. Otherwise the id must match an entry of
     * holder.c by field d, or null is returned. The window index is always shifted by holder.d,
     * e.g. windowIndex 2 with d = 5 gives 7.
     */
    fun resolveRequestPair(windowIndex: Int, mediaPeriodId: u4.z_2?): Pair<Int, u4.z_2?>? {
        var childMediaPeriodId: u4.z_2? = null
        if (mediaPeriodId != null) {
            val holder = source as o4.c1_2
            var i3 = 0
            while (i3 < holder.c.size) {
                if ((holder.c[i3] as u4.z_2).d == mediaPeriodId.d) {
                    // The child id is built from holder.b paired with the incoming id's field a.
                    childMediaPeriodId = mediaPeriodId.b(Pair.create(holder.b, mediaPeriodId.a))
                    break
                }
                i3++
            }
            if (childMediaPeriodId == null) return null
        }
        return Pair.create(windowIndex + (source as o4.c1_2).d, childMediaPeriodId)
    }

    /**
     * Synchronized and lazy: the first call copies source into a HashMap and caches an
     * unmodifiable view in target, so later changes to source are not reflected.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        if (target == null) {
            target = Collections.unmodifiableMap(HashMap(source as Map<*, *>))
        }
        return target as Map<*, *>
    }

    /**
     * Each group takes getGroupItemCount slots: one header, plus its children when expanded. With
     * group 0 expanded with 2 items (3 slots) and group 1 collapsed, flat 0 is header 0, flat 2 is
     * child 1 of group 0, and flat 3 is header 1.
     */
    fun flatPositionToGroup(flatPosition: Int): com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition {
        // This is a short algorithm that works in O(#Groups).
        val groups = source as List<*>
        var groupPos = 0
        var flatPositionRemaining = flatPosition

        while (groupPos < groups.size) {
            val itemCount = getGroupItemCount(groupPos)

            // The header check comes first, so slot 0 of every group maps to the group itself
            // (type 2, child index -1).
            if (flatPositionRemaining == 0) return com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition.obtain(2, groupPos, -1, flatPosition)
            // Subtracting 1 skips the header slot, so remaining 1 becomes child index 0.
            if (flatPositionRemaining < itemCount) return com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition.obtain(1, groupPos, flatPositionRemaining - 1, flatPosition)

            flatPositionRemaining -= itemCount
            groupPos++
        }

        // Reached for positions past the last slot; in the example above, flat 4 ends here.
        throw RuntimeException("Unknown state")
    }

    /**
     * target holds one expansion flag per group index; a null item list counts as zero children.
     */
    fun getGroupItemCount(parent: Int): Int {
        if ((target as BooleanArray)[parent]) {
            val itemList = ((source as List<*>)[parent] as ExpandableGroup<*>).items
            val itemCount = if (itemList == null) 0 else itemList.size
            return itemCount + 1 // For item expanded
        }
        return 1 // For item collapsed
    }

    /**
     * Without a pool in target, a fresh array of exactly size bytes is returned; otherwise the
     * request is passed to d on target.
     */
    fun readBytes(size: Int): ByteArray {
        val arrayPool = target as oa.h_2?
        if (arrayPool == null) {
            return ByteArray(size)
        }
        return arrayPool.d(ByteArray::class.java, size) as ByteArray
    }

    /**
     * Returns null when the id has no token; the map change happens under the source lock.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeWork(id: WorkGenerationalId): StartStopToken? {
        synchronized(source!!) {
            return (target as MutableMap<Any?, Any?>).remove(id) as StartStopToken?
        }
    }

    /**
     * The returned list follows the map's iteration order and is empty when no id has this
     * workSpecId.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeByWorkSpecId(workSpecId: String): List<StartStopToken> {
        synchronized(source!!) {
            val tokens = target as MutableMap<WorkGenerationalId, StartStopToken>
            // Can't remove while iterating through an iterator, so make a copy to
            // loop through.
            val expiredIds = LinkedHashMap<WorkGenerationalId, StartStopToken>()
            for ((id, value) in tokens) {
                if (id.workSpecId == workSpecId) {
                    expiredIds[id] = value
                }
            }
            for (id in expiredIds.keys) {
                tokens.remove(id)
            }
            return expiredIds.values.toList()
        }
    }

    /**
     * Writers are serialized on the target lock, while currentValue reads without locking.
     */
    @Suppress("UNCHECKED_CAST")
    fun setThreadValue(value: Any?) {
        val tid = Thread.currentThread().id
        synchronized(target!!) {
            val map = (source as AtomicReference<*>).get() as k0.e_2

            // Copy the map only if this thread has no value yet.
            val index = map.a(tid)
            // An existing slot is overwritten in array c of the current snapshot, so readers of
            // that snapshot see the new value.
            val hadThreadValue = if (index < 0) {
                false
            } else {
                map.c[index] = value
                true
            }

            // A new thread gets a new map from b, published through the AtomicReference in one set
            // so that readers never see a half-built map.
            if (!hadThreadValue) {
                (source as AtomicReference<Any?>).set(map.b(tid, value))
            }
        }
    }

    /**
     * Repeated calls with the same id return the same token instance; only the first call creates
     * one.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrCreate(id: WorkGenerationalId): StartStopToken {
        synchronized(source!!) {
            val tokens = target as MutableMap<Any?, Any?>
            var value = tokens[id]
            if (value == null) {
                value = StartStopToken(id)
                tokens[id] = value
            }
            return value as StartStopToken
        }
    }

    /**
     * Deliberately empty; this role keeps no state to set up.
     */
    override fun a(timestampAdjuster: i4.x_2?, output: b5.p_2?, idGenerator: a6.i0_2?) {}

    /**
     * Fills the key from source's f() with width, height and config, then stores the bitmap under
     * it through q; d builds the same fields to look it up.
     */
    override fun b(bitmap: Bitmap) {
        val key = (source as o8.a_2).f() as oa.b_2
        key.b = bitmap.width
        key.c = bitmap.height
        key.d = bitmap.config
        (target as ua_2).q(key, bitmap)
    }

    /**
     * Returns early unless the first value from u() is 0 and the second has bit 0x80 set. After
     * skipping 6, each remaining 4-byte entry is read, so c - b = 12 gives 3 entries.
     */
    override fun c(data: i4.s_2) {
        if (data.u() != 0) {
            return
        }
        if ((data.u() and 0x80) == 0) {
            return
        }
        data.G(6)
        val programCount = (data.c - data.b) / 4
        var i = 0

        while (i < programCount) {
            // Each entry is copied into source's 4-byte buffer, and o(0) rewinds the bit reader
            // before parsing.
            val scratch = source as f4.m_2
            data.d(scratch.b, 0, 4)
            scratch.o(0)
            // Read as 16 bits of number, then 3 skipped bits, then 13 bits.
            val programNumber = scratch.i(16)
            scratch.r(3)
            // For number 0 the 13 bits are skipped and nothing is registered.
            if (programNumber == 0) {
                scratch.r(13)
            } else {
                val pid = scratch.i(13)
                val extractor = target as a6.f0_2
                // A pid that is already present is left alone, so duplicates neither replace the
                // entry nor raise k.
                if (extractor.e.get(pid) == null) {
                    extractor.e.put(pid, a6.c0_2(a6.e0_2(extractor, pid)))
                    extractor.k++
                }
            }
            i++
        }

        (target as a6.f0_2).e.remove(0)
    }

    /**
     * Never builds an object: it always throws, with source as the message.
     */
    override fun construct(): Any = throw JsonIOException(source as String)

    /**
     * Looks up by the same three fields that b writes; the result is null when m finds nothing.
     */
    override fun d(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        val key = (source as o8.a_2).f() as oa.b_2
        key.b = width
        key.c = height
        key.d = config
        return (target as ua_2).m(key) as Bitmap?
    }

    /**
     * Undoes the addObserver call made by the lifecycle constructor.
     */
    override fun destroy() {
        (source as androidx.lifecycle.Lifecycle).removeObserver(target as androidx.lifecycle.LifecycleObserver)
    }

    /**
     * Load event forwarded with code 2; the ids are remapped as in A.
     */
    override fun e(windowIndex: Int, mediaPeriodId: u4.z_2?, loadEventInfo: u4.q_2?, mediaLoadData: u4.v_2?) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(o4.y0_2(this, pair, loadEventInfo, mediaLoadData, 2))
    }

    /**
     * Unwraps the drawable's bitmap, wraps it together with source through ua.d_2, and lets target
     * do the writing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun g(data: na.e0_2<BitmapDrawable>, file: File, options: la.m_2): Boolean {
        val bitmap = (data.get() as BitmapDrawable).bitmap
        return (target as la.p_2<Bitmap>).g(ua.d_2(bitmap, source as oa.c_2), file, options)
    }

    /**
     * Read straight from the wrapped reward item.
     */
    override fun getAmount(): Int = (source as PAGRewardItem).rewardAmount

    /**
     * Binds the parameter, runs the query and collects column 0 in row order.
     */
    @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
    override fun getNamesForWorkSpecId(workSpecId: String): List<String> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1)
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        val database = source as RoomDatabase
        // Room throws here when called inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = AdLayout.query(database, statement, false)
        try {
            // Sized to the row count, so adding rows does not reallocate.
            val names = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                names.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return names as List<String>
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Also read straight from the wrapped reward item.
     */
    override fun getType(): String = (source as PAGRewardItem).rewardName

    @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
    override fun getWorkSpecIdsWithName(name: String): List<String> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT work_spec_id FROM workname WHERE name=?", 1)
        if (name == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, name)
        }
        val database = source as RoomDatabase
        database.assertNotSuspendingTransaction()
        val cursor = AdLayout.query(database, statement, false)
        try {
            val ids = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return ids as List<String>
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Forwarded as code 6 together with the exception.
     */
    override fun i(windowIndex: Int, mediaPeriodId: u4.z_2?, error: Exception?) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(r3.o_2(this, 6, pair, error))
    }

    @Suppress("UNCHECKED_CAST")
    override fun insert(workName: WorkName) {
        val database = source as RoomDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (target as EntityInsertionAdapter<WorkName>).insert(workName)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Forwards the state value with code 2.
     */
    override fun j(windowIndex: Int, mediaPeriodId: u4.z_2?, state: Int) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(androidx.browser.customtabs.q_2(this, pair, state, 2))
    }

    /**
     * Deliberately empty.
     */
    override fun k() {}

    /**
     * No-payload event forwarded with code 3.
     */
    override fun l(windowIndex: Int, mediaPeriodId: u4.z_2?) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(o4.a1_2(this, pair, 3))
    }

    /**
     * Passed through to the delegate built in the banner constructor.
     */
    override fun n(internalError: com.moloco.sdk.internal.b0_2) {
        (target as com.moloco.sdk.internal.publisher.f0_2).n(internalError)
    }

    /**
     * Same text format as x, built from explicit values.
     */
    override fun o(width: Int, height: Int, config: Bitmap.Config?): String {
        return buildBitmapDescription(width, height, config)
    }

    /**
     * Click is passed through unchanged to the delegate in target.
     */
    override fun onAdClicked(molocoAd: MolocoAd) {
        val targetAdapter = (this.target as com.moloco.sdk.internal.publisher.f0_2)

        targetAdapter.onAdClicked(molocoAd)
    }

    /**
     * Passed through to the delegate.
     */
    override fun onAdHidden(molocoAd: MolocoAd) {
        (this.target as com.moloco.sdk.internal.publisher.f0_2).onAdHidden(molocoAd)
    }

    /**
     * Passed through to the delegate.
     */
    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        (this.target as com.moloco.sdk.internal.publisher.f0_2).onAdShowSuccess(molocoAd)
    }

    /**
     * Cancels whatever source holds.
     */
    override fun onCancel() {
        (source as androidx.transition.w_2).cancel()
    }

    /**
     * The callback only gets the message, so the full error is logged afterwards as well.
     */
    override fun onInitFail(s: String?) {
        val error = MintegralConstants.createSdkError(105, s)

        (source as InitializationCompleteCallback).onInitializationFailed(error.message)
        // Also log the full error.
        Log.w(MintegralMediationAdapter.TAG, error.toString())
    }

    /**
     * Passed through to the initialization callback.
     */
    override fun onInitSuccess() {
        (source as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * No-payload event forwarded with code 2.
     */
    override fun q(windowIndex: Int, mediaPeriodId: u4.z_2?) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(o4.a1_2(this, pair, 2))
    }

    /**
     * Allocated size, which can exceed width × height × bytes per pixel for reused bitmaps.
     */
    override fun r(value: Bitmap): Int {
        return value.allocationByteCount
    }

    /**
     * Delegates eviction to r on target.
     */
    override fun removeLast(): Bitmap? = (target as ua_2).r() as Bitmap?

    override fun s(windowIndex: Int, mediaPeriodId: u4.z_2?, mediaLoadData: u4.v_2?) {
        // Media data forwarded with code 5.
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(r3.o_2(this, 5, pair, mediaLoadData))
    }

    /**
     * Load event forwarded with code 1.
     */
    override fun t(windowIndex: Int, mediaPeriodId: u4.z_2?, loadEventInfo: u4.q_2?, mediaLoadData: u4.v_2?) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(o4.y0_2(this, pair, loadEventInfo, mediaLoadData, 1))
    }

    /**
     * Only type 15 gets the strategy text; every other type falls back to Object.toString.
     */
    override fun toString(): String = when (type) {
        15 -> "AttributeStrategy:\n  " + (target as ua_2)
        else -> super.toString()
    }

    /**
     * No-payload event forwarded with code 1.
     */
    override fun u(windowIndex: Int, mediaPeriodId: u4.z_2?) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(o4.a1_2(this, pair, 1))
    }

    /**
     * Delegates to the wrapped encoder in target.
     */
    override fun v(options: la.m_2): Int {
        return (target as la.p_2<*>).v(options)
    }

    @Throws(IOException::class)
    override fun w(parser: la.e_2): Int {
        // Parses source's buffer, passing target even when it is null.
        try {
            // The buffer is rewound whether parsing returns or throws.
            return parser.c(source as ByteBuffer, target as oa.h_2?)
        } finally {
            (source as ByteBuffer).rewind()
        }
    }

    /**
     * For example 100×50 ARGB_8888 gives "[100x50], ARGB_8888".
     */
    override fun x(bitmap: Bitmap): String {
        return buildBitmapDescription(bitmap.width, bitmap.height, bitmap.config)
    }

    /**
     * No-payload event forwarded with code 0.
     */
    override fun y(windowIndex: Int, mediaPeriodId: u4.z_2?) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(o4.a1_2(this, pair, 0))
    }

    /**
     * Load event forwarded with code 0.
     */
    override fun z(windowIndex: Int, mediaPeriodId: u4.z_2?, loadEventInfo: u4.q_2?, mediaLoadData: u4.v_2?) {
        val pair = resolveRequestPair(windowIndex, mediaPeriodId)
        if (pair == null) return

        val handler = (target as o4.e1_2).i
        (handler as android.os.Handler).post(o4.y0_2(this, pair, loadEventInfo, mediaLoadData, 0))
    }

    /**
     * The observer is registered at once, so destroy must be called to detach it.
     */
    constructor(
        lifecycle: androidx.lifecycle.Lifecycle,
        primary: com.moloco.sdk.internal.publisher.nativead.j_2?,
        secondary: com.moloco.sdk.internal.publisher.nativead.j_2?,
    ) {
        type = 24
        source = lifecycle
        val observer = androidx.lifecycle.i_2(4, primary, secondary)
        target = observer
        lifecycle.addObserver(observer)
    }

    /**
     * Keeps the listener in source; the ad callbacks go to the object built by Y.
     */
    constructor(
        listener: BannerAdShowListener?,
        appLifecycleTrackerService: com.moloco.sdk.internal.services.g_2,
        customUserEventBuilderService: com.moloco.sdk.internal.services.events.c_2,
        firstProvider: Function0<*>?,
        secondProvider: Function0<*>?,
        adType: AdFormatType,
    ) {
        type = 23
        source = listener
        target = com.bumptech.glide.c_2.Y(
            listener,
            appLifecycleTrackerService,
            customUserEventBuilderService,
            firstProvider,
            secondProvider,
            adType,
        )
    }

    /**
     * Same as the first constructor, with the arguments in a different order.
     */
    constructor(source: Any?, target: Any?, type: Int) {
        this.type = type
        this.source = source
        this.target = target
    }

    /**
     * target receives its own Logger2 for u5_2, and callback is kept in source as well.
     */
    constructor(
        networkMonitor: v1_2,
        config: ga_2,
        repository: n3_2,
        scope: app.ads2.AdCallbackRouter,
        tracker: c3_2,
        callback: w3_2,
    ) {
        type = 27
        source = callback
        target = u5_2(networkMonitor, repository, config, callback, scope, tracker, Logger2(u5_2::class, 5))
    }

    /**
     * Opens the named preferences file in private mode (0).
     */
    constructor(context: Context) {
        type = 19
        source = context.getSharedPreferences("odt_storage", 0)
        target = k.g_2(8)
    }

    /**
     * Used by executeRequest, which needs an OkHttpClient in target.
     */
    constructor(networkMonitor: v1_2?, logger: Logger2?, client: OkHttpClient?) {
        type = 0
        source = logger
        target = client
    }

    /**
     * Every group starts collapsed; the flag array is sized to the list at construction.
     */
    constructor(groups: ArrayList<*>) {
        type = 26
        source = groups
        target = BooleanArray(groups.size)
        for (i in 0 until groups.size) {
            (target as BooleanArray)[i] = false
        }
    }

    /**
     * The insertion adapter is built here; insert casts target to it.
     */
    constructor(database: RoomDatabase) {
        type = 11
        source = database
        target = n7.a_2(this, database, 3)
    }

    /**
     * Picks defaults by type. 10 gives a lock plus a map for the token methods; 15 gives the
     * bitmap key source and store. The default branch gives the AtomicReference snapshot and lock
     * used by setThreadValue and currentValue.
     */
    constructor(type: Int, argument: Any?) {
        this.type = type
        when (type) {
            2 -> {
                source = k1.k2_2()
                target = s1.a_2()
            }
            // target stays null until getUnmodifiableMap fills it.
            4 -> source = HashMap<Any?, Any?>()
            7, 25 -> {}
            10 -> {
                source = Any()
                target = LinkedHashMap<Any?, Any?>()
            }
            15 -> {
                source = o8.a_2(0)
                target = ua_2(15)
            }
            else -> {
                source = AtomicReference(k0.f_2.a)
                target = Any()
            }
        }
    }

    /**
     * Stores the message in source and the error in target, with type 12.
     */
    constructor(message: String?, error: VolleyError?) : this(message, error, 12)

    /**
     * The 4-byte scratch buffer holds one entry at a time for c.
     */
    constructor(extractor: a6.f0_2) {
        type = 8
        target = extractor
        source = f4.m_2(ByteArray(4), 1, null)
    }

    companion object {
        @JvmStatic
        fun describeError(s: String, err: IOException, hints: List<String>): String {
            val errorMsg = err.message?.lowercase(Locale.ROOT) ?: return s

            var hint: String? = null
            for (candidate in hints) {
                val hintLowercase = candidate.lowercase(Locale.ROOT)
                if (errorMsg.contains(hintLowercase, ignoreCase = false)) {
                    hint = candidate
                    break
                }
            }
            return "$s: ${hint ?: err.message}"
        }

        @JvmStatic
        fun buildBitmapDescription(width: Int, height: Int, config: Bitmap.Config?): String {
            return "[${width}x$height], $config"
        }
    }
}
