/*
 * Wraps a CallSource as a LogFormatter that passes status, headers and content length straight
 * through from the source. The body comes from the source's own body and is exposed through
 * lazyDecode, with the given context, content length and block.
 */
package app.call

import channels.lazyDecode
import content.CallSource
import content.DialogButtonListener
import content.DialogShowListener
import content.LogFormatter
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import url.FillAdCoroutine
import url.Headers
import kotlin.coroutines.CoroutineContext

/**
 * Content that delegates to [source] and reads its body through [lazyDecode] with [block].
 */
internal class DelegatingCall(
    private val source: CallSource,
    callContext: Job,
    private val block: suspend (Long, Long?) -> Unit
) : LogFormatter() {
    override val status: FillAdCoroutine get() = source.status

    override val headers: Headers get() = source.headers

    override val contentLength: Long? get() = source.contentLength

    private val callContext: CoroutineContext = callContext
    /**
     * Picked once at construction from the source's subtype. Button content becomes a channel over
     * those bytes, the show-listener case gives an empty channel, and a LogFormatter source lends
     * its own body.
     */
    private val bodyChannel: ByteReadChannel = when (source) {
        is DialogButtonListener -> ByteReadChannel(source.buttonContent)
        is DialogShowListener -> ByteReadChannel.Empty
        is LogFormatter -> source.body
    }

    /**
     * This is a getter, so every read of body calls lazyDecode again over the same channel.
     */
    override val body: ByteReadChannel get() = bodyChannel.lazyDecode(
        callContext,
        contentLength,
        block
    )
}
