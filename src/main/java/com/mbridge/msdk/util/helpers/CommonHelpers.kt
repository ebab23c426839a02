/*
 * Stateless helpers grouped in one object: log formatting through LogUtils, mappings from integer
 * codes to names, conversions from dp and sp to pixels, small hash arithmetic, and string
 * building. The object holds no fields, so calls share no state and need no particular order. Only
 * dpToPx and resolveConfig read the SdkController singleton. Every code-to-name mapping follows
 * one rule: a fixed set of codes returns a string and any other code throws NullPointerException.
 * Several helpers append into a StringBuilder or list the caller passes in, so the caller's object
 * keeps the added content afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mbridge.msdk.util.helpers

import android.widget.RelativeLayout

import com.google.common.collect.ImmutableList
import com.mbridge.msdk.config.ConfigResolver
import com.mbridge.msdk.config.ResolvedConfig
import com.mbridge.msdk.foundation.controller.SdkController
import com.mbridge.msdk.foundation.same.report.ReportEvent
import com.mbridge.msdk.foundation.tools.DisplayUtils
import com.mbridge.msdk.foundation.tools.LogUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.AdFormat
import com.smaato.sdk.video.vast.parser.ParseError

import d2.f_2
import d2.k_2
import d2.l_2

import e1.g0_2
import e1.i_2

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CommonHelpers {
    @JvmStatic
    fun logWithPrefix(
            prefix: String,
            message: String,
            tag: String ) {
        LogUtils.d(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun logErrorWithPrefix(
            prefix: String,
            error: Throwable,
            tag: String ) {
        LogUtils.e(tag, StringBuilder(prefix).append(error).toString())
    }

    @JvmStatic
    fun logExceptionMessage(
            throwable: Throwable,
            sb: StringBuilder,
            tag: String ) {
        // A null message is appended as the text "null" by StringBuilder, and the caller's builder
        // keeps the appended text.
        val message = throwable.message
        sb.append(message)
        LogUtils.d(tag, sb.toString())
    }

    /**
     * Codes 1 to 5 map to FATAL, ERROR, INFO, WARN and DEBUG; for example, 4 returns "WARN". Zero,
     * negative and larger codes throw.
     */
    @JvmStatic
    fun getLevelName(level: Int): String {
        if (level == 1) return "FATAL"
        if (level == 2) return "ERROR"
        if (level == 3) return "INFO"
        if (level == 4) return "WARN"
        if (level != 5) throw NullPointerException()
        return "DEBUG"
    }

    /**
     * Only 1 and 2 are accepted; any other code throws.
     */
    @JvmStatic
    fun getTypeName(type: Int): String {
        if (type == 1) return "EXCEPTION"
        if (type != 2) throw NullPointerException()
        return "LOG"
    }

    @JvmStatic
    fun dpToPxInt(
            density: d2.b_2,
            dp: Float ): Int {
        val px = density.F(dp)
        // An infinite result is capped at Int.MAX_VALUE; only finite values reach p7.a_2.s.
        return if (px.isInfinite()) {
            Int.MAX_VALUE
        } else {
            p7.a_2.s(px)
        }
    }

    @JvmStatic
    fun spToPx(
            sp: Long,
            density: d2.b_2 ): Float {
        val unit = k_2.b(sp)
        val value: Float
        // Check if Sp unit
        if (l_2.a(unit, 4294967296L)) {
            val rawValue = k_2.c(sp)
            val scaledByDensity = rawValue * density.E()
            value = scaledByDensity * density.a()
        } else {
            throw IllegalStateException("Only Sp can convert to Px".toString())
        }
        return value
    }

    @JvmStatic
    fun toPxSize(
            size: Long,
            density: d2.b_2 ): Long {
        val result: Long
        // The value f_2.b is treated as a sentinel and maps straight to s0.f_2.c; any other size
        // has F applied to its two components, which are packed back in the same order.
        if (size != f_2.b) {
            val width = density.F(f_2.b(size))
            val height = density.F(f_2.a(size))
            result = AdFormat.packFloats(width, height)
        } else {
            result = s0.f_2.c
        }
        return result
    }

    @JvmStatic
    fun withMainContext(
            logger: g0_2,
            continuation: BaseContinuationImpl ): Any? {
        return logger.c(i_2.Main, continuation)
    }

    @JvmStatic
    fun getAdTypeName(adType: Int): String {
        // Only 1 and 2 are accepted; any other code throws.
        if (adType == 1) return "inline"
        if (adType != 2) throw NullPointerException()
        return "interstitial"
    }

    @JvmStatic
    fun getMraidStateName(state: Int): String {
        // Codes 1 to 5 map to the state names in order; for example, 3 returns "resized".
        if (state == 1) return "loading"
        if (state == 2) return "default"
        if (state == 3) return "resized"
        if (state == 4) return "expanded"
        if (state != 5) throw NullPointerException()
        return "hidden"
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // The density used comes from the context held by the SdkController singleton.
        val app = SdkController.getInstance().getContext()
        return DisplayUtils.dpToPx(app, dp)
    }

    @JvmStatic
    fun computeHash(a: Int, b: Int, c: Int, multiplier: Int): Int {
        // Int arithmetic wraps on overflow. For example, 3, 5, 2 and 1 give 3*5+2+1 = 18.
        return a * b + c + multiplier
    }

    @JvmStatic
    fun hashList(list: ImmutableList<*>, seed: Int, multiplier: Int): Int {
        val h = list.hashCode()
        // For example, a list hash of 10 with seed 1 and multiplier 31 gives 341; the
        // multiplication wraps on overflow.
        return (h + seed) * multiplier
    }

    @JvmStatic
    fun hashString(str: String, seed: Int, multiplier: Int): Int {
        // For example, "ab" hashes to 97*31+98 = 3105, so seed 0 and multiplier 1 return 3105.
        val h = str.hashCode()
        return (h + seed) * multiplier
    }

    @JvmStatic
    fun resolveConfig(resolver: ConfigResolver): ResolvedConfig {
        // The app id is read from the singleton on each call, so the config follows whatever id is
        // current.
        val appId = SdkController.getInstance().getAppId()
        return resolver.getConfig(appId)
    }

    @JvmStatic
    fun buildReportRequest(url: String): ReportEvent {
        // Only the URL is set before build, so every other field keeps the builder's default.
        val request = ReportEvent.Builder(url)
        val a = request.build()
        return a
    }

    @JvmStatic
    fun classNameConcat(ctx: Number, suffix: String): String {
        // The runtime boxed class is used, so 5 gives "java.lang.Integer" followed by the suffix.
        return ctx.javaClass.name + suffix
    }

    @JvmStatic
    fun concatWithInt(base: String, value: Int, suffix: String): String {
        return StringBuilder(base).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatWithTwoInts(prefix: String, a: Int, mid: String, b: Int): String {
        return StringBuilder(prefix).append(a).append(mid).append(b).toString()
    }

    @JvmStatic
    fun concatWithLong(prefix: String, value: Long, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): String {
        return a + b + c + d + e
    }

    @JvmStatic
    fun appendAndGet(sb: StringBuilder, str: String, ch: Char): String {
        // The result includes anything already in sb, and sb keeps the new text.
        sb.append(str)
        sb.append(ch)
        return sb.toString()
    }

    @JvmStatic
    fun newBuilder(base: String): StringBuilder {
        return StringBuilder().append(base)
    }

    @JvmStatic
    fun newBuilderThree(a: String, b: String, c: String): StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    @JvmStatic
    fun newBuilderFive(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    @JvmStatic
    fun logExceptionError(
            throwable: Exception,
            sb: StringBuilder,
            tag: String ) {
        val message = throwable.message
        // This behaves like logExceptionMessage but logs at error level; a null message becomes
        // "null".
        sb.append(message)
        LogUtils.e(tag, sb.toString())
    }

    @JvmStatic
    fun throwClassCast(value: Any?) {
        // The method throws ClassCastException whatever value is passed in.
        throw ClassCastException()
    }

    @JvmStatic
    fun addRuleHash(viewId: String, startIndex: Int, layoutParams: RelativeLayout.LayoutParams, target: Int) {
        // This throws StringIndexOutOfBoundsException if startIndex is past the end. The hash of
        // the remaining text becomes the rule's anchor id, so "id/ab" with index 3 uses 3105.
        val substring = viewId.substring(startIndex)
        val hash = substring.hashCode()
        layoutParams.addRule(target, hash)
    }

    @JvmStatic
    fun logWithInt(prefix: String, value: Int, tag: String) {
        LogUtils.d(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun addParseError(
            element: String,
            source: Exception,
            tag: String,
            results: MutableList<Any> ) {
        // The element becomes the wrapper's message and the source becomes its cause, and the
        // resulting ParseError is appended to the caller's list.
        val exception = Exception(element, source)
        val error = ParseError.buildFrom(tag, exception)
        results.add(error)
    }

}
