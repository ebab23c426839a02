package com.google.ik_sdk.f0

/** Predicate helper (shrunk name): runs [function] on [value]; true only for a true answer. */
object h0_2 {
    @JvmStatic
    fun a(function: Function1<Any?, Any?>, value: Any?): Boolean = function(value) == true
}
