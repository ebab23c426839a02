// Stand-in for Smaato's VAST parser (com.smaato.sdk.video.vast.parser.VerificationParser): only the member the program calls.
package com.smaato.sdk.video.vast.parser

import com.smaato.sdk.video.vast.model.Verification

object VerificationParser {
    /** A parsed child's callback: nothing is parsed here, so nothing is added to the builder. */
    @JvmStatic
    fun f(builder: Verification.Builder?, errors: List<*>?, result: ParseResult<*>?) = Unit
}
