package app.ads5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

/** The state callback's receiver (case 6 of CallbackDispatcherLambda) under its other name. */
typealias StateSyncController = NetworkStateHandler

/** Keeps the last network type the app-state callback reported; its tasks run on [dispatcher]. */
class NetworkStateHandler(val dispatcher: CoroutineDispatcher) {
    @Volatile
    var networkType: NetworkType? = null

    companion object {
        /** Records [networkType] on [handler]. */
        @JvmStatic
        suspend fun handle(handler: NetworkStateHandler, networkType: NetworkType) {
            handler.networkType = networkType
        }

        /** The resumed load of [outer]: answers the network type it last recorded. */
        @JvmStatic
        fun load(outer: NetworkStateHandler, argument: Any?, continuation: Continuation<Any?>): Any? = outer.networkType
    }
}
