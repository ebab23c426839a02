/*
 * Each invoke returns a new AdStateHolder, so no instance is shared.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.admob.AdStateHolder

internal object NewAdStateHolderFactory : Function0<AdStateHolder> {
    override fun invoke(): AdStateHolder {
        return AdStateHolder()
    }
}
