package com.google.ik_sdk.admob

import android.content.Context
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.coroutineScope

/** The adaptive inline size for [maxWidth] px (10 or less: the screen's width). */
internal suspend fun BannerInlineAdLoader.adaptiveBannerSize(context: Context, maxWidth: Int): AdSize =
    coroutineScope { AdaptiveBannerSizeLambda(this@adaptiveBannerSize, context, maxWidth).invoke(this) }

/** The inline size of at most 250 dp height for [maxWidth] px (10 or less: the screen's width). */
internal fun BannerInlineAdLoader.inlineBannerSize(context: Context, maxWidth: Int): AdSize =
    InlineBannerSizeLambda(this, context, maxWidth)()
