// Stand-in for Smaato's VAST parser (com.smaato.sdk.video.vast.parser.VideoClicksParser): only the member the program calls.
package com.smaato.sdk.video.vast.parser

import com.smaato.sdk.video.vast.model.VideoClicks

object VideoClicksParser {
    /** A parsed child's callback: nothing is parsed here, so nothing is added to the builder. */
    @JvmStatic
    fun c(builder: VideoClicks.Builder?, errors: List<*>?, result: ParseResult<*>?) = Unit
}
