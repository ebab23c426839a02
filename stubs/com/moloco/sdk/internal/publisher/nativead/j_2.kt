// Stands in for a Moloco SDK internal native-ad callback (com.moloco.sdk.internal.publisher.nativead.j_2).
package com.moloco.sdk.internal.publisher.nativead

/** Holds the object it was made for and its kind. */
class j_2(@JvmField val a: Any?, @JvmField val b: Int)
