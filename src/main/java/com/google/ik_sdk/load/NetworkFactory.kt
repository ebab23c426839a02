/*
 * Function object that creates a new NetworkProvider on every invocation, returned as Any.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.admob.NetworkProvider

internal object NetworkFactory : () -> Any {
    override fun invoke(): Any = NetworkProvider()
}
