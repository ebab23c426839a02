package streams

import okio.BufferedSource
import okio.ForwardingSource

/** Reads ahead in [source] without using up its bytes, so they can be read again later. */
class PeekingSource(source: BufferedSource) : ForwardingSource(source.peek())
