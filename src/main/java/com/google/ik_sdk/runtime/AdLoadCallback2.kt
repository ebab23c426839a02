package com.google.ik_sdk.runtime

/** Told how one network load ended: the [T] it answered, or the [E] it failed with. */
interface AdLoadCallback2<T, E> {
    fun onLoadSuccess(adNetwork: String, response: T)

    fun onLoadFailure(adNetwork: String, error: E)
}
