package com.google.ik_sdk.loader

/** Log text of a preload step: an adapter that allows preloading starts its load. */
internal object ApiState : Function0<String> {
    override fun invoke() = "start preload adapter"
}
