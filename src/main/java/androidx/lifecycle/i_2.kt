package androidx.lifecycle

/**
 * The lifecycle observer a type-24 TaskDispatcher registers: it holds its kind and the two objects
 * it was given, so the dispatcher can remove this same instance later.
 */
class i_2(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : LifecycleObserver
