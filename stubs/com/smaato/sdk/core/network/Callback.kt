// Stands in for Smaato's network callback (com.smaato.sdk.core.network.Callback).
package com.smaato.sdk.core.network

interface Callback {
    fun onResponse(call: Call?, response: Response)

    fun onFailure(call: Call?, e: Exception)
}
