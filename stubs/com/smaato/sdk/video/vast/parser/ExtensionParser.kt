// Stand-in for Smaato's VAST parser (com.smaato.sdk.video.vast.parser.ExtensionParser): only the member the program calls.
package com.smaato.sdk.video.vast.parser

import com.smaato.sdk.video.vast.model.Extension

object ExtensionParser {
    /** A parsed child's callback: nothing is parsed here, so nothing is added to the builder. */
    @JvmStatic
    fun c(builder: Extension.Builder?, errors: List<*>?, result: ParseResult<*>?) = Unit
}
