/*
 * Function object whose every invocation returns a new AdLoaderComponent typed as Any.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.banner2.AdLoaderComponent

internal object ComponentFactory : () -> Any {
    override fun invoke(): Any = AdLoaderComponent()
}
