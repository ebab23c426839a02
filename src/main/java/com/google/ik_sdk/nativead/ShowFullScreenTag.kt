/*
 * Supplies the fixed showAdFullScreen tag text for logging.
 */
package com.google.ik_sdk.nativead

object ShowFullScreenTag : () -> String {
    override fun invoke(): String {
        return "showAdFullScreen"
    }
}
