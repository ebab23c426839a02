/*
 * Wraps a single source object whose meaning depends on kind and on which member is called. The
 * source can be a mutable set of routes, a ParcelFileDescriptor or File opened as a FileChannel,
 * or a converter whose result is wrapped in an Optional. Each member casts source to the type it
 * expects.
 */
package app.ads5

import android.os.ParcelFileDescriptor
import java.io.File
import java.nio.channels.FileChannel
import java.util.LinkedHashSet
import java.util.Optional
import java.util.concurrent.TimeUnit

class MultiSourceAdapter(val source: Any?, var kind: Int) :
    org.chromium.net.c_2, qn.p_2<ym.x0_2, Optional<Any>> {
    constructor(timeUnit: TimeUnit) : this(cn.m_2(bn.g_2.j, timeUnit), 1)
    constructor(c: cn.m_2) : this(c, 1)
    constructor(c: pa.j_2) : this(c, 0)
    /**
     * Passing 2 stores an empty LinkedHashSet with kind 2; any other value builds the same source
     * as the TimeUnit constructor would with minutes, and uses kind 1.
     */
    constructor(i: Int) : this(
        if (i != 2) cn.m_2(bn.g_2.j, TimeUnit.MINUTES) else LinkedHashSet<Any>(),
        if (i != 2) 1 else i,
    )

    @Synchronized
    fun removeRoute(route: ym.y0_2) {
        (source as MutableSet<Any?>).remove(route)
    }

    fun openChannel(): FileChannel {
        // Any kind other than 3 treats source as a descriptor. A statSize of -1 means it is not a
        // regular file, so the descriptor is closed before the exception is thrown.
        if (kind != 3) {
            val pfd = source as ParcelFileDescriptor
            if (pfd.statSize == -1L) {
                pfd.close()
                throw IllegalArgumentException("Not a file: $pfd")
            }
            return ParcelFileDescriptor.AutoCloseInputStream(pfd).channel
        }
        return (source as File).inputStream().channel
    }

    /**
     * A null conversion result becomes an empty Optional.
     */
    override fun convert(o: ym.x0_2): Optional<Any> =
        Optional.ofNullable((source as qn.p_2<ym.x0_2, Any>).convert(o))
}
