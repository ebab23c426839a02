// Stand-in for Smaato's VAST parser (com.smaato.sdk.video.vast.parser.IconParser): only the member the program calls.
package com.smaato.sdk.video.vast.parser

import com.smaato.sdk.video.vast.model.Icon

object IconParser {
    /** A parsed child's callback: nothing is parsed here, so nothing is added to the builder. */
    @JvmStatic
    fun g(builder: Icon.Builder?, errors: List<*>?, result: ParseResult<*>?) = Unit
}
