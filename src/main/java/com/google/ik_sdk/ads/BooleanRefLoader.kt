/*
 * Writes the result of NativeAdController2.instance.load(false) into a shared BooleanRef, so code
 * outside this suspending call can read it.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.nativead.NativeAdController2
import kotlin.jvm.internal.Ref

class BooleanRefLoader(private val target: Ref.BooleanRef) {

    suspend fun run() {
        target.element = NativeAdController2.instance.load(false)
    }
}
