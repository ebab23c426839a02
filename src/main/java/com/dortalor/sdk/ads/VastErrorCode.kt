package com.dortalor.sdk.ads

/** Why a house VAST video could not be loaded: a VAST error code and its message. */
enum class VastErrorCode(val code: Int, val message: String) {
    ERROR_NO_NETWORK(1, "No network connection"),
    ERROR_XML_PARSE(100, "VAST document could not be parsed"),
    ERROR_NO_MEDIA(401, "VAST document has no media file")
}
