/*
 * Function object that always returns the full-screen shown log tag.
 */
package com.google.ik_sdk.nativead

object ShowAdFullScreenOnShowedTag : () -> String {
    override fun invoke(): String {
        return "showAdFullScreen_ onAdShowed"
    }
}
