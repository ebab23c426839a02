package pool

/** A pool of reusable byte arrays. */
interface BytePool
