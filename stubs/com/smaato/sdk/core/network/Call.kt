// Stands in for Smaato's network call (com.smaato.sdk.core.network.Call).
package com.smaato.sdk.core.network

interface Call
