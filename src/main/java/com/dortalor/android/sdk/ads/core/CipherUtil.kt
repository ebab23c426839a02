/*
 * Runs Cipher.doFinal on the given bytes and returns an empty array instead of letting any
 * Throwable escape.
 */
package com.dortalor.android.sdk.ads.core

import javax.crypto.Cipher
import kotlin.jvm.JvmStatic

object CipherUtil {
    @JvmStatic
    fun doFinal(
        cipher: Cipher,
        bytes: ByteArray?,
    ): ByteArray? {
        return try {
            cipher.doFinal(bytes)
        } catch (t: Throwable) {
            ByteArray(0)
        }
    }
}
