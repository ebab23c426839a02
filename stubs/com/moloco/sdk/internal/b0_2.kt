// Stands in for a Moloco SDK internal error (com.moloco.sdk.internal.b0_2).
package com.moloco.sdk.internal

class b0_2(@JvmField val a: String?)
