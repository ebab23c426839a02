package app.ads5

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/*
 * Listener calls on BreathMonitor under the names its users call them. Its listeners live in the
 * monitor's listener map (n0_2.c) by key; each takes the BreathState of one change.
 */

/** The monitor's listeners by key. */
@Suppress("UNCHECKED_CAST")
val BreathMonitor.observers: ConcurrentHashMap<String, (Any?) -> Any?>
    get() = c as ConcurrentHashMap<String, (Any?) -> Any?>

/** Adds [listener]; the returned action removes it again. */
fun BreathMonitor.setListener(listener: (Any?) -> Any?): () -> Unit {
    val key = UUID.randomUUID().toString()
    observers[key] = listener
    return { observers.remove(key) }
}

fun BreathMonitor.addListener(listener: (Any?) -> Any?): () -> Unit = setListener(listener)

/** Adds a listener that gets only the connection type of each change. */
fun BreathMonitor.a(listener: (NetworkType?) -> Unit): () -> Unit =
    setListener { state -> listener((state as BreathState).connectionType) }

/** Starts the network monitor the breath monitor listens to. */
fun BreathMonitor.startListening() = networkMonitor.d()
