package com.google.ik_sdk.billing

import android.util.Base64
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * The in-app package list last read from the billing preferences (with the time it was read), and
 * the check that a purchase's data was signed by the store for the app's public key.
 */
object TempPurchaseCache {
    /** When the list was read (0 when nothing was stored) and the stored packages. */
    @Volatile
    var cached: Pair<Long, ArrayList<Any?>>? = null

    /** [cached] as IapPackageLoader2 reads and writes it: (0, a new empty list) while nothing was read. */
    @Suppress("UNCHECKED_CAST")
    var packages: Pair<Long, ArrayList<SdkIapPackageDto>>
        get() = (cached ?: Pair(0L, ArrayList<Any?>())) as Pair<Long, ArrayList<SdkIapPackageDto>>
        set(value) {
            cached = value as Pair<Long, ArrayList<Any?>>
        }

    /**
     * True when [signature] (base64) is a SHA1withRSA signature of [signedData] under the base64
     * X.509 [publicKey]; false when any of them is empty or malformed.
     */
    fun verifySignature(productId: String, publicKey: String, signedData: String, signature: String): Boolean {
        if (publicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }
}
