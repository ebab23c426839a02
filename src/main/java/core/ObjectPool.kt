package core

/** A pool of reusable objects (androidx Pools.Pool): acquire may give null when empty. */
typealias ObjectPool = androidx.core.util.Pools.Pool<Any>
