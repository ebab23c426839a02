// Stands in for Smaato's network response (com.smaato.sdk.core.network.Response).
package com.smaato.sdk.core.network

interface Response {
    fun responseCode(): Int
}
