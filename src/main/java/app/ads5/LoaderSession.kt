package app.ads5

import common.ValueHolder
import java.util.UUID
import java.util.WeakHashMap

private val sessionIds = WeakHashMap<AdLoader2, Pair<ValueHolder, ValueHolder>>()

private fun ids(loader: AdLoader2): Pair<ValueHolder, ValueHolder> = synchronized(sessionIds) {
    sessionIds.getOrPut(loader) {
        Pair(ValueHolder(UUID.randomUUID().toString()), ValueHolder(UUID.randomUUID().toString()))
    }
}

/** The session id events of this loader are sent with: a new random id per loader. */
val AdLoader2.session: ValueHolder
    get() = ids(this).first

/** The cookie id events of this loader are sent with: a random id, kept while the loader lives. */
val AdLoader2.cookie: ValueHolder
    get() = ids(this).second
