package com.dortalor.sdk.ads

/** A failed house-ad request as AdFailedLoadAction reports it: the server's [message] and [code], either may be missing. */
internal class RequestState(val message: String?, val code: Int?)
