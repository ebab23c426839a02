// Stand-in for Smaato's VAST parser result (com.smaato.sdk.video.vast.parser.ParseResult): only the type.
package com.smaato.sdk.video.vast.parser

class ParseResult<T>
